/*
 * Declares the public class ArticleInfoView, which has no fields or methods.
 */
package net.obritro.ekoland.folioview.view;

public class ArticleInfoView {
}
