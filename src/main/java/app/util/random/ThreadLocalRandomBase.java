/*
 * Adapts a java.util.Random delegate to the Kotlin Random API and draws every value from it.
 */
package app.util.random;

import kotlin.random.Random;

public abstract class ThreadLocalRandomBase extends Random {
  
  public abstract java.util.Random getDelegate();
  
  @Override
  public final int nextBits(int bitCount) {
    int nextBits = getDelegate().nextInt();
    // Keeps the top bitCount bits of a 32-bit draw, and the sign mask gives 0 when bitCount is 0.
    return (-bitCount >> 31) & nextBits >>> (32 - bitCount);
  }
  
  @Override
  public final int nextInt() {
    return getDelegate().nextInt();
  }
  
  @Override
  public final long nextLong() {
    return getDelegate().nextLong();
  }
}
