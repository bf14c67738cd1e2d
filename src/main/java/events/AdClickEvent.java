package events;

/** App event (posted on app.event.EventBus): a native ad of a slot was clicked (the slot reloads). */
public final class AdClickEvent {
    public final String slotId;
    public final String adId;

    public AdClickEvent(String slotId, String adId) {
        this.slotId = slotId;
        this.adId = adId;
    }
}
