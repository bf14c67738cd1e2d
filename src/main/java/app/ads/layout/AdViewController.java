/*
 * Reacts to ad slot callbacks (show, hide, slot change, release) by setting the visibility and
 * spacing of the layout, its wrapper, a title view, the ad view and the wrapper's o5 and tj
 * children. Show and hide first map the view token to a key from AdSlotModel, then size o5 and
 * pick the wrapper padding from what AdDisplayManager reports for that key. onShow and onHide
 * share pending and startTime. An impression with a positive delay flag defers the final state to
 * DelayedShowTask, and the following onHide then waits only for the rest of that delay through
 * ResultTask.
 */
package app.ads.layout;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;
import com.selvotra.stars.lab.ad.base.AdSlotModel;

import app.adconfig.AdDisplayManager;
import app.ads.DebugLogHolder;
import app.ads.EventTracker;
import app.ads.FlagReader;
import app.base.AppPreferences;
import app.nativead.AdSlotView;
import app.weather.repository.ResultTask;
import kotlin.jvm.internal.Ref;
import actions.DelayedActionHelper;
import checks.Preconditions;

public final class AdViewController implements AdSlotView.Callback {
    public final XFrameLayout layout;
    /**
     * This boxed TextView is cast to View throughout. It is shown while a transition is in
     * progress, hidden once the final show or hide state is applied, and shown again on slot
     * change or release.
     */
    public final Ref.ObjectRef<TextView> titleHolder;
    /**
     * The six string holders are compared against the callback's view token to choose a key. They
     * are read on each call, so later changes to their elements change the matching.
     */
    public final Ref.ObjectRef<String> subtitleHolder;
    /**
     * Supplies the four keys, the fullWidth flag and slotName used for layout and logging. A null
     * fullWidth counts as false.
     */
    public final AdSlotModel adSlot;
    public final Ref.ObjectRef<String> headlineHolder;
    public final Ref.ObjectRef<String> bodyHolder;
    public final Ref.ObjectRef<String> ctaHolder;
    public final Ref.ObjectRef<String> sourceHolder;
    public final Ref.ObjectRef<String> hintHolder;
    /**
     * Set only when onShow schedules a delayed show. onHide clears it on both of its paths.
     */
    public boolean pending;
    /**
     * Wall-clock time of that onShow, which onHide subtracts to find how much of the delay
     * remains.
     */
    public long startTime;

    public AdViewController(
            XFrameLayout layout,
            Ref.ObjectRef<TextView> titleHolder,
            Ref.ObjectRef<String> subtitleHolder,
            AdSlotModel adSlot,
            Ref.ObjectRef<String> headlineHolder,
            Ref.ObjectRef<String> bodyHolder,
            Ref.ObjectRef<String> ctaHolder,
            Ref.ObjectRef<String> sourceHolder,
            Ref.ObjectRef<String> hintHolder
    ) {
        this.layout = layout;
        this.titleHolder = titleHolder;
        this.subtitleHolder = subtitleHolder;
        this.adSlot = adSlot;
        this.headlineHolder = headlineHolder;
        this.bodyHolder = bodyHolder;
        this.ctaHolder = ctaHolder;
        this.sourceHolder = sourceHolder;
        this.hintHolder = hintHolder;
    }

