/*
 * Abstract FrameLayout base that holds a layout resource id for subclasses to inflate and the
 * AdSlot being shown. It finds that slot's NativeAdManager in NativeAdManager.instances by the
 * slot's key, so a subclass can reach the manager for whichever slot is current.
 */
package app.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import ads.NativeAdManager;
import checks.Preconditions;
import model.AdSlot;

public abstract class AdSlotLayout extends FrameLayout {

    public final int layoutID;
    public AdSlot slotModel;

    public AdSlotLayout(Context context, int layoutID, AdSlot slotModel) {
        super(context);
        Preconditions.message("");
        Preconditions.checkParameter(slotModel, Preconditions.message(""));
        this.layoutID = layoutID;
        this.slotModel = slotModel;
    }

    public final NativeAdManager getAdManager() {
        // The current slotModel is read on every call, so after either setter runs, the lookup
        // uses the new slot's key.
        String id = this.slotModel.key;
        Preconditions.checkParameter(id, Preconditions.message(""));
        return NativeAdManager.instances.get(id);
    }

    public final int getLayoutID() {
        return this.layoutID;
    }

    public final AdSlot getSlotModel() {
        return this.slotModel;
    }

    public final void setPublicSlotModel(AdSlot adSlot) {
        Preconditions.checkParameter(adSlot, Preconditions.message(""));
        this.slotModel = adSlot;
    }

    public final void setSlotModel(AdSlot adSlot) {
        Preconditions.checkParameter(adSlot, Preconditions.message(""));
        this.slotModel = adSlot;
    }
}
