package navigation;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** The navigation bus: a LiveData of {@link NavigationEvent}; posting from the main thread delivers at once. */
public final class NavigationLiveData extends MutableLiveData<NavigationEvent> {

    public final void post(NavigationEvent event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(event);
        } else {
            postValue(event);
        }
    }

    public final void emit(NavigationEvent event) {
        post(event);
    }

    public final void dispatch(NavigationEvent event) {
        post(event);
    }

    public final void publish(NavigationEvent event) {
        post(event);
    }
}
