/*
 * Decides whether and how the ad for a scene id is shown, using remote flag values and a fixed
 * table of ad layout sizes, and hands the decision to AdManager. Most values are kotlin Lazy
 * delegates filled on first read by the nested Function0 classes, so each flag, size or list is
 * computed once per process and then cached, and later remote changes are not seen. The banner
 * sizes and the layout table call Preconditions.checkNotNull on App.instance, and the checks read
 * RemoteFlags.READER, so both must be ready before the first read. showAd$default and canShowAd
 * turn a remote long mode from 1 to 4 into a pair of booleans for AdManager, and the table lookups
 * return one field of a slot's config, or a default when the id is absent.
 */
package app.adconfig;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import ads.AdManager;


import app.base.AppPreferences;
import app.base.BaseBindingActivity;

import builders.BuilderHelper;

import checks.Preconditions;

import kotlin.collections.EmptyList;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import kotlin.math.MathKt;

import app.dialog.ForecastDialogFragment;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import lambdas.LambdaBase;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import storage.PreferenceStore;


import app.ads.DensityConverter;
import app.ads.FlagReader;
import app.ads.RemoteFlags;

import text.StringBuilders;

/**
 * Singleton holding ad display configuration: remote flags, ad layout table and
 * the checks that decide whether an ad may be shown.
 */
public final class AdDisplayManager {
    public static boolean adsLoaded;

    /**
     * Singleton used by the nested lambdas, for example IsPremiumAdCheck calls
     * INSTANCE.isHasAccount().
     */
    public static final AdDisplayManager INSTANCE = new AdDisplayManager();

    /**
     * Filled by DefaultAdList with three decoded strings; getWhitelistedPackages returns this
     * list, not the one held by whitelistedPackages$delegate.
     */
    public static final Lazy supportedKeys$delegate = (Lazy) LazyKt.lazy(DefaultAdList.INSTANCE);

    /**
     * Fixed once at class initialization by comparing two decoded constants with TextUtils.equals,
     * which is also true when both are null; it never changes afterwards.
     */
    public static final boolean isTestDevice = TextUtils.equals(Preconditions.decode(""), Preconditions.decode(""));

    public static final boolean isDebugMode = TextUtils.equals(Preconditions.decode(""), Preconditions.decode(""));

    /**
     * Selects whether {@link HasAccountCheck} reads its values from the remote flags.
     */
    public static final boolean isRegionRestricted = TextUtils.equals(Preconditions.decode(""), Preconditions.decode(""));

    /**
     * Remote boolean read once by IsAdEnabledCheck and cached.
     */
    public static final Lazy isAdEnabledFlag$delegate = (Lazy) LazyKt.lazy(IsAdEnabledCheck.INSTANCE);

    /**
     * Filled by IsAdFreeCheck, so it is true only when AppPreferences reports eligibility and the
     * remote flag is false.
     */
    public static final Lazy isPremiumFlag$delegate = (Lazy) LazyKt.lazy(IsAdFreeCheck.INSTANCE);

    /**
     * Filled by IsPremiumAdCheck; reading it can also force hasAccountFlag$delegate.
     */
    public static final Lazy isVipFlag$delegate = (Lazy) LazyKt.lazy(IsPremiumAdCheck.INSTANCE);

    /**
     * Filled by HasAccountCheck; the branch it takes depends on isRegionRestricted.
     */
    public static final Lazy hasAccountFlag$delegate = (Lazy) LazyKt.lazy(HasAccountCheck.INSTANCE);

    /**
     * Banner heights derived from the screen width at a 1.91:1 ratio.
     */
    public static final Lazy bannerWidthNarrowPx$delegate = (Lazy) LazyKt.lazy(BannerWidthFull.INSTANCE);
    /**
     * Screen width minus a 40dp margin, divided by 1.91; getBannerWidthWideDp reads it.
     */
    public static final Lazy bannerWidthWidePx$delegate = (Lazy) LazyKt.lazy(BannerWidthWide.INSTANCE);
    /**
     * Screen width minus a 24dp margin, divided by 1.91; nothing in this class reads it.
     */
    public static final Lazy bannerWidthSmallPx$delegate = (Lazy) LazyKt.lazy(BannerWidthNarrow.INSTANCE);

