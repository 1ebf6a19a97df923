/*
 * Declares the public class BitmapFactory, which has no fields or methods.
 */
package net.obritro.ekoland.image;

public class BitmapFactory {
}
