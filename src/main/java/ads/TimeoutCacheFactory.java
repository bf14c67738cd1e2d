/*
 * Lazy initializer for AdManager's timeout cache. It builds an AdTracker whose interval is a long
 * remote flag, read in milliseconds. Because the Lazy keeps its first result, the flag is read
 * only once, and later changes do not affect the tracker.
 */
package ads;

import app.ads.FlagReader;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tracking.AdTracker;

import checks.Preconditions;

public final class TimeoutCacheFactory extends Lambda implements Function0 {
    public static final TimeoutCacheFactory INSTANCE = new TimeoutCacheFactory();

    @Override
    public final Object invoke() {
        return new AdTracker(FlagReader.INSTANCE.getLong(Preconditions.decode("N3o=")), TimeUnit.MILLISECONDS);
    }

    public TimeoutCacheFactory() {
        super(0);
    }
}
