package app.ads.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Click on the ad placeholder: taken and dropped, so it does not reach the views below. */
public final class PlaceholderTouchListener extends Lambda implements Function0 {
    public static final PlaceholderTouchListener INSTANCE = new PlaceholderTouchListener();

    public PlaceholderTouchListener() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
