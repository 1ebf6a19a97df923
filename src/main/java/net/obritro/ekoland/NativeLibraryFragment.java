/*
 * Declares the public class NativeLibraryFragment, which has no fields or methods.
 */
package net.obritro.ekoland;

public class NativeLibraryFragment {
}
