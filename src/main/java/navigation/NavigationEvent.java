package navigation;

/** An event on the app's navigation bus: a type code (1 open drawer, 3 reload locations, 6 close drawer, 19 buy, 23 splash done ...) and its arguments. */
public final class NavigationEvent {
    public final int type;
    public final Object[] args;

    public NavigationEvent(int type, Object... args) {
        this.type = type;
        this.args = args;
    }
}
