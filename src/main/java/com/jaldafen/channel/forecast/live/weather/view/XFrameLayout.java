/*
 * Hosts one native ad slot inside an XFrameLayoutWrapper, deciding from global flags, preferences
 * and a cached slot model whether to build, show, hide or tear it down. The constructor reads slot
 * power, slot config id and pixel paddings from XML, and throws when either slot attribute is
 * empty. bindAd must run first: it stores the wrapper and position, finds or creates a placeholder
 * and an AdSlotView, sets the wrapper's label and padding, hides everything but the placeholder,
 * and registers lifecycle-bound LiveData observers. updateAdVisibility and applyFilter act only
 * while the show checks pass and adView exists, and destroyAd releases the ad views and the
 * wrapper.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import helpers.DelayedAction;
import errors.ExceptionUtils;

import app.ads.FlagReader;

import app.adconfig.AdDisplayManager;
import app.adconfig.AdFlags;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Ref.ObjectRef;

import clicks.ClickBinder;
import actions.DelayedActionHelper;

import com.jaldafen.channel.forecast.live.weather.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvotra.stars.lab.ad.base.AdSlotModel;

import app.ads.layout.AdHideAction;
import app.ads.layout.AdLoadAction;
import app.ads.layout.AdViewController;
import app.ads.layout.DismissClickListener;
import app.ads.layout.CtaTouchListener;
import app.ads.layout.MetricObserver;
import app.ads.layout.PlaceholderTouchListener;
import app.ads.layout.ReminderObserver;

import app.nativead.AdSlotView;
import app.nativead.ApplovinAdView;
import app.nativead.NativeAdLayout;

import app.base.AppPreferences;
import app.base.CallbackObserver;

import app.weather.live.IndexedDispatchObserverE;
import app.ui.callbacks.ViewResultObserver;
import ads.banner.CaseObserver;

import events.AdEvent;


import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Objects;


import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import checks.Preconditions;

public final class XFrameLayout extends FrameLayout {
    public static final int DEFAULT_FLAG;
    /**
     * Null until bindAd finds the child with id ba or creates one, and set back to null by
     * destroyAd; getShowAdsAll is false while it is null.
     */
    public AdSlotView adView;
    /**
     * Stays -1 until bindAd sets it. updateAdVisibility treats -1 as "show at any selection", and
     * bindAd uses it as an index into the slot's per-position unit id lists.
     */
    public int position = -1;
    /**
     * updateAdVisibility shows the ad only when this and active are both true.
     */
    public boolean visible;
    /**
     * Parent container set by bindAd, which gives it the optional label, the close view listener
     * and padding; destroyAd empties it and drops the reference.
     */
    public XFrameLayoutWrapper wrapper;
    /**
     * The four paddings are pixel values from getDimension, defaulting to 0. Only paddingStart,
     * paddingEnd and paddingBottom are applied, cast to int, as wrapper padding in bindAd.
     */
    public float paddingStart;
    public float paddingEnd;
    public float paddingTop;
    public float paddingBottom;
    public float slotMarginStart;
    public float slotMarginEnd;
    /**
     * Checked against FlagReader as a feature flag key; getSlotPower throws if this was never set.
     */
    public String slotPower;
    public String slotConfigId;

    public boolean active;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * With a null attributeSet nothing is read, so slotPower and slotConfigId stay null and any
     * show check throws until both setters are called.
     */
    public XFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Preconditions.checkParameterNotNull(context, Preconditions.decodeString(""));
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.XFrameLayout);
            Preconditions.checkNotNullExpressionValue(typedArray, Preconditions.decodeString(""));
            // The numeric indexes follow the attribute order of R.styleable.XFrameLayout, so
            // reordering that styleable changes which value lands in which field.
            String slotPowerAttr = typedArray.getString(7);
            String slotConfigIdAttr = typedArray.getString(0);
            paddingStart = typedArray.getDimension(5, 0.0f);
            paddingEnd = typedArray.getDimension(4, 0.0f);
            paddingTop = typedArray.getDimension(6, 0.0f);
            paddingBottom = typedArray.getDimension(3, 0.0f);
            slotMarginStart = typedArray.getDimension(2, 0.0f);
            slotMarginEnd = typedArray.getDimension(1, 0.0f);
            // Both slot attributes are required in the layout
            if (TextUtils.isEmpty(slotPowerAttr) || TextUtils.isEmpty(slotConfigIdAttr)) {
                throw new RuntimeException(Preconditions.decodeString(""));
            }
            Preconditions.checkNotNull(slotPowerAttr);
            // The values are set through the setters only after the empty check above, so a view
            // inflated from XML always has both slot strings non-empty.
            setSlotPower(slotPowerAttr);
            Preconditions.checkNotNull(slotConfigIdAttr);
            setSlotConfigId(slotConfigIdAttr);
            typedArray.recycle();
        }
    }

    public final float getPaddingStartValue() {
        return paddingStart;
    }
    
    public final void setPaddingStart(float f) {
        paddingStart = f;
    }
    
    public final float getPaddingEndValue() {
        return paddingEnd;
    }
    
    public final void setPaddingEnd(float f) {
        paddingEnd = f;
    }
    
    public final float getPaddingTopValue() {
        return paddingTop;
    }
    
    public final void setPaddingTop(float f) {
        paddingTop = f;
    }
    
    public final float getPaddingBottomValue() {
        return paddingBottom;
    }
    
    public final void setPaddingBottom(float f) {
        paddingBottom = f;
    }
    
    public final float getSlotMarginStart() {
        return slotMarginStart;
    }
    
    public final void setSlotMarginStart(float f) {
        slotMarginStart = f;
    }
    
    public final float getSlotMarginEnd() {
        return slotMarginEnd;
    }
    
    public final void setSlotMarginEnd(float f) {
        slotMarginEnd = f;
    }
    
    public final String getSlotPower() {
        // The backing field is read directly, and a null value is reported as an uninitialized
        // property instead of being returned.
        String str = slotPower;
        if (str != null) {
            return str;
        }
        Preconditions.throwUninitialized(Preconditions.decodeString(""));
        throw null;
    }
    
    public final void setSlotPower(String str) {
        Preconditions.checkParameterNotNull(str, Preconditions.decodeString(""));
        slotPower = str;
    }
    
    public final String getSlotConfigId() {
        String str = slotConfigId;
        if (str != null) {
            return str;
        }
        Preconditions.throwUninitialized(Preconditions.decodeString(""));
        throw null;
    }
    
    public final void setSlotConfigId(String str) {
        Preconditions.checkParameterNotNull(str, Preconditions.decodeString(""));
        slotConfigId = str;
    }

    /**
     * The checks run left to right and stop at the first false: test devices are excluded before
     * getSlotPower is even read, and the global AdFlags.enabled switch is tested last.
     */
    private final boolean getShowAdsAllBase() {
        return !AdDisplayManager.isTestDevice && !TextUtils.isEmpty(getSlotPower()) && !TextUtils.isEmpty(getSlotConfigId()) && isAdAllowed() && FlagReader.INSTANCE.isEnabled(getSlotPower()) && AdFlags.enabled;
    }

    private final boolean getShowAdsAll() {
        // Same as the base check but also requires an existing AdSlotView, so it is false before
        // bindAd builds one and after destroyAd.
        return getShowAdsAllBase() && adView != null;
    }

    public static final boolean isShowAdsAll(XFrameLayout layout) {
        return layout.getShowAdsAll();
    }

    public final boolean isAdAllowed() {
        // Needs the metric preference on, a named flag enabled, and no reminder allowed for this
        // slot config id. The trimmed lastAdId must also be empty or absent from the whitelist: "
        // x " trims to "x", and if the list holds "x" the ad is refused.
        return AppPreferences.instance.isMetric() && FlagReader.INSTANCE.isEnabled(Preconditions.decodeString("")) && !AppPreferences.ReminderLimiter.INSTANCE.canShowReminder(getSlotConfigId()) && (TextUtils.isEmpty(StringsKt.trim(AdDisplayManager.lastAdId).toString()) || !((List) AdDisplayManager.whitelistedPackages.getValue()).contains(StringsKt.trim(AdDisplayManager.lastAdId).toString()));
    }

    // The ad is shown only while visible and active, and only at the current position when one is set.
    public final void updateAdVisibility() {
        // When the show checks fail, the current visibility of adView is left as it is rather than
        // being hidden.
        if (!getShowAdsAll()) {
            return;
        }
        boolean z = false;
        if (visible && active) {
            int i = position;
            // Example: position 2 shows only while lastSelectedValue is 2; at 3 it becomes false
            // and the ad is hidden through updateVisibility(false).
            if (i == -1) {
                z = true;
            } else {
                Objects.requireNonNull(AppPreferences.instance);
                if (i == AppPreferences.lastSelectedValue) {
                    z = true;
                }
            }
        }
        AdSlotView adSlotView = adView;
        if (adSlotView != null) {
            adSlotView.updateVisibility(z);
        }
    }

    /**
     * Teardown runs from the inside out: the ad view's callback and predicate first, then each
     * network's native view, then this layout's children and finally the wrapper.
     */
    public final void destroyAd() {
        try {
            AdSlotView adSlotView = adView;
            if (adSlotView != null) {
                // The callback is an AdViewController holding this layout and its value holders,
                // so clearing it drops the ad view's route back here.
                adSlotView.callback = null;
                adSlotView.predicate = null;
                NativeAdLayout nativeAdLayout = adSlotView.amView;
                if (nativeAdLayout != null) {
                    // A failure while destroying the native ad view is printed and swallowed, so
                    // the Applovin cleanup and view removal below still run.
                    try {
                        NativeAdView nativeAdView = nativeAdLayout.nativeAdView;
                        if (nativeAdView != null) {
                            nativeAdView.destroy();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                adSlotView.amView = null;
                ApplovinAdView applovinAdView = adSlotView.applovinView;
                if (applovinAdView != null) {
                    try {
                        applovinAdView.adListener = null;
                        applovinAdView.nativeAd = null;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                adSlotView.applovinView = null;
                adSlotView.removeAllViews();
            }
            removeView(adView);
            adView = null;
            // This also removes the placeholder with id b_, so the next bindAd finds none and
            // creates a new one.
            removeAllViews();
            XFrameLayoutWrapper xFrameLayoutWrapper = wrapper;
            if (xFrameLayoutWrapper != null) {
                xFrameLayoutWrapper.removeAllViews();
            }
            wrapper = null;
            Preconditions.decodeString("");
            Preconditions.decodeString("");
            Preconditions.decodeString("");
        } catch (Throwable th) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkParameterNotNull(message, Preconditions.decodeString(""));
            // Writes the message to the crash reporter's log, then records the exception
            try {
                CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(appSession);
                // Milliseconds since the Crashlytics session started, queued with the message on
                // the controller's worker.
                long elapsed = System.currentTimeMillis() - appSession.startTime;
                CrashlyticsController eventQueue = appSession.eventQueue;
                eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
            } catch (Throwable th2) {
            }
            Preconditions.decodeString("");
            try {
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * The wrapper and position are stored before any check, so they stay set even when the method
     * returns early without building an ad.
     */
    public final void bindAd(LifecycleOwner lifecycleOwner, XFrameLayoutWrapper xFrameLayoutWrapper, int i) {
        Preconditions.checkParameterNotNull(lifecycleOwner, Preconditions.decodeString(""));
        wrapper = xFrameLayoutWrapper;
        position = i;
        if (getShowAdsAllBase() && !TextUtils.isEmpty(getSlotPower()) && !TextUtils.isEmpty(getSlotConfigId())) {
            AdDisplayManager adDisplayManager = AdDisplayManager.INSTANCE;
            String slotConfigId = getSlotConfigId();
            Preconditions.checkParameterNotNull(slotConfigId, Preconditions.decodeString(""));
            // The slot model is looked up in the in-memory ad cache by slot config id; with no
            // entry, or when isAdAllowed fails, nothing is built and visibility is left untouched.
            AdSlotModel adSlotModelC = (AdSlotModel) AdDisplayManager.adCache.get(slotConfigId);
            if (adSlotModelC == null || !isAdAllowed()) {
                return;
            }
            // The ObjectRef boxes let AdViewController, AdLoadAction and MetricObserver share the
            // same placeholder and unit id references that this method fills in.
            ObjectRef valueHolder = new ObjectRef();
            valueHolder.element = findViewById(R.id.b_);
            // Existing children from an earlier bind are reused: a found ad view skips the whole
            // build block below, and a found placeholder is not recreated.
            adView = (AdSlotView) findViewById(R.id.ba);
            if (valueHolder.element == null) {
                Context context = getContext();
                // The placeholder fills the frame (-1 is MATCH_PARENT) with centred (gravity 17)
                // white (-1) text on the gr background, and a touch listener is bound to it.
                valueHolder.element = new TextView(context);
                ((View) valueHolder.element).setId(R.id.b_);
                ((TextView) valueHolder.element).setText(R.string.mw);
                ((TextView) valueHolder.element).setGravity(17);
                ((TextView) valueHolder.element).setTextColor(-1);
                ((TextView) valueHolder.element).setBackgroundResource(R.drawable.gr);
                addView((View) valueHolder.element, 0, new RelativeLayout.LayoutParams(-1, -1));
                Object obj = valueHolder.element;
                Preconditions.checkNotNullExpressionValue(obj, Preconditions.decodeString(""));
                ClickBinder.bind((View) obj, PlaceholderTouchListener.INSTANCE);
            }
            ObjectRef valueHolder2 = new ObjectRef();
            ObjectRef valueHolder3 = new ObjectRef();
            ObjectRef valueHolder4 = new ObjectRef();
            ObjectRef valueHolder5 = new ObjectRef();
            ObjectRef valueHolder6 = new ObjectRef();
            ObjectRef valueHolder7 = new ObjectRef();
            XFrameLayoutWrapper xFrameLayoutWrapper2 = wrapper;
            if (xFrameLayoutWrapper2 != null) {
                View viewFindViewById = xFrameLayoutWrapper2.findViewById(R.id.fg);
                if (viewFindViewById != null) {
                    // The close view inside the wrapper gets DismissClickListener on every bind,
                    // whether or not the ad view is new.
                    viewFindViewById.setOnClickListener(DismissClickListener.INSTANCE);
                }
            }
            if (adView == null) {
                // Adds or removes the label above the ad depending on the slot config
                if (wrapper != null && Preconditions.areEqual(adSlotModelC.showAdLabel, Boolean.TRUE)) {
                    TextView textView = null;
                    XFrameLayoutWrapper xFrameLayoutWrapper3 = wrapper;
                    if (xFrameLayoutWrapper3 != null) {
                        textView = (TextView) xFrameLayoutWrapper3.findViewById(R.id.tj);
                    }
                    if (textView == null) {
                        Context context2 = getContext();
                        textView = new TextView(context2);
                    }
                    // A label that already has a parent is reused as is, so its text, style and
                    // position are set only once, when it is first attached.
                    if (textView.getParent() == null) {
                        textView.setId(R.id.tj);
                        textView.setText(R.string.ta);
                        textView.setGravity(8388613);
                        textView.setTextSize(2, 15.0f);
                        textView.setTextColor(-1);
                        textView.setBackgroundResource(R.drawable.mt);
                        // 6 dp in pixels, rounded by adding 0.5 before truncating: at density 2.75
                        // this gives 16.5 + 0.5 = 17 px for the top and the bottom.
                        textView.setPadding(0, (int) ((Resources.getSystem().getDisplayMetrics().density * 6.0f) + 0.5f), 0, (int) ((Resources.getSystem().getDisplayMetrics().density * 6.0f) + 0.5f));
                        XFrameLayoutWrapper xFrameLayoutWrapper4 = wrapper;
                        if (xFrameLayoutWrapper4 != null) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                            layoutParams.gravity = 8388613;
                            // Index 0 in the vertical wrapper puts the label above this frame,
                            // aligned to the end (8388613 is Gravity.END), with WRAP_CONTENT size.
                            xFrameLayoutWrapper4.addView(textView, 0, layoutParams);
                        }
                    }
                    ClickBinder.bind(textView, CtaTouchListener.INSTANCE);
                    XFrameLayoutWrapper xFrameLayoutWrapper5 = wrapper;
                    if (xFrameLayoutWrapper5 != null) {
                        // With the label on top, the wrapper gets only horizontal padding; its top
                        // spacing comes from the label's own padding.
                        xFrameLayoutWrapper5.setPadding((int) paddingStart, 0, (int) paddingEnd, 0);
                    }
                } else {
                    XFrameLayoutWrapper xFrameLayoutWrapper6 = wrapper;
                    if (xFrameLayoutWrapper6 != null) {
                        // Without a label the wrapper gets an 8 dp top padding instead, e.g. 8 ×
                        // 2.0 + 0.5 = 16.5, truncated to 16 px at density 2.0.
                        xFrameLayoutWrapper6.setPadding((int) paddingStart, (int) ((Resources.getSystem().getDisplayMetrics().density * 8.0f) + 0.5f), (int) paddingEnd, 0);
                    }
                    XFrameLayoutWrapper xFrameLayoutWrapper7 = wrapper;
                    if (xFrameLayoutWrapper7 != null) {
                        TextView textView2 = (TextView) xFrameLayoutWrapper7.findViewById(R.id.tj);
                        if (textView2 != null) {
                            XFrameLayoutWrapper xFrameLayoutWrapper8 = wrapper;
                            if (xFrameLayoutWrapper8 != null) {
                                xFrameLayoutWrapper8.removeView(textView2);
                            }
                        }
                    }
                }
                List<String> primaryIds = adSlotModelC.getPrimaryUnitIds();
                List<String> secondaryIds = adSlotModelC.getSecondaryUnitIds();
                List<String> tertiaryIds = adSlotModelC.getTertiaryUnitIds();
                List<String> quaternaryIds = adSlotModelC.getQuaternaryUnitIds();
                List<String> quinaryIds = adSlotModelC.getQuinaryUnitIds();
                List<String> senaryIds = adSlotModelC.getSenaryUnitIds();
                int size = adSlotModelC.getPrimaryUnitIds().size();
                int size2 = adSlotModelC.getSecondaryUnitIds().size();
                int size3 = adSlotModelC.getTertiaryUnitIds().size();
                int size4 = adSlotModelC.getQuaternaryUnitIds().size();
                int size5 = adSlotModelC.getQuinaryUnitIds().size();
                int size6 = adSlotModelC.getSenaryUnitIds().size();
                // iMaxOf is the longest of the six per-position lists, and z is true exactly when
                // at least one of them is non-empty.
                int iMaxOf = Math.max(Math.max(Math.max(Math.max(size3, size4), Math.max(size5, size6)), size2), size);
                boolean z = tertiaryIds.size() > 0 || quaternaryIds.size() > 0 || quinaryIds.size() > 0 || senaryIds.size() > 0 || secondaryIds.size() > 0 || primaryIds.size() > 0;
                // Picks the unit ids for this position, falling back to the slot's defaults
                int i3 = position % Math.max(iMaxOf, 1);
                String tertiaryId;
                if (!z || (tertiaryId = CollectionsKt.getOrNull(tertiaryIds, i3)) == null) {
                    tertiaryId = adSlotModelC.tertiaryUnitId;
                }
                String secondaryId;
                if (!z || (secondaryId = CollectionsKt.getOrNull(secondaryIds, i3)) == null) {
                    secondaryId = adSlotModelC.secondaryUnitId;
                }
                String primaryId;
                if (!z || (primaryId = CollectionsKt.getOrNull(primaryIds, i3)) == null) {
                    primaryId = adSlotModelC.primaryUnitId;
                }
                String quaternaryId;
                if (!z || (quaternaryId = CollectionsKt.getOrNull(quaternaryIds, i3)) == null) {
                    quaternaryId = adSlotModelC.quaternaryUnitId;
                }
                boolean isRegionRestricted = AdDisplayManager.isRegionRestricted;
                // Outside restricted regions, each non-empty id is replaced by the value of
                // decodeString(""); when restricted, or when the id is empty, it passes through
                // unchanged.
                valueHolder3.element = !isRegionRestricted && !TextUtils.isEmpty(secondaryId) ? Preconditions.decodeString("") : secondaryId;
                valueHolder2.element = !isRegionRestricted && !TextUtils.isEmpty(primaryId) ? Preconditions.decodeString("") : primaryId;
                valueHolder4.element = !isRegionRestricted && !TextUtils.isEmpty(tertiaryId) ? Preconditions.decodeString("") : tertiaryId;
                // The fifth and sixth unit ids are always empty strings, so the quinary and senary
                // lists only affect iMaxOf and z.
                valueHolder5.element = "";
                valueHolder6.element = !isRegionRestricted && !TextUtils.isEmpty(quaternaryId) ? Preconditions.decodeString("") : quaternaryId;
                valueHolder7.element = "";
                Context context3 = getContext();
                Preconditions.checkNotNullExpressionValue(context3, Preconditions.decodeString(""));
                // With per-position lists the index is appended to the slot id, e.g. "S" at index
                // 1 becomes "S_1"; at position -1 with a longest list above 1 the index is -1,
                // giving "S_-1".
                String slotId = z ? adSlotModelC.slotId + "_" + i3 : adSlotModelC.slotId;
                // An empty or unknown ad type maps to -1
                int primaryType;
                if (!TextUtils.isEmpty(adSlotModelC.primaryAdType)) {
                    String primaryAdType = adSlotModelC.primaryAdType;
                    Preconditions.checkNotNull(primaryAdType);
                    primaryType = adDisplayManager.getAdType(primaryAdType);
                    if (primaryType == 0) {
                        primaryType = -1;
                    }
                } else {
                    primaryType = -1;
                }
                // The same empty-or-zero to -1 mapping is applied to the secondary, tertiary and
                // quaternary ad types.
                int secondaryType;
                if (!TextUtils.isEmpty(adSlotModelC.secondaryAdType)) {
                    String secondaryAdType = adSlotModelC.secondaryAdType;
                    Preconditions.checkNotNull(secondaryAdType);
                    secondaryType = adDisplayManager.getAdType(secondaryAdType);
                    if (secondaryType == 0) {
                        secondaryType = -1;
                    }
                } else {
                    secondaryType = -1;
                }
                int tertiaryType;
                if (!TextUtils.isEmpty(adSlotModelC.tertiaryAdType)) {
                    String tertiaryAdType = adSlotModelC.tertiaryAdType;
                    Preconditions.checkNotNull(tertiaryAdType);
                    tertiaryType = adDisplayManager.getAdType(tertiaryAdType);
                    if (tertiaryType == 0) {
                        tertiaryType = -1;
                    }
                } else {
                    tertiaryType = -1;
                }
                int quaternaryType;
                if (!TextUtils.isEmpty(adSlotModelC.quaternaryAdType)) {
                    String quaternaryAdType = adSlotModelC.quaternaryAdType;
                    Preconditions.checkNotNull(quaternaryAdType);
                    quaternaryType = adDisplayManager.getAdType(quaternaryAdType);
                    if (quaternaryType == 0) {
                        quaternaryType = -1;
                    }
                } else {
                    quaternaryType = -1;
                }
                Boolean boolValueOf = adSlotModelC.refreshEnabled;
                Long lValueOf = adSlotModelC.refreshInterval;
                // The four types and six unit ids come from above; refresh, layout and feature
                // switches come straight from the slot model.
                adView = new AdSlotView(context3, slotId, Integer.valueOf(primaryType), Integer.valueOf(secondaryType), Integer.valueOf(tertiaryType), Integer.valueOf(quaternaryType), (String) valueHolder2.element, (String) valueHolder3.element, (String) valueHolder4.element, (String) valueHolder5.element, (String) valueHolder6.element, (String) valueHolder7.element, boolValueOf, lValueOf, adSlotModelC.mediaEnabled, adSlotModelC.iconEnabled, adSlotModelC.ratingEnabled, adSlotModelC.advertiserEnabled, adSlotModelC.layoutStyle, adSlotModelC.closeButtonEnabled, adSlotModelC.preloadEnabled, adSlotModelC.muteEnabled, adSlotModelC.collapsibleEnabled, adSlotModelC.fullClickEnabled);
                AdSlotView adSlotView2 = adView;
                // The fixed id ba is what lets a later bind find and reuse this view instead of
                // creating another.
                adSlotView2.setId(R.id.ba);
                // Index 0 with full width and WRAP_CONTENT height (-2).
                addView(adView, 0, new RelativeLayout.LayoutParams(-1, -2));
                Preconditions.decodeString("");
                getSlotPower();
                Preconditions.decodeString("");
                getSlotConfigId();
                Preconditions.decodeString("");
                Preconditions.decodeString("");
            }
            // This runs on every bind, including when the ad view was reused. It applies for an
            // explicit FALSE only, and unlike the branch above it also sets paddingBottom.
            if (wrapper != null && Preconditions.areEqual(adSlotModelC.showAdLabel, Boolean.FALSE)) {
                XFrameLayoutWrapper xFrameLayoutWrapper9 = wrapper;
                if (xFrameLayoutWrapper9 != null) {
                    xFrameLayoutWrapper9.setPadding((int) paddingStart, (int) ((Resources.getSystem().getDisplayMetrics().density * 8.0f) + 0.5f), (int) paddingEnd, (int) paddingBottom);
                }
                XFrameLayoutWrapper xFrameLayoutWrapper10 = wrapper;
                if (xFrameLayoutWrapper10 != null) {
                    TextView textView3 = (TextView) xFrameLayoutWrapper10.findViewById(R.id.tj);
                    if (textView3 != null) {
                        XFrameLayoutWrapper xFrameLayoutWrapper11 = wrapper;
                        if (xFrameLayoutWrapper11 != null) {
                            xFrameLayoutWrapper11.removeView(textView3);
                        }
                    }
                }
            }
            AdSlotView adSlotView4 = adView;
            if (adSlotView4 != null) {
                // The callback is set even for a reused ad view. In that case holders two to seven
                // were never filled in this call, so their elements are null.
                adSlotView4.setCallback(new AdViewController(this, valueHolder, valueHolder2, adSlotModelC, valueHolder3, valueHolder4, valueHolder6, valueHolder5, valueHolder7));
            }
            // Everything stays hidden except the placeholder until the observers update it
            setVisibility(8);
            // The wrapper, the ad view, the child o5 and the label are hidden as well, leaving
            // only the placeholder visible inside a hidden frame.
            View view3 = wrapper;
            if (view3 != null) {
                view3.setVisibility(8);
            }
            Object obj2 = valueHolder.element;
            Preconditions.checkNotNullExpressionValue(obj2, Preconditions.decodeString(""));
            ((View) obj2).setVisibility(0);
            View view4 = adView;
            if (view4 != null) {
                view4.setVisibility(8);
            }
            XFrameLayoutWrapper xFrameLayoutWrapper12 = wrapper;
            View view5 = xFrameLayoutWrapper12 != null ? xFrameLayoutWrapper12.findViewById(R.id.o5) : null;
            if (view5 != null) {
                view5.setVisibility(8);
            }
            XFrameLayoutWrapper xFrameLayoutWrapper13 = wrapper;
            TextView textView4 = xFrameLayoutWrapper13 != null ? (TextView) xFrameLayoutWrapper13.findViewById(R.id.tj) : null;
            View view6 = textView4;
            if (view6 != null) {
                view6.setVisibility(8);
            }
            AppPreferences appPreferences = AppPreferences.instance;
            Objects.requireNonNull(appPreferences);
            LiveData windLiveData = AppPreferences.windLiveData;
            AdHideAction adHideAction = new AdHideAction(this);
            // Each observer is registered against lifecycleOwner, so LiveData detaches it when
            // that owner is destroyed.
            windLiveData.observe(lifecycleOwner, new IndexedDispatchObserverE(adHideAction, 7));
            LiveData visibilityLiveData = AdFlags.visibilityLiveData;
            AdLoadAction adLoadAction = new AdLoadAction(this, valueHolder);
            visibilityLiveData.observe(lifecycleOwner, new CallbackObserver(adLoadAction, 11));
            LiveData metricLiveData = appPreferences.getMetricLiveData();
            MetricObserver metricObserver = new MetricObserver(this, valueHolder);
            metricLiveData.observe(lifecycleOwner, new ViewResultObserver(metricObserver, 9));
            Objects.requireNonNull(AppPreferences.ReminderLimiter.INSTANCE);
            MutableLiveData<Long> lastRecordedLiveData = AppPreferences.ReminderLimiter.lastRecordedLiveData;
            // An unset last-recorded time is seeded with the current time, so the ReminderObserver
            // added next gets a value as soon as the owner is active.
            if (lastRecordedLiveData.getValue() == null) {
                lastRecordedLiveData.setValue(Long.valueOf(System.currentTimeMillis()));
            }
            ReminderObserver reminderObserver = new ReminderObserver(this);
            lastRecordedLiveData.observe(lifecycleOwner, new CaseObserver(reminderObserver, 10));
        }
    }

    public final void applyFilter(Function1<? super AdEvent, Boolean> function1) {
        Preconditions.decodeString("");
        // When the show checks pass, the event predicate goes to the ad view and a DelayedAction
        // runs 100 ms later; otherwise this frame and its wrapper are hidden (8 is GONE).
        if (getShowAdsAll()) {
            AdSlotView adSlotView = adView;
            if (adSlotView != null) {
                adSlotView.setPredicate(function1);
            }
            DelayedActionHelper.postDelayed(new DelayedAction(this, 4), 100L);
        } else {
            setVisibility(8);
            XFrameLayoutWrapper xFrameLayoutWrapper = wrapper;
            if (xFrameLayoutWrapper != null) {
                xFrameLayoutWrapper.setVisibility(8);
            }
        }
    }

    /** {@link #isShowAdsAll(XFrameLayout)} under the name the ad runnables call it by. */
    public static final boolean checkShowAdsAll(XFrameLayout layout) {
        return isShowAdsAll(layout);
    }

    public final float getContentPaddingStart() {
        // Returns paddingStart in pixels, as read from XML or set through setPaddingStart.
        return getPaddingStartValue();
    }

    public final float getContentPaddingEnd() {
        return getPaddingEndValue();
    }
}