    /**
     * Lazy-initialized map of ad layout and display configurations.
     */
    public static final Lazy layoutTable$delegate = (Lazy) LazyKt.lazy(AdLayoutTable.INSTANCE);

    /**
     * The ID of the last ad shown.
     */
    public static String lastAdId = "";

    /**
     * Filled by BlockedAppList by splitting one remote string, or an empty list when that string
     * is empty.
     */
    public static final Lazy whitelistedPackages$delegate = (Lazy) LazyKt.lazy(BlockedAppList.INSTANCE);

    /**
     * Raw, insertion-ordered map shared by all callers; LinkedHashMap is not synchronized, so
     * access from several threads needs outside locking.
     */
    public static final LinkedHashMap adCache = new LinkedHashMap<>();

    /**
     * Filled by PackageWhitelist with a fixed list of 24 decoded strings.
     */
    public static final Lazy keyList$delegate = (Lazy) LazyKt.lazy(PackageWhitelist.INSTANCE);

    /**
     * A single Gson instance built on first read and shared by every reader of this delegate and
     * of eventSink.
     */
    public static final Lazy eventSink$delegate = (Lazy) LazyKt.lazy(AdLoaderFactory.INSTANCE);

    /**
     * Ad style flag from the remote configuration.
     */
    public static final Lazy adCountProvider$delegate = (Lazy) LazyKt.lazy(AdCountProvider.INSTANCE);

    /**
     * Holds six values for one ad slot; the layout table uses it as AdConfig<Integer, Boolean,
     * Integer, Integer, Integer>, where the getters below return layoutRes, visible, paddingStart
     * and paddingEnd. equals and hashCode cover all six fields, so two configs with the same
     * values compare equal.
     */
    public static final class AdConfig<A, B, C, D, E> {
        public final A layoutRes;
        public final B visible;
        public final C width;
        public final D paddingStart;
        public final E paddingEnd;
        public final int height;

        public AdConfig(A layoutRes, B visible, C width, D paddingStart, E paddingEnd, int height) {
            this.layoutRes = layoutRes;
            this.visible = visible;
            this.width = width;
            this.paddingStart = paddingStart;
            this.paddingEnd = paddingEnd;
            this.height = height;
        }

        @Override
        public final String toString() {
            return BuilderHelper.finish(new StringBuilder().append(Preconditions.decode("")).append(layoutRes)
                    .append(Preconditions.decode("")).append(visible).append(Preconditions.decode("")).append(width)
                    .append(Preconditions.decode("")).append(paddingStart)
                    .append(Preconditions.decode("")).append(paddingEnd).append(Preconditions.decode("")), height,
                    ')');
        }

        @Override
        public final int hashCode() {
            A a = this.layoutRes;
            // Usual 31-multiplier hash, with a null field counting as 0; each partial sum is
            // multiplied by 31 before the next field is added.
            int iHashCode = (a == null ? 0 : a.hashCode()) * 31;
            B b = this.visible;
            int iHashCode2 = (iHashCode + (b == null ? 0 : b.hashCode())) * 31;
            C c = this.width;
            int iHashCode3 = (iHashCode2 + (c == null ? 0 : c.hashCode())) * 31;
            D d = this.paddingStart;
            int iHashCode4 = (iHashCode3 + (d == null ? 0 : d.hashCode())) * 31;
            E e = this.paddingEnd;
            // height is added last without a further multiply, so the result is
            // ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+height.
            return (iHashCode4 + (e != null ? e.hashCode() : 0)) * 31 + this.height;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof cannot check type arguments, so configs with equal values but different
            // declared type arguments are equal.
            if (!(other instanceof AdConfig)) {
                return false;
            }
            AdConfig<?, ?, ?, ?, ?> adConfig = (AdConfig<?, ?, ?, ?, ?>) other;
            return Preconditions.areEqual(this.layoutRes, adConfig.layoutRes)
                    && Preconditions.areEqual(this.visible, adConfig.visible)
                    && Preconditions.areEqual(this.width, adConfig.width)
                    && Preconditions.areEqual(this.paddingStart, adConfig.paddingStart)
                    && Preconditions.areEqual(this.paddingEnd, adConfig.paddingEnd)
                    && this.height == adConfig.height;
        }
    }

