/*
 * Holds app-wide status bar state: a plain margin value, plus a LiveData that fragments observe to
 * learn about margin updates.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;

public final class AppState {
    public static int statusBarMargin;
    public final static MutableLiveData<Integer> statusBarMarginLiveData;
    public final static AppState instance = null;

    static {
        statusBarMarginLiveData = new MutableLiveData<>();
    }

}
