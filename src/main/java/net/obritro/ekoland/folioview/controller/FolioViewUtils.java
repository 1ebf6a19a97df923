/*
 * Declares the public class FolioViewUtils, which has no fields or methods.
 */
package net.obritro.ekoland.folioview.controller;

public class FolioViewUtils {
}
