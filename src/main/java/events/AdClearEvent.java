package events;

/** App event (posted on app.event.EventBus): a slot's clicked ad has no replacement: clear it. */
public final class AdClearEvent {
    public final String slotId;
    public final String adId;

    public AdClearEvent(String slotId, String adId) {
        this.slotId = slotId;
        this.adId = adId;
    }
}
