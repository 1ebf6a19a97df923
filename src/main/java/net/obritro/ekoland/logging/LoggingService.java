/*
 * Declares the public class LoggingService, which has no fields or methods.
 */
package net.obritro.ekoland.logging;

public class LoggingService {
}
