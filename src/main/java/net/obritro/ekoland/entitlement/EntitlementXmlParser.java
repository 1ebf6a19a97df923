/*
 * Declares the public class EntitlementXmlParser, which has no fields or methods.
 */
package net.obritro.ekoland.entitlement;

public class EntitlementXmlParser
{
}
