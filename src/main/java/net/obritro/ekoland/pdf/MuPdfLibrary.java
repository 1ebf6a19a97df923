/*
 * Declares the public class MuPdfLibrary, which has no fields or methods.
 */
package net.obritro.ekoland.pdf;

public class MuPdfLibrary
{
}
