package events;

/** App event (posted on app.event.EventBus): a slot view showed an ad. */
public final class AdShownEvent {
    public final String slotId;
    public final String shownSlot;
    public final boolean first;

    public AdShownEvent(String slotId, String shownSlot, boolean first) {
        this.slotId = slotId;
        this.shownSlot = shownSlot;
        this.first = first;
    }
}
