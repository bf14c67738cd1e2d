/*
 * Supplies random numbers from the calling thread's own ThreadLocalRandom, so threads do not
 * contend on one generator.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import checks.Preconditions;

public final class ThreadLocalRandomImpl extends ce.a_2 {

    @Override
    public final int g(int origin, int bound) {
        // Origin is inclusive and bound exclusive; origin >= bound throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public final Random h() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Preconditions.e(random, "current()");
        return random;
    }
}
