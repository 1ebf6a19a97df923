package net.obritro.ekoland.entitlement;

/**
 * Structure to hold the DirectEntitlement response.
 */
public class DirectEntitlementResponse
{
  /**
   * The actual response code from the server.
   */
  public int httpResponseCode = -1;
  /**
   * The token that the user should use to login with.
   */
  public String token = null;
  /**
   * The error code if present.
   */
  public String errorCode = null;
}
