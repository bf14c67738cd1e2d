/*
 * Chooses which thresholds, colors, icons and labels apply to the region selected in
 * AppPreferences. Each getter asks matchesRegion about five locales in a fixed order (US, primary,
 * Simplified Chinese, Traditional Chinese, secondary), takes the first match and falls back to the
 * US set. colorFor and iconFor locate the band a value falls in against the chosen thresholds,
 * then return the entry at that position from the matching color or icon list. Lazy lists are
 * built once per instance on first read, and icon lists are built at construction. Each selection
 * calls getRegionIndex afresh, so results follow the current preference.
 */
package app.weather2;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.base.AppPreferences;

import kotlin.Lazy;

import checks.Preconditions;

public final class WeatherThemeConfig {
  /**
   * Simplified Chinese group, with six entries in each list. LazyKt.lazy defaults to synchronized
   * mode, so the shared singleton supplier runs at most once per config, on the first getValue,
   * and later reads return that same list.
   */
  public final Lazy thresholdsSimplifiedChinese = (Lazy) LazyKt.lazy(ThresholdsSimplifiedChinese.INSTANCE);

  public final Lazy labelsSimplifiedChinese = (Lazy) LazyKt.lazy(LabelsSimplifiedChinese.INSTANCE);

  public final Lazy labelsAltA = (Lazy) LazyKt.lazy(LabelsAltA.INSTANCE);

  public final Lazy colorsSimplifiedChinese = (Lazy) LazyKt.lazy(ColorsSimplifiedChinese.INSTANCE);

