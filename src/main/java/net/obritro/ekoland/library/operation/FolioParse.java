/*
 * Declares the public class FolioParse, which has no fields or methods.
 */
package net.obritro.ekoland.library.operation;

public class FolioParse {
}