    /**
     * Shows the ad configured for {@code adId}. Bit 4 of {@code mask} drops {@code onShown},
     * bit 8 drops {@code onDismissed}.
     */
    public static boolean showAd$default(AdDisplayManager adDisplayManager, Activity activity, String adId, Function0 onShown, Function0 onDismissed, int mask) {
        int[] formats = null;
        if ((mask & 4) != 0) {
            onShown = null;
        }
        if ((mask & 8) != 0) {
            onDismissed = null;
        }
        // The format key is the adId with a decoded prefix in front; the string read under it,
        // when non-empty, is parsed into the ordered array of ad formats.
        String formatKey = StringBuilders.concat("", new StringBuilder(), adId);
        FlagReader flags = RemoteFlags.READER;
        String formatValue = flags.getString(formatKey);
        if (!TextUtils.isEmpty(formatValue)) {
            formats = AdManager.INSTANCE.parseFormatOrder(formatValue);
        }
        // When this mode is 2 and the parsed array is non-empty and lacks 4, the first entry is
        // overwritten with 4, not inserted; for example [1,2,3] becomes [4,2,3]. The length check
        // stops formats[0] from throwing on an empty array, because contains is false for that
        // case.
        long formatMode = flags.getLong(Preconditions.decode(""));
        boolean z = false;
        if (formatMode == 2L && formats != null && !ArraysKt.contains(formats, 4) && formats.length != 0) {
            formats[0] = 4;
        }
        // Mode mapping: 1 passes (false,true), 2 passes (false,false), 3 passes (true,true) and 4
        // passes (true,false) to getLogHelper and then showAd. showAd runs only when getLogHelper
        // returns true, and any other mode returns false without calling AdManager.
        long mode = flags.getLong(adId);
        if (mode != 1L) {
            if (mode != 2L) {
                if (mode != 3L) {
                    if (mode == 4L && AdManager.getLogHelper(AdManager.INSTANCE, null, true, false, formats, 1)) {
                        z = AdManager.showAd(AdManager.INSTANCE, activity, true, false, onShown, onDismissed, formats);
                    }
                } else if (AdManager.getLogHelper(AdManager.INSTANCE, null, true, true, formats, 1)) {
                    z = AdManager.showAd(AdManager.INSTANCE, activity, true, true, onShown, onDismissed, formats);
                }
            } else if (AdManager.getLogHelper(AdManager.INSTANCE, null, false, false, formats, 1)) {
                z = AdManager.showAd(AdManager.INSTANCE, activity, false, false, onShown, onDismissed, formats);
            }
        } else if (AdManager.getLogHelper(AdManager.INSTANCE, null, false, true, formats, 1)) {
            z = AdManager.showAd(AdManager.INSTANCE, activity, false, true, onShown, onDismissed, formats);
        }
        // True only when a branch reached AdManager.showAd and it returned true.
        return z;
    }

    /**
     * Uses the same mode-to-flags mapping as showAd$default, but passes null formats and 9 as the
     * last argument, and only returns the getLogHelper result without showing anything. Modes
     * outside 1 to 4 give false.
     */
    public final boolean canShowAd(String id) {
        long j = RemoteFlags.READER.getLong(id);
        if (j == 1L) {
            if (AdManager.getLogHelper(AdManager.INSTANCE, null, false, true, null, 9)) {
                return true;
            }
        } else if (j == 2L) {
            if (AdManager.getLogHelper(AdManager.INSTANCE, null, false, false, null, 9)) {
                return true;
            }
        } else if (j == 3L) {
            if (AdManager.getLogHelper(AdManager.INSTANCE, null, true, true, null, 9)) {
                return true;
            }
        } else if (j == 4L && AdManager.getLogHelper(AdManager.INSTANCE, null, true, false, null, 9)) {
            return true;
        }
        return false;
    }

    /**
     * Runs only when the cached ad style is 4 and a fetch is pending. Mask 4 sets onShown to null,
     * and ShowAdCallback runs as the onDismissed callback. The boolean result is discarded.
     */
    public final void maybeShowAd(BaseBindingActivity<?> activity, String adId) {
        if (isStyleFour() && AppPreferences.TimestampStore.instance.isFetchPending()) {
            showAd$default(this, activity, adId, null, new ShowAdCallback(activity), 4);
        }
    }

