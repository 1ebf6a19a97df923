/*
 * Declares the public class PdfManager, which has no fields or methods.
 */
package net.obritro.ekoland.pdf;

public class PdfManager
{
}
