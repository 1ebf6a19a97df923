/*
 * An empty public class with no fields or methods, only Java's implicit constructor.
 */
package net.obritro.ekoland.signal.collection;

public class SignalingArrayList {
}
