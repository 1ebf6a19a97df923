/*
 * Declares the public class FolioFactory, which has no fields or methods.
 */
package net.obritro.ekoland.model;

public class FolioFactory {
}
