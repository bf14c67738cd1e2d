package app.ui;

/**
 * A state change posted on the app's Rx event bus ({@link app.event.EventBus}): the splash posts 2 when it is done,
 * a model load posts 1, the location list posts 3 after an edit; HomeFragment2 reads them with ofType(StateEvent.class).
 */
public final class StateEvent {
    public final int type;

    public StateEvent(int type) {
        this.type = type;
    }
}