  /**
   * iconFor reads this list at the band index; it is built eagerly at construction rather than
   * through a lazy.
   */
  public final List<Integer> iconsSimplifiedChinese = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.hn), Integer.valueOf(R.drawable.hp),
      Integer.valueOf(R.drawable.hr), Integer.valueOf(R.drawable.ht), Integer.valueOf(R.drawable.hv), Integer.valueOf(R.drawable.hx)});

  public final List<Integer> iconsAltSimplifiedChinese = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.hm), Integer.valueOf(R.drawable.ho),
      Integer.valueOf(R.drawable.hq), Integer.valueOf(R.drawable.hs), Integer.valueOf(R.drawable.hu), Integer.valueOf(R.drawable.hw)});

  /**
   * United States group, with six entries in each list; every selection also returns this group
   * when no region matches.
   */
  public final Lazy thresholdsUnitedStates = (Lazy) LazyKt.lazy(ThresholdsUnitedStates.INSTANCE);

  public final Lazy labelsUnitedStates = (Lazy) LazyKt.lazy(LabelsUnitedStates.INSTANCE);

  public final Lazy labelsAltB = (Lazy) LazyKt.lazy(LabelsAltB.INSTANCE);

  public final Lazy colorsUnitedStates = (Lazy) LazyKt.lazy(ColorsUnitedStates.INSTANCE);

  public final List<Integer> iconsUnitedStates = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ii), Integer.valueOf(R.drawable.ik),
      Integer.valueOf(R.drawable.im), Integer.valueOf(R.drawable.io), Integer.valueOf(R.drawable.iq), Integer.valueOf(R.drawable.is)});

  public final List<Integer> iconsAltUnitedStates = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ih), Integer.valueOf(R.drawable.ij),
      Integer.valueOf(R.drawable.il), Integer.valueOf(R.drawable.in), Integer.valueOf(R.drawable.ip), Integer.valueOf(R.drawable.ir)});

  /**
   * Group for the secondary locale, with five entries in each list and a lower first bound of 25.
   */
  public final Lazy thresholdsOther = (Lazy) LazyKt.lazy(ThresholdsOther.INSTANCE);

  public final Lazy labelsOther = (Lazy) LazyKt.lazy(LabelsOther.INSTANCE);

  public final Lazy labelsAltC = (Lazy) LazyKt.lazy(LabelsAltC.INSTANCE);

  public final Lazy colorsOther = (Lazy) LazyKt.lazy(ColorsOther.INSTANCE);

  public final List<Integer> iconsOther = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.hz), Integer.valueOf(R.drawable.i1),
      Integer.valueOf(R.drawable.i3), Integer.valueOf(R.drawable.i5), Integer.valueOf(R.drawable.i7)});

  public final List<Integer> iconsAltOther = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.hy), Integer.valueOf(R.drawable.i0),
      Integer.valueOf(R.drawable.i2), Integer.valueOf(R.drawable.i4), Integer.valueOf(R.drawable.i6)});

  /**
   * Traditional Chinese group, with five entries in each list and bounds of 199 and 299.
   */
  public final Lazy thresholdsTraditionalChinese = (Lazy) LazyKt.lazy(ThresholdsTraditionalChinese.INSTANCE);

  public final Lazy labelsTraditionalChinese = (Lazy) LazyKt.lazy(LabelsTraditionalChinese.INSTANCE);

  public final Lazy labelsAltD = (Lazy) LazyKt.lazy(LabelsAltD.INSTANCE);

  public final Lazy colorsTraditionalChinese = (Lazy) LazyKt.lazy(ColorsTraditionalChinese.INSTANCE);

  public final List<Integer> iconsTraditionalChinese = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.i9), Integer.valueOf(R.drawable.ia),
      Integer.valueOf(R.drawable.ic), Integer.valueOf(R.drawable.ie), Integer.valueOf(R.drawable.ig)});

  public final List<Integer> iconsAltTraditionalChinese = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.i8), Integer.valueOf(R.drawable.i_),
      Integer.valueOf(R.drawable.ib), Integer.valueOf(R.drawable.id), Integer.valueOf(2131231205)});

  public final Lazy thresholdsPrimaryLocale = (Lazy) LazyKt.lazy(ThresholdsPrimaryLocale.INSTANCE);

  public final Lazy labelsPrimaryLocale = (Lazy) LazyKt.lazy(LabelsPrimaryLocale.INSTANCE);

  public final Lazy labelsAltE = (Lazy) LazyKt.lazy(LabelsAltE.INSTANCE);

  public final Lazy colorsPrimaryLocale = (Lazy) LazyKt.lazy(ColorsPrimaryLocale.INSTANCE);

  /**
   * The first entry, R.drawable.hb, is also iconFor's out-of-range fallback.
   */
  public final List<Integer> iconsPrimaryLocale = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.hb), Integer.valueOf(R.drawable.hd),
      Integer.valueOf(R.drawable.hf), Integer.valueOf(R.drawable.hh), Integer.valueOf(R.drawable.hj), Integer.valueOf(R.drawable.hl)});

  public final List<Integer> iconsAltPrimaryLocale = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ha), Integer.valueOf(R.drawable.hc),
      Integer.valueOf(R.drawable.he), Integer.valueOf(R.drawable.hg), Integer.valueOf(R.drawable.hi), Integer.valueOf(R.drawable.hk)});

  /**
   * Immutable holder of three ints, fixed in the constructor.
   */
  public static final class IntTriple {
    public final int first;

    public final int second;

    public final int third;

    public IntTriple(int first, int second, int third) {
      this.first = first;
      this.second = second;
      this.third = third;
    }
  }

  public String label = "";

  // True when the locale's country is the region currently selected in the preferences.
  public static boolean matchesRegion(WeatherThemeConfig config, Locale locale) {
    // The method is static and takes the config explicitly, but the config is only null-checked; a
    // null config throws NullPointerException.
    Objects.requireNonNull(config);
    String string;
    // A null locale never matches.
    if (locale != null) {
      string = locale.getCountry();
      Preconditions.e(string, Preconditions.j(""));
      Locale locale1 = Locale.ROOT;
      // Both country codes are lowercased with Locale.ROOT, so the comparison ignores case without
      // depending on the device's default locale.
      string = string.toLowerCase(locale1);
      Preconditions.e(string, Preconditions.j(""));
      String string2 = Locale.US.getCountry();
      Preconditions.e(string2, Preconditions.j(""));
      string2 = string2.toLowerCase(locale1);
      Preconditions.e(string2, Preconditions.j(""));
      // Each known country is tied to one region index: US to 0, the Simplified Chinese country to
      // 1, two countries from Preconditions.j to 2 and 3, and the Traditional Chinese country to
      // 4. With index 0 selected, Locale.US matches and colors() stops at its first branch.
      if (TextUtils.equals(string, string2)) {
        if (AppPreferences.instance.getRegionIndex() != 0)
          return false;
      }
      else {
        String otherCountry = Preconditions.j("");
        if (TextUtils.equals(string, otherCountry)) {
          if (AppPreferences.instance.getRegionIndex() != 2)
            return false;
        }
        else {
          string2 = Locale.SIMPLIFIED_CHINESE.getCountry();
          Preconditions.e(string2, Preconditions.j(""));
          string2 = string2.toLowerCase(locale1);
          Preconditions.e(string2, Preconditions.j(""));
          if (TextUtils.equals(string, string2)) {
            if (AppPreferences.instance.getRegionIndex() != 1)
              return false;
          }
          else {
            string2 = Locale.TRADITIONAL_CHINESE.getCountry();
            Preconditions.e(string2, Preconditions.j(""));
            string2 = string2.toLowerCase(locale1);
            Preconditions.e(string2, Preconditions.j(""));
            if (TextUtils.equals(string, string2)) {
              if (AppPreferences.instance.getRegionIndex() != 4)
                return false;
            }
            else {
              // A country outside the known ones reaches this line and returns false.
              if (!TextUtils.equals(string, Preconditions.j("")) || AppPreferences.instance.getRegionIndex() != 3)
                return false;
            }
          }
        }
      }
      return true;
    }
    return false;
  }

  public final Locale getPrimaryLocale() {
    // The first call runs PrimaryLocale once; later calls return the same Locale object.
    return (Locale) primaryLocale.getValue();
  }

  public final Locale getSecondaryLocale() {
    return (Locale) secondaryLocale.getValue();
  }

  /**
   * This field is declared after the getters, but it is initialized with the other fields during
   * construction, so it is set before any method can run.
   */
  public final Lazy primaryLocale = (Lazy) LazyKt.lazy(PrimaryLocale.INSTANCE);

  public final Lazy secondaryLocale = (Lazy) LazyKt.lazy(SecondaryLocale.INSTANCE);

  /**
   * The first region to match wins; an index that matches none, such as 7, yields the US colors.
   */
  public final List<Integer> colors() {
    return matchesRegion(this, Locale.US) ? (List) colorsUnitedStates.getValue() :
        matchesRegion(this, getPrimaryLocale()) ? (List) colorsPrimaryLocale.getValue() :
            matchesRegion(this, Locale.SIMPLIFIED_CHINESE) ? (List) colorsSimplifiedChinese.getValue() :
                matchesRegion(this, Locale.TRADITIONAL_CHINESE) ? (List) colorsTraditionalChinese.getValue() :
                    matchesRegion(this, getSecondaryLocale()) ? (List) colorsOther.getValue() : (List) colorsUnitedStates.getValue();
  }

  public final int colorFor(int value) {
    List thresholds = thresholds();
    // Ends as the zero-based index of the first threshold at or above value, or -1 when the list
    // is empty.
    int size = -1;
    Iterator iterator = thresholds.iterator();
    while (true) {
      boolean hasNext = iterator.hasNext();
      if (!hasNext)
        break;
      Object last = iterator.next();
      size++;
      // The bound is inclusive: with US thresholds 50, 100, 150, 200, 300, 500, the value 100
      // stops at index 1 and 101 stops at index 2. If no bound stops the loop, size is left at the
      // last index, so 600 lands in band 5 with 500.
      if (value <= ((Number) last).intValue())
        break;
    }
    List colors = colors();
    // Guards against an empty threshold list (-1) and against an index beyond the end of the color
    // list.
    if (0 <= size && size < colors.size()) {
      Number number = (Number) colors.get(size);
      return number.intValue();
    }
    // Fallback when the index is out of range; R.color.b4 is the first entry of
    // ColorsPrimaryLocale.
    return R.color.b4;
  }

  /**
   * Repeats colorFor's band search, then picks the icon list of the first matching region, in the
   * same order as the other getters.
   */
  public final int iconFor(int value) {
    List thresholds = thresholds();
    int size = -1;
    Iterator iterator = thresholds.iterator();
    while (true) {
      boolean hasNext = iterator.hasNext();
      if (!hasNext)
        break;
      Object last = iterator.next();
      size++;
      if (value <= ((Number) last).intValue())
        break;
    }
    List<Integer> icons;
    if (matchesRegion(this, Locale.US)) {
      icons = iconsUnitedStates;
    } else if (matchesRegion(this, getPrimaryLocale())) {
      icons = iconsPrimaryLocale;
    } else if (matchesRegion(this, Locale.SIMPLIFIED_CHINESE)) {
      icons = iconsSimplifiedChinese;
    } else if (matchesRegion(this, Locale.TRADITIONAL_CHINESE)) {
      icons = iconsTraditionalChinese;
    } else if (matchesRegion(this, getSecondaryLocale())) {
      icons = iconsOther;
    } else {
      icons = iconsUnitedStates;
    }
    if (0 <= size && size < icons.size()) {
      Number number = (Number) icons.get(size);
      return number.intValue();
    }
    return R.drawable.hb;
  }

  /**
   * Uses the same region order and US fallback as colors(); each label list has as many entries as
   * that region's threshold list.
   */
  public final List<Integer> labels() {
    return matchesRegion(this, Locale.US) ? (List) labelsUnitedStates.getValue() :
        matchesRegion(this, getPrimaryLocale()) ? (List) labelsPrimaryLocale.getValue() :
            matchesRegion(this, Locale.SIMPLIFIED_CHINESE) ? (List) labelsSimplifiedChinese.getValue() :
                matchesRegion(this, Locale.TRADITIONAL_CHINESE) ? (List) labelsTraditionalChinese.getValue() :
                    matchesRegion(this, getSecondaryLocale()) ? (List) labelsOther.getValue() : (List) labelsUnitedStates.getValue();
  }

  /**
   * Every threshold list is ascending, and colorFor and iconFor depend on that, since they stop at
   * the first bound not below the value.
   */
  public final List<Integer> thresholds() {
    return matchesRegion(this, Locale.US) ? (List) thresholdsUnitedStates.getValue() :
        matchesRegion(this, getPrimaryLocale()) ? (List) thresholdsPrimaryLocale.getValue() :
            matchesRegion(this, Locale.SIMPLIFIED_CHINESE) ? (List) thresholdsSimplifiedChinese.getValue() :
                matchesRegion(this, Locale.TRADITIONAL_CHINESE) ? (List) thresholdsTraditionalChinese.getValue() :
                    matchesRegion(this, getSecondaryLocale()) ? (List) thresholdsOther.getValue() : (List) thresholdsUnitedStates.getValue();
  }

  // The per-region lists of the third column, under the names the list screen reads them by
  public final Lazy usList = labelsAltB;
  /**
   * Like usList, these reuse the labelsAlt Lazy objects, so either name builds and returns one
   * shared list. They must stay declared after those fields: Java runs field initializers in
   * order, and an earlier position would copy null.
   */
  public final Lazy primaryList = labelsAltE;
  public final Lazy simplifiedChineseList = labelsAltA;
  public final Lazy traditionalChineseList = labelsAltD;
  public final Lazy secondaryList = labelsAltC;
}
