package app.weather.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The view HomeFragment2 lays over its pager while there is no saved location and no location permission. */
public final class EmptyView extends FrameLayout {

    public EmptyView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    }
}