    /**
     * Returns the layoutRes of the slot, or -1 when the id is not in the table. containsKey and
     * get each do a lookup; the null check covers a missing value.
     */
    public final int getAdType(String layoutViewId) {
        if (getAdConfigMap().containsKey(layoutViewId)) {
            AdConfig<Integer, Boolean, Integer, Integer, Integer> config = getAdConfigMap().get(layoutViewId);
            if (config != null) {
                return config.layoutRes;
            }
        }
        return -1;
    }

    /**
     * Returns the slot's paddingStart field, or 0 for an unknown id; the bottom entries in the
     * table store 0 here.
     */
    public final int getAdCount(String layoutViewId) {
        if (getAdConfigMap().containsKey(layoutViewId)) {
            AdConfig<Integer, Boolean, Integer, Integer, Integer> config = getAdConfigMap().get(layoutViewId);
            if (config != null) {
                return config.paddingStart;
            }
        }
        return 0;
    }

    /**
     * Returns the slot's visible field, or false for an unknown id.
     */
    public final boolean isAdVisible(String layoutViewId) {
        if (getAdConfigMap().containsKey(layoutViewId)) {
            AdConfig<Integer, Boolean, Integer, Integer, Integer> config = getAdConfigMap().get(layoutViewId);
            if (config != null) {
                return config.visible;
            }
        }
        return false;
    }

    /**
     * Returns the slot's paddingEnd field, or 0 for an unknown id.
     */
    public final int getAdPriority(String layoutViewId) {
        if (getAdConfigMap().containsKey(layoutViewId)) {
            AdConfig<Integer, Boolean, Integer, Integer, Integer> config = getAdConfigMap().get(layoutViewId);
            if (config != null) {
                return config.paddingEnd;
            }
        }
        return 0;
    }

    /**
     * The value is in pixels, taken from widthPixels and the 40dp-margin formula in
     * BannerWidthWide.
     */
    public static int getBannerWidthWideDp() {
        Number number = (Number) bannerWidthWidePx$delegate.getValue();
        return number.intValue();
    }

    /**
     * Reads bannerWidthNarrowPx$delegate, which BannerWidthFull fills with the full screen width
     * over 1.91, with no margin.
     */
    public static int getBannerWidthNarrowDp() {
        Number number = (Number) bannerWidthNarrowPx$delegate.getValue();
        return number.intValue();
    }

    /**
     * Cached remote long; isStyleFour compares it with 4.
     */
    public final long getAdStyle() {
        return ((Number) adCountProvider$delegate.getValue()).longValue();
    }

    /**
     * Returns the three-entry DefaultAdList list.
     */
    public final List<String> getWhitelistedPackages() {
        return (List) supportedKeys$delegate.getValue();
    }

    /**
     * True when the remote boolean is set or the device is not on API level 27 (Android 8.1), so
     * on API 27 the remote flag decides.
     */
    public final boolean isSupportedDevice() {
        return RemoteFlags.READER.getBoolean(Preconditions.decode("")) || Build.VERSION.SDK_INT != 27;
    }

    /**
     * The first call builds the whole table, which also forces the two banner sizes it reads.
     */
    public final Map<String, AdConfig<Integer, Boolean, Integer, Integer, Integer>> getAdConfigMap() {
        return (Map) layoutTable$delegate.getValue();
    }

    /**
     * Unboxes the cached Boolean from HasAccountCheck.
     */
    public final boolean isHasAccount() {
        return (Boolean) hasAccountFlag$delegate.getValue();
    }

    public final boolean isStyleFour() {
        return getAdStyle() == 4L;
    }

    /**
     * The margin uses Resources.getSystem() density with +0.5 and an int cast, while the width
     * comes from the App context. Example: a width of 1080px at density 3 gives a margin of
     * (int)120.5 = 120, then (1080-120)/1.91 = 502.6, which rounds to 503.
     */
    public static final class BannerWidthWide extends LambdaBase implements Function0 {
        public static final BannerWidthWide INSTANCE = new BannerWidthWide();

