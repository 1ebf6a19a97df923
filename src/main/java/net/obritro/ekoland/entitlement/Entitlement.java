/*
 * Value object that describes one entitlement as four nullable strings. Equality, hashing and text
 * output are all based on the same four fields.
 */
package net.obritro.ekoland.entitlement;

import com.google.common.base.Objects;

/**
 * Entitlement.
 */
public class Entitlement
{
  /**
   * product identifier.
   */
  public String productId = null;
  /**
   * type.
   */
  public String type = null;
  /**
   * subscriber id.
   */
  public String subscriberId = null;
  /**
   * subscriber type.
   */
  public String subscriberType = null;

  @Override
  public String toString()
  {
    return Objects.toStringHelper(this).add("productId", this.productId).add("type", this.type).add("subscriberId", this.subscriberId)
        .add("subscriberType", this.subscriberType).toString();
  }

  @Override
  public int hashCode()
  {
    // Uses the same fields as equals, so equal entitlements hash alike and can serve as set or map
    // keys.
    return Objects.hashCode(productId, type, subscriberId, subscriberType);
  }

  @Override
  public boolean equals(Object obj)
  {
    boolean result = false;
    // Null and non-Entitlement arguments fail this check, so equals returns false for them.
    if (obj instanceof Entitlement)
    {
      Entitlement other = (Entitlement) obj;
      // The comparison is null-safe, so two entitlements whose fields are all null are equal.
      if (Objects.equal(this.productId, other.productId) && Objects.equal(this.type, other.type) && Objects.equal(this.subscriberId, other.subscriberId)
          && Objects.equal(this.subscriberType, other.subscriberType))
      {
        result = true;
      }
    }
    return result;
  }
}
