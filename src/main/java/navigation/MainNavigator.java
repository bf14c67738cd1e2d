package navigation;

/** Holds the app's navigation bus; the decompiled callers name it events, navigationEvents, navigationLiveData, eventBus or bus. */
public final class MainNavigator {
    public static final MainNavigator INSTANCE = new MainNavigator();
    public static final MainNavigator instance = INSTANCE;

    public static final NavigationLiveData events = new NavigationLiveData();
    public static final NavigationLiveData navigationEvents = events;
    public static final NavigationLiveData navigationLiveData = events;
    public static final NavigationLiveData eventBus = events;
    public static final NavigationLiveData bus = events;
    public static final NavigationLiveData tabLoadingLiveData = new NavigationLiveData();

    private MainNavigator() {
    }
}
