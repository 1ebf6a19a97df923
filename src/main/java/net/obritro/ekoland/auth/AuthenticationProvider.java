package net.obritro.ekoland.auth;

/**
 * The service that signs the user in: the entitlement service, or the distribution service in a
 * content viewer.
 */
public interface AuthenticationProvider {
}
