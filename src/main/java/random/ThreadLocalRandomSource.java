package random;

import java.util.concurrent.ThreadLocalRandom;

import checks.NullChecks;
import randombase.RandomWrapper;

/**
 * Random source backed by the current thread's {@link ThreadLocalRandom}.
 */
public final class ThreadLocalRandomSource extends RandomWrapper {
    @Override
    public java.util.Random getRandom() {
		// Fetched on every call, so each thread gets its own generator; don't cache it across
		// threads.
		ThreadLocalRandom rng = ThreadLocalRandom.current();
		NullChecks.checkValueNotNull(rng, "current()");
		return rng;
    }
}
