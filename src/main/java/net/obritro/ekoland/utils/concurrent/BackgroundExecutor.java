/*
 * An empty public class with no fields or methods, only Java's implicit constructor.
 */
package net.obritro.ekoland.utils.concurrent;

public class BackgroundExecutor {
}
