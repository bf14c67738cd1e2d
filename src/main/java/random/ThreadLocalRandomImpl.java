package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import x5.q_2;

public final class ThreadLocalRandomImpl extends ce.a_2 {

    @Override
    public final int g(int origin, int bound) {
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public final Random h() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        q_2.e(random, "current()");
        return random;
    }
}
