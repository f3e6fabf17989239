/*
 * Checks over 200 rounds that FallbackThreadLocalRandom.nextBits(0) is always 0 and nextBits(5)
 * stays within 0 to 31.
 */
package tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThreadLocalRandomTest {
    @Test
    public void nextBitsKeepsOnlyTheAskedBits() {
        FallbackThreadLocalRandom random = new FallbackThreadLocalRandom();
        for (int i = 0; i < 200; i++) {
            assertEquals(0, random.nextBits(0));
            int five = random.nextBits(5);
            // Five bits span 0 to 2^5 - 1 = 31.
            assertTrue(five >= 0 && five < 32);
        }
    }
}
