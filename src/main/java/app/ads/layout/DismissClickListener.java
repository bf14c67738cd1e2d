package app.ads.layout;

import android.view.View;

import navigation.MainNavigator;
import navigation.NavigationEvent;

/** Click on the ad frame's close button: asks the main screen for the remove-ads offer (navigation event 25). */
public final class DismissClickListener implements View.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(View view) {
        MainNavigator.events.post(new NavigationEvent(25));
    }
}
