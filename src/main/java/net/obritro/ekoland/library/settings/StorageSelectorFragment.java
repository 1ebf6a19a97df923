/*
 * Declares the public class StorageSelectorFragment, which has no fields or methods.
 */
package net.obritro.ekoland.library.settings;

public class StorageSelectorFragment {
}
