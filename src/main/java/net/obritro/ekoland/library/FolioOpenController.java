/*
 * Declares the public class FolioOpenController, which has no fields or methods.
 */
package net.obritro.ekoland.library;

public class FolioOpenController {
}
