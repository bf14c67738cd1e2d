/*
 * Singleton subclass of AdInitializer that adds no members of its own.
 */
package app.ads;

public final class FallbackSource extends AdInitializer {
    public static final FallbackSource INSTANCE = new FallbackSource();
}
