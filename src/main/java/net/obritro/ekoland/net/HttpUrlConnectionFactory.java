/*
 * Declares the public class HttpUrlConnectionFactory, which has no fields or methods.
 */
package net.obritro.ekoland.net;

public class HttpUrlConnectionFactory {
}