    @Override
    public void onShow(boolean isImpression, String viewToken) {
        Preconditions.decode("");

        // When the layout rejects ads, nothing is changed and the current visibility stays as it
        // is.
        if (!XFrameLayout.checkShowAdsAll(layout)) {
            return;
        }

        // Order matters: subtitle is checked first, then headline, then body or cta, then source
        // or hint. TextUtils.equals treats two nulls as equal, so a null token matches the first
        // holder that also holds null. A token matching no holder, or a null model key, yields an
        // empty key. For example, a token equal to ctaHolder.element selects bodyKey.
        String adKey = TextUtils.equals(viewToken, subtitleHolder.element)
                ? adSlot.subtitleKey != null ? adSlot.subtitleKey : ""
                : TextUtils.equals(viewToken, headlineHolder.element)
                ? adSlot.headlineKey != null ? adSlot.headlineKey : ""
                : (TextUtils.equals(viewToken, bodyHolder.element) || TextUtils.equals(viewToken, ctaHolder.element))
                ? adSlot.bodyKey != null ? adSlot.bodyKey : ""
                : (TextUtils.equals(viewToken, sourceHolder.element) || TextUtils.equals(viewToken, hintHolder.element))
                ? adSlot.sourceKey != null ? adSlot.sourceKey : ""
                : "";

        // The four log lines that follow record the heights of the ad view and wrapper, or null
        // where the view or its layout params are absent.
        layout.setVisibility(View.VISIBLE);
        XFrameLayoutWrapper wrapper = layout.wrapper;

        DebugLogHolder.Companion logger = DebugLogHolder.instance;
        logger.log(Preconditions.decode("") + (layout.adView != null ? layout.adView.getHeight() : null));
        logger.log(Preconditions.decode("") + (layout.adView != null ? layout.adView.getLayoutParams() != null ? layout.adView.getLayoutParams().height : null : null));
        logger.log(Preconditions.decode("") + (layout.wrapper != null ? layout.wrapper.getHeight() : null));
        logger.log(Preconditions.decode("") + (layout.wrapper != null ? layout.wrapper.getLayoutParams() != null ? layout.wrapper.getLayoutParams().height : null : null));

        // Top padding converts dp to pixels, rounding to nearest. At density 2.75, 12 dp gives
        // 12*2.75+0.5 = 33.5, truncated to 33 px. Full-width slots get no side padding. Other
        // slots take the layout's content padding at start and end, with 8 dp on top instead of 12
        // when the key is not visible.
        if (wrapper != null && Boolean.TRUE.equals(adSlot.fullWidth)) {
            if (AdDisplayManager.INSTANCE.isAdVisible(adKey)) {
                if (wrapper != null)
                    wrapper.setPadding(0, (int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f), 0, 0);
            } else {
                if (wrapper != null)
                    wrapper.setPadding(0, (int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f), 0, 0);
            }
        } else {
            if (AdDisplayManager.INSTANCE.isAdVisible(adKey)) {
                if (wrapper != null)
                    wrapper.setPadding((int) layout.getContentPaddingStart(), (int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f), (int) layout.getContentPaddingEnd(),
                            0);
            } else {
                if (wrapper != null)
                    wrapper.setPadding((int) layout.getContentPaddingStart(), (int) (8 * Resources.getSystem().getDisplayMetrics().density + 0.5f), (int) layout.getContentPaddingEnd(), 0);
            }
        }

        if (wrapper != null) {
            // The bottom padding and height of o5 are taken directly from AdDisplayManager for
            // this key and used as pixel values.
            View adBadge = wrapper.findViewById(R.id.o5);
            if (adBadge != null) {
                int paddingBottom = AdDisplayManager.INSTANCE.getAdCount(adKey);
                adBadge.setPadding(
                        adBadge.getPaddingLeft(),
                        adBadge.getPaddingTop(),
                        adBadge.getPaddingRight(),
                        paddingBottom
                );
            }

            if (adBadge != null) {
                ViewGroup.LayoutParams layoutParams = adBadge.getLayoutParams();
                layoutParams.height = AdDisplayManager.INSTANCE.getAdPriority(adKey);
                adBadge.setLayoutParams(layoutParams);
            }
        }

        // This is the interim visibility. In full-width slots one of o5 and tj stays INVISIBLE so
        // it still takes space, and in other slots both are GONE. The immediate path below or the
        // delayed task sets the final state.
        if (wrapper != null && Boolean.TRUE.equals(adSlot.fullWidth)) {
            if (AdDisplayManager.INSTANCE.isAdVisible(adKey)) {
                View adBadge = wrapper != null ? (View) wrapper.findViewById(R.id.o5) : null;
                if (adBadge != null) {
                    adBadge.setVisibility(View.INVISIBLE);
                }

                TextView adText = wrapper != null ? (TextView) wrapper.findViewById(R.id.tj) : null;
                if (adText != null) {
                    adText.setVisibility(View.GONE);
                }
            } else {
                View adBadge = wrapper != null ? (View) wrapper.findViewById(R.id.o5) : null;
                if (adBadge != null) {
                    adBadge.setVisibility(View.GONE);
                }

                TextView adText = wrapper != null ? (TextView) wrapper.findViewById(R.id.tj) : null;
                if (adText != null) {
                    adText.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            View adBadge = wrapper != null ? (View) wrapper.findViewById(R.id.o5) : null;
            if (adBadge != null) {
                adBadge.setVisibility(View.GONE);
            }

            TextView adText = wrapper != null ? (TextView) wrapper.findViewById(R.id.tj) : null;
            if (adText != null) {
                adText.setVisibility(View.GONE);
            }
        }

        // Wrapper, title view and ad view are all shown, and the title view is raised above its
        // siblings until the final state hides it.
        if (wrapper != null) {
            wrapper.setVisibility(View.VISIBLE);
        }

        ((View) titleHolder.element).setVisibility(View.VISIBLE);
        if (this.layout.adView != null) {
            this.layout.adView.setVisibility(View.VISIBLE);
        }

        ((View) titleHolder.element).bringToFront();

        logger.log(Preconditions.decode("") + layout.position);

        // With a configured delay, the final state is applied later by the scheduled task.
        if (isImpression && FlagReader.INSTANCE.getLong(Preconditions.decode("")) > 0) {
            pending = true;
            startTime = System.currentTimeMillis();

            // The delayed task receives this controller together with the resolved key, the slot
            // and the token.
            DelayedActionHelper.postDelayed(
                    new DelayedShowTask(layout, this, titleHolder, adKey, adSlot, viewToken),
                    FlagReader.INSTANCE.getLong(Preconditions.decode(""))
            );
        } else {
            // This path runs when the event is not an impression or the delay flag is zero or
            // negative. The title view is hidden, and o5 and tj become mutually exclusive: o5 is
            // shown when the key is visible and tj otherwise.
            pending = false;

            ((View) titleHolder.element).setVisibility(View.GONE);
            if (this.layout.adView != null) {
                this.layout.adView.setVisibility(View.VISIBLE);
            }

            wrapper = layout.wrapper;

            if (wrapper != null) {
                View adBadge = wrapper != null ? (View) wrapper.findViewById(R.id.o5) : null;
                if (adBadge != null) {
                    adBadge.setVisibility(AdDisplayManager.INSTANCE.isAdVisible(adKey) ? View.VISIBLE : View.GONE);
                }

                TextView adText = wrapper != null ? (TextView) wrapper.findViewById(R.id.tj) : null;
                if (adText != null) {
                    adText.setVisibility(AdDisplayManager.INSTANCE.isAdVisible(adKey) ? View.GONE : View.VISIBLE);
                }
            }

            logger.log(Preconditions.decode("") + adKey + Preconditions.decode("") + AdDisplayManager.INSTANCE.isAdVisible(adKey) + Preconditions.decode("") + viewToken + Preconditions.decode("") + adSlot.slotName);
        }
    }

    @Override
    public void onHide(String viewToken) {
        Preconditions.decode("");

        // Uses the same token-to-key resolution as onShow, so both callbacks map a token to the
        // same key.
        String adKey = TextUtils.equals(viewToken, subtitleHolder.element)
                ? adSlot.subtitleKey != null ? adSlot.subtitleKey : ""
                : TextUtils.equals(viewToken, headlineHolder.element)
                ? adSlot.headlineKey != null ? adSlot.headlineKey : ""
                : (TextUtils.equals(viewToken, bodyHolder.element) || TextUtils.equals(viewToken, ctaHolder.element))
                ? adSlot.bodyKey != null ? adSlot.bodyKey : ""
                : (TextUtils.equals(viewToken, sourceHolder.element) || TextUtils.equals(viewToken, hintHolder.element))
                ? adSlot.sourceKey != null ? adSlot.sourceKey : ""
                : "";

        // The o5 sizing, wrapper padding and interim visibility from onShow are applied again,
        // here reading layout.wrapper on each use.
        if (layout.wrapper != null) {
            View wrapper = layout.wrapper;
            View adBadge = wrapper != null ? (View) wrapper.findViewById(R.id.o5) : null;
            if (adBadge != null) {
                int paddingBottom = AdDisplayManager.INSTANCE.getAdCount(adKey);
                adBadge.setPadding(
                        adBadge.getPaddingLeft(),
                        adBadge.getPaddingTop(),
                        adBadge.getPaddingRight(),
                        paddingBottom
                );
            }

            View adBadge2 = wrapper != null ? (View) wrapper.findViewById(R.id.o5) : null;
            if (adBadge2 != null) {
                ViewGroup.LayoutParams layoutParams = adBadge2.getLayoutParams();
                layoutParams.height = AdDisplayManager.INSTANCE.getAdPriority(adKey);
                adBadge2.setLayoutParams(layoutParams);
            }
        }

        if (layout.wrapper != null && Boolean.TRUE.equals(adSlot.fullWidth)) {
            if (AdDisplayManager.INSTANCE.isAdVisible(adKey)) {
                if (layout.wrapper != null)
                    layout.wrapper.setPadding(0, (int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f), 0, 0);
            } else {
                if (layout.wrapper != null)
                    layout.wrapper.setPadding(0, (int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f), 0, 0);
            }
        } else {
            if (AdDisplayManager.INSTANCE.isAdVisible(adKey)) {
                if (layout.wrapper != null)
                    layout.wrapper.setPadding((int) layout.getContentPaddingStart(), (int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f), (int) layout.getContentPaddingEnd(),
                            0);
            } else {
                if (layout.wrapper != null)
                    layout.wrapper.setPadding((int) layout.getContentPaddingStart(), (int) (8 * Resources.getSystem().getDisplayMetrics().density + 0.5f), (int) layout.getContentPaddingEnd(), 0);
            }
        }

        if (layout.wrapper != null && Boolean.TRUE.equals(adSlot.fullWidth)) {
            if (AdDisplayManager.INSTANCE.isAdVisible(adKey)) {
                View adBadge = layout.wrapper != null ? (View) layout.wrapper.findViewById(R.id.o5) : null;
                if (adBadge != null) {
                    adBadge.setVisibility(View.INVISIBLE);
                }

                TextView adText = layout.wrapper != null ? (TextView) layout.wrapper.findViewById(R.id.tj) : null;
                if (adText != null) {
                    adText.setVisibility(View.GONE);
                }
            } else {
                View adBadge = layout.wrapper != null ? (View) layout.wrapper.findViewById(R.id.o5) : null;
                if (adBadge != null) {
                    adBadge.setVisibility(View.GONE);
                }

                TextView adText = layout.wrapper != null ? (TextView) layout.wrapper.findViewById(R.id.tj) : null;
                if (adText != null) {
                    adText.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            View adBadge = layout.wrapper != null ? (View) layout.wrapper.findViewById(R.id.o5) : null;
            if (adBadge != null) {
                adBadge.setVisibility(View.GONE);
            }

            TextView adText = layout.wrapper != null ? (TextView) layout.wrapper.findViewById(R.id.tj) : null;
            if (adText != null) {
                adText.setVisibility(View.GONE);
            }
        }

        if (layout.wrapper != null) {
            layout.wrapper.setVisibility(View.VISIBLE);
        }

        ((View) titleHolder.element).setVisibility(View.VISIBLE);
        if (this.layout.adView != null) {
            this.layout.adView.setVisibility(View.VISIBLE);
        }

        ((View) titleHolder.element).bringToFront();

        // The final state is applied now unless a delayed show from onShow is still pending and
        // the delay flag is still positive.
        if (!pending ||
                FlagReader.INSTANCE.getLong(Preconditions.decode("")) <= 0) {

            ((View) titleHolder.element).setVisibility(View.GONE);
            if (this.layout.adView != null) {
                this.layout.adView.setVisibility(View.VISIBLE);
            }

            XFrameLayoutWrapper wrapper = layout.wrapper;

            if (wrapper != null) {
                View adBadge = wrapper != null ? (View) wrapper.findViewById(R.id.o5) : null;
                if (adBadge != null) {
                    adBadge.setVisibility(AdDisplayManager.INSTANCE.isAdVisible(adKey) ? View.VISIBLE : View.GONE);
                }

                TextView adText = wrapper != null ? (TextView) wrapper.findViewById(R.id.tj) : null;
                if (adText != null) {
                    adText.setVisibility(AdDisplayManager.INSTANCE.isAdVisible(adKey) ? View.GONE : View.VISIBLE);
                }

                // A full-width slot whose key is not visible loses all wrapper padding, a step
                // onShow's immediate path does not take.
                if (Boolean.TRUE.equals(adSlot.fullWidth) && !AdDisplayManager.INSTANCE.isAdVisible(adKey)) {
                    wrapper.setPadding(0, 0, 0, 0);
                }
            }
        } else {
            // With a 3000 ms delay and 1200 ms elapsed since onShow, ResultTask runs after 1800
            // ms. If more than 3000 ms have passed, max clamps the wait to 0 and it runs at once.
            long delay = FlagReader.INSTANCE.getLong(Preconditions.decode(""));

            // Only wait for whatever remains of the delay started in onShow.
            DelayedActionHelper.postDelayed(
                    new ResultTask(layout, titleHolder, adKey),
                    Math.max(0L, delay - (System.currentTimeMillis() - startTime))
            );
        }

        // Clearing this makes a second onHide without a new onShow take the immediate path.
        pending = false;
    }

    @Override
    public void onSlotChanged(String oldSlot, String newSlot) {
        // The reminder is recorded and the event logged before the allowed check, so both happen
        // even when ads are not allowed.
        AppPreferences.ReminderLimiter.INSTANCE.recordReminder(layout.getSlotConfigId());

        EventTracker.logEvent(Preconditions.decode("") + layout.getSlotConfigId());

        // When ads are allowed, the title view is shown and the ad view, o5 and tj are hidden,
        // leaving the title view as the only visible child.
        if (!layout.isAdAllowed()) {
            return;
        }

        ((View) titleHolder.element).setVisibility(View.VISIBLE);
        if (this.layout.adView != null) {
            this.layout.adView.setVisibility(View.GONE);
        }

        if (this.layout.wrapper != null) {
            View adBadge = this.layout.wrapper != null ? this.layout.wrapper.findViewById(R.id.o5)
                    : null;
            if (adBadge != null) {
                adBadge.setVisibility(View.GONE);
            }

            View adText = this.layout.wrapper != null ? this.layout.wrapper.findViewById(R.id.tj)
                    : null;
            if (adText != null) {
                adText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReleased() {
        // Hides the layout and wrapper, then leaves the children as onSlotChanged does: the title
        // view is shown and the ad view, o5 and tj are gone.
        this.layout.setVisibility(View.GONE);
        XFrameLayoutWrapper wrapper = this.layout.wrapper;
        if (wrapper != null) {
            wrapper.setVisibility(View.GONE);
        }

        ((View) titleHolder.element).setVisibility(View.VISIBLE);
        if (this.layout.adView != null) {
            this.layout.adView.setVisibility(View.GONE);
        }

        if (this.layout.wrapper != null) {
            View adBadge = this.layout.wrapper != null ? this.layout.wrapper.findViewById(R.id.o5)
                    : null;
            if (adBadge != null) {
                adBadge.setVisibility(View.GONE);
            }

            View adText = this.layout.wrapper != null ? this.layout.wrapper.findViewById(R.id.tj)
                    : null;
            if (adText != null) {
                adText.setVisibility(View.GONE);
            }
        }
    }
}
