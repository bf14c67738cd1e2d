package app.widget.permission;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class MenuKeyListener implements DialogInterface.OnKeyListener {
    public static final MenuKeyListener INSTANCE = new MenuKeyListener();

    // Reports the search key as handled; every other key is left to the dialog.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_SEARCH;
    }
}
