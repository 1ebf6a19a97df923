/*
 * Declares the public class MemoryManager, which has no fields or methods.
 */
package net.obritro.ekoland.content;

public class MemoryManager {
}
