/*
 * Declares the public class Section, which has no fields or methods.
 */
package net.obritro.ekoland.model;

public class Section {
}