        public BannerWidthWide() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = App.instance;
            Preconditions.checkNotNull(context);
            return MathKt.roundToInt((context.getResources().getDisplayMetrics().widthPixels
                    - (int) (40 * Resources.getSystem().getDisplayMetrics().density + 0.5F)) / 1.91F);
        }
    }

    /**
     * Same formula as BannerWidthWide with a 24dp margin: at 1080px and density 3, the margin is
     * (int)72.5 = 72, and 1008/1.91 = 527.7 rounds to 528.
     */
    public static final class BannerWidthNarrow extends LambdaBase implements Function0 {
        public static final BannerWidthNarrow INSTANCE = new BannerWidthNarrow();

        public BannerWidthNarrow() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = App.instance;
            Preconditions.checkNotNull(context);
            return MathKt.roundToInt((context.getResources().getDisplayMetrics().widthPixels
                    - (int) (24 * Resources.getSystem().getDisplayMetrics().density + 0.5F)) / 1.91F);
        }
    }

    /**
     * Read once through adCountProvider$delegate, so getAdStyle keeps the first value for the life
     * of the process.
     */
    public static final class AdCountProvider extends LambdaBase implements Function0 {
        public static final AdCountProvider INSTANCE = new AdCountProvider();

        public AdCountProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RemoteFlags.READER.getLong(Preconditions.decode("N3UI"));
        }
    }

    /**
     * No margin is taken off: 1080px / 1.91 = 565.4 rounds to 565.
     */
    public static final class BannerWidthFull extends LambdaBase implements Function0 {
        public static final BannerWidthFull INSTANCE = new BannerWidthFull();

        public BannerWidthFull() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = App.instance;
            Preconditions.checkNotNull(context);
            return MathKt.roundToInt(context.getResources().getDisplayMetrics().widthPixels / 1.91F);
        }
    }

    /**
     * && short-circuits, so the remote flag is read only when isEligible() is true.
     */
    public static final class IsAdFreeCheck extends LambdaBase implements Function0 {
        public static final IsAdFreeCheck INSTANCE = new IsAdFreeCheck();

        public IsAdFreeCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AppPreferences.instance.isEligible() && !RemoteFlags.READER.getBoolean(Preconditions.decode("N3QN"));
        }
    }

    /**
     * StringsKt.split with limit 0 and case-sensitive matching keeps empty pieces, so "a,,b"-style
     * input with a repeated delimiter gives an empty entry in the list.
     */
    public static final class BlockedAppList extends LambdaBase implements Function0 {
        public static final BlockedAppList INSTANCE = new BlockedAppList();

        public BlockedAppList() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String string = RemoteFlags.READER.getString(Preconditions.decode("N3AP"));
            return TextUtils.isEmpty(string) ? EmptyList.INSTANCE : StringsKt.split(string, new String[]{Preconditions.decode("ZA==")}, false, 0);
        }
    }

    /**
     * Three decoded entries, built once on first read of supportedKeys$delegate.
     */
    public static final class DefaultAdList extends LambdaBase implements Function0 {
        public static final DefaultAdList INSTANCE = new DefaultAdList();

        public DefaultAdList() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return CollectionsKt.listOf(new String[]{Preconditions.decode(""),
                    Preconditions.decode(""),
                    Preconditions.decode("")});
        }
    }

    /**
     * Counter-driven callback run after the ad is dismissed. The dialog shows when the counter is
     * 0, 9, or above 10 and a multiple of 20 (20, 40, 60, and so on), so counts 1 to 8, 10 to 19
     * and 21 to 39 show nothing.
     */
    public static final class ShowAdCallback extends LambdaBase implements Function0 {
        public final BaseBindingActivity<?> activity;

        public ShowAdCallback(BaseBindingActivity<?> baseBindingActivity) {
            super(0);
            this.activity = baseBindingActivity;
        }

        @Override
        public final Object invoke() {
            AppPreferences preferences = AppPreferences.instance;
            long count = preferences.getLastSyncTime();
            // The dialog only appears at certain counter values
            boolean z = count == 0L || count == 9L || (count > 10L && count % 20L == 0L);
            if (z) {
                ForecastDialogFragment.Launcher launcher = ForecastDialogFragment.companion;
                FragmentManager fragmentManager = this.activity.fragmentManager();
                ForecastDialogFragment.Launcher.show(launcher, fragmentManager, 5);
            }
            // The value stored is one more than the value read after the dialog decision. It is
            // written with PreferenceStore.putLong under LAST_SYNC_KEY after updateState(null) has
            // run.
            long next = preferences.getLastSyncTime() + 1L;
            preferences.updateState(null);
            PreferenceStore.INSTANCE.putLong(AppPreferences.LAST_SYNC_KEY, next);
            return Unit.INSTANCE;
        }
    }

    /**
     * Used as the factory of eventSink$delegate; one Gson is made per process.
     */
    public static final class AdLoaderFactory extends LambdaBase implements Function0 {
        public static final AdLoaderFactory INSTANCE = new AdLoaderFactory();

        public AdLoaderFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new Gson();
        }
    }

    /**
     * Builds eight entries keyed by decoded ids. If two decoded keys were equal, mapOf would keep
     * the later pair. The bottom entries have visible false and zero paddings. For pairs[1],
     * pairs[6] and pairs[7], width adds the no-margin banner from getBannerWidthNarrowDp and
     * height adds the 40dp-margin banner from getBannerWidthWideDp. For example, at 1080px,
     * density 3 and dpToPx(82) = 246, the width is 246+565 = 811 and the height is 246+503 = 749.
     * Reading this table needs App.instance set.
     */
    public static final class AdLayoutTable extends LambdaBase implements Function0 {
        public static final AdLayoutTable INSTANCE = new AdLayoutTable();

        public AdLayoutTable() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Pair[] pairs = new Pair[8];
            DensityConverter.Companion dpToPx = DensityConverter.instance;
            pairs[0] = new Pair<>(Preconditions.decode(""), new AdConfig<>(R.layout.ad_bottom_sheet_mtg, false,
                    dpToPx.dpToPx(86.0F), 0, 0, dpToPx.dpToPx(86.0F)));
            pairs[1] = new Pair<>(Preconditions.decode(""), new AdConfig<>(R.layout.ad_bottom_side_mtg, false,
                    dpToPx.dpToPx(82.0F) + AdDisplayManager.getBannerWidthNarrowDp(), 0, 0,
                    dpToPx.dpToPx(82.0F) + AdDisplayManager.getBannerWidthWideDp()));
            pairs[2] = new Pair<>(Preconditions.decode(""), new AdConfig<>(R.layout.ad_bottom_square_mtg, false,
                    dpToPx.dpToPx(102.0F), 0, 0, dpToPx.dpToPx(102.0F)));
            pairs[3] = new Pair<>(Preconditions.decode(""), new AdConfig<>(R.layout.ad_bottom_video_mtg, false,
                    dpToPx.dpToPx(340.0F), 0, 0, dpToPx.dpToPx(340.0F)));
            pairs[4] = new Pair<>(Preconditions.decode(""), new AdConfig<>(R.layout.ad_popup_notification_1, true,
                    dpToPx.dpToPx(156.0F), dpToPx.dpToPx(18.0F), dpToPx.dpToPx(62.0F), dpToPx.dpToPx(156.0F)));
            pairs[5] = new Pair<>(Preconditions.decode(""), new AdConfig<>(R.layout.ad_popup_notification_2, true,
                    dpToPx.dpToPx(156.0F), dpToPx.dpToPx(18.0F), dpToPx.dpToPx(62.0F), dpToPx.dpToPx(156.0F)));
            pairs[6] = new Pair<>(Preconditions.decode(""), new AdConfig<>(R.layout.ad_forecast_inline_mtg, true,
                    dpToPx.dpToPx(132.0F) + AdDisplayManager.getBannerWidthNarrowDp(), dpToPx.dpToPx(12.0F),
                    dpToPx.dpToPx(56.0F), dpToPx.dpToPx(132.0F) + AdDisplayManager.getBannerWidthWideDp()));
            pairs[7] = new Pair<>(Preconditions.decode(""), new AdConfig<>(R.layout.ad_forecast_popup, true,
                    dpToPx.dpToPx(132.0F) + AdDisplayManager.getBannerWidthNarrowDp(), dpToPx.dpToPx(12.0F),
                    dpToPx.dpToPx(56.0F), dpToPx.dpToPx(132.0F) + AdDisplayManager.getBannerWidthWideDp()));
            return MapsKt.mapOf(pairs);
        }
    }

    /**
     * Read once and cached through isAdEnabledFlag$delegate and its isAdEnabledFlag alias.
     */
    public static final class IsAdEnabledCheck extends LambdaBase implements Function0 {
        public static final IsAdEnabledCheck INSTANCE = new IsAdEnabledCheck();

        public IsAdEnabledCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RemoteFlags.READER.getBoolean(Preconditions.decode("N3AL"));
        }
    }

    /**
     * && short-circuits, so hasAccountFlag$delegate is forced only when the remote boolean is
     * true.
     */
    public static final class IsPremiumAdCheck extends LambdaBase implements Function0 {
        public static final IsPremiumAdCheck INSTANCE = new IsPremiumAdCheck();

        public IsPremiumAdCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RemoteFlags.READER.getBoolean(Preconditions.decode("N3cP")) && AdDisplayManager.INSTANCE.isHasAccount();
        }
    }

    /**
     * When isRegionRestricted is false, two decoded constants are tested directly; otherwise two
     * remote strings are read. The result is true only when both values are non-empty.
     * isRegionRestricted is fixed at class load, so the same branch is taken every time.
     */
    public static final class HasAccountCheck extends LambdaBase implements Function0 {
        public static final HasAccountCheck INSTANCE = new HasAccountCheck();

        public HasAccountCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            boolean restricted = AdDisplayManager.isRegionRestricted;
            return !TextUtils.isEmpty(!restricted ? Preconditions.decode("") : RemoteFlags.READER.getString(Preconditions.decode("")))
                    && !TextUtils.isEmpty(!restricted ? Preconditions.decode("")
                    : RemoteFlags.READER.getString(Preconditions.decode("")));
        }
    }

    /**
     * A fixed list of 24 decoded strings, built once on first read of keyList$delegate.
     */
    public static final class PackageWhitelist extends LambdaBase implements Function0 {
        public static final PackageWhitelist INSTANCE = new PackageWhitelist();

        public PackageWhitelist() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return CollectionsKt.listOf(new String[]{Preconditions.decode("KHI="), Preconditions.decode("KHE="), Preconditions.decode("KHA="), Preconditions.decode("KHc="), Preconditions.decode("KHY="),
                    Preconditions.decode("KHU="), Preconditions.decode("KHQ="), Preconditions.decode("KHs="), Preconditions.decode("KHo="), Preconditions.decode("KHIJ"), Preconditions.decode("KHII"), Preconditions.decode("KHIL"),
                    Preconditions.decode("KHIK"), Preconditions.decode("KHIN"), Preconditions.decode("KHIM"), Preconditions.decode("KHIP"), Preconditions.decode("KHIO"), Preconditions.decode("KHIB"), Preconditions.decode("KHIA"),
                    Preconditions.decode("KHEJ"), Preconditions.decode("KHEI"), Preconditions.decode("KHEL"), Preconditions.decode("KHEK"), Preconditions.decode("KHEN")});
        }
    }

    // The same lazies under the names their readers use.
    public static final Lazy keyList = keyList$delegate;
    /**
     * These aliases hold the same Lazy objects as the delegates, so reading through either name
     * initializes and caches a single shared value.
     */
    public static final Lazy whitelistedPackages = whitelistedPackages$delegate;
    public static final Lazy isAdEnabledFlag = isAdEnabledFlag$delegate;
    public static final Lazy isPremiumFlag = isPremiumFlag$delegate;

    // Read by AdInitializer under these names: the ad-free (purchase) flag, the Gson of the slot configs, the TopOn account flag.
    public static final Lazy hasPurchasedPremium = isPremiumFlag$delegate;
    /**
     * The same shared Gson instance as eventSink$delegate.
     */
    public static final Lazy eventSink = eventSink$delegate;
    /**
     * Forcing this alias can also force hasAccountFlag$delegate, through IsPremiumAdCheck.
     */
    public static final Lazy isVipFlag = isVipFlag$delegate;

    /** Read by SettingsFragment under this name: whether the ad of this scene id is set to show (canShowAd). */
    public final boolean isDisplayed(String id) {
        // Returns false for any mode outside 1 to 4, as canShowAd does.
        return canShowAd(id);
    }
}
