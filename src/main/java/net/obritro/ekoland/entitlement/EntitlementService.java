/*
 * Provides an injectable singleton AuthenticationProvider that holds no state and adds no methods.
 */
package net.obritro.ekoland.entitlement;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obritro.ekoland.auth.AuthenticationProvider;

@Singleton
public class EntitlementService implements AuthenticationProvider
{
  @Inject
  public EntitlementService()
  {
  }
}
