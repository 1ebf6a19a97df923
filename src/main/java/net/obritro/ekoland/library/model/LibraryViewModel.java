package net.obritro.ekoland.library.model;

/**
 * Declares the public class LibraryViewModel, which has no fields or methods.
 */
public class LibraryViewModel {
}
