/*
 * Declares the public class AuthProgressDialogFactory, which has no fields or methods.
 */
package net.obritro.ekoland.auth;

public class AuthProgressDialogFactory {
}
