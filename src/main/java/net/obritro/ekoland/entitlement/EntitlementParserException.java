package net.obritro.ekoland.entitlement;

/**
 * Exception class for surfacing parsing errors when users must retrieve Entitlements from a direct Entitlement server.
 */
public class EntitlementParserException extends Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   * 
   * @param t the base exception.
   */
  public EntitlementParserException(Throwable t)
  {
    // Keeps the original failure as the cause for callers to inspect.
    super(t);
  }
}
