/*
 * Supplies ThreadLocalRandomBase with a Random delegate taken from an ImplStorage that each
 * instance owns.
 */
package tc;

import app.util.random.ThreadLocalRandomBase;

public final class FallbackThreadLocalRandom extends ThreadLocalRandomBase {
  
  public final ImplStorage implStorage = new ImplStorage();
  
  @Override
  public final java.util.Random getDelegate() {
    // The delegate is read from implStorage on every call, not cached in a field.
    return implStorage.get();
  }
}
