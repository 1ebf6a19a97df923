/*
 * Declares the public class ContentViewModel, which has no fields or methods.
 */
package net.obritro.ekoland.folioview.model;

public class ContentViewModel {
}
