/*
 * Declares the public class FolioActivity, which has no fields or methods.
 */
package net.obritro.ekoland.folioview;

public class FolioActivity {
}
