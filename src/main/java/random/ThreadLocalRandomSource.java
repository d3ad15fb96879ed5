package random;

import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

/**
 * Random source backed by the current thread's {@link ThreadLocalRandom}.
 */
public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public java.util.Random getImpl() {
		// Fetched on every call, so each thread gets its own generator; don't cache it across
		// threads.
		ThreadLocalRandom rng = ThreadLocalRandom.current();
		Intrinsics.checkNotNullExpressionValue(rng, "current()");
		return rng;
    }
}
