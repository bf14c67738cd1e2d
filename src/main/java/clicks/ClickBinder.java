package clicks;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * App helper (Kotlin view extension): binds a click on a view to a no-argument action.
 * bind, bindClick and setOnClick are the same call under the names the tree uses.
 */
public final class ClickBinder {
    private ClickBinder() {
    }

    /** Sets a click listener on {@code view} that invokes {@code action}. */
    public static void bind(View view, final Function0<?> action) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.invoke();
            }
        });
    }

    public static void bindClick(View view, Function0<?> action) {
        bind(view, action);
    }

    public static void setOnClick(View view, Function0<?> action) {
        bind(view, action);
    }
}
