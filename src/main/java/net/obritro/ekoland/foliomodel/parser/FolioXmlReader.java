/*
 * Declares the public class FolioXmlReader, which has no fields or methods.
 */
package net.obritro.ekoland.foliomodel.parser;

public class FolioXmlReader {
}
