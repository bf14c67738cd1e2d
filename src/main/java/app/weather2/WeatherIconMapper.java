/*
 * Turns numeric weather codes into icon, drawable and colour resource ids, either by name or by
 * index. In the name path, a key built from the code and the day flag is looked up in a day or
 * night map parsed from JSON. The icon name found there is then resolved through one of three
 * lazily built tables. In the index path, getCodeIndex normalizes the code string and reads an
 * index from -1 to 22 out of codeIndexMap; switch tables then map that index to icons, colours or
 * a precipitation flag. The value from AppPreferences.instance.getRetryCount() chooses which path
 * and table the icon methods use. All state is static and filled in the class initializer.
 */
package app.weather2;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;
import java.util.Map;

import app.base.AppPreferences;
import checks.Preconditions;
import java.util.HashMap;
import kotlin.Lazy;
import com.google.gson.Gson;
import logging.AppLog;
import com.google.gson.reflect.TypeToken;

public final class WeatherIconMapper {
    /**
     * Singleton created in the static block; the methods keep no per-instance state.
     */
    public static final WeatherIconMapper instance;

    /**
     * The ten codes getCodeIndex compares against, on the zero-padded form, before its handling
     * for isDay false.
     */
    public static final String codeKeyA;
    public static final String codeKeyB;
    public static final String codeKeyC;
    public static final String codeKeyD;
    public static final String codeKeyE;
    public static final String codeKeyF;
    public static final String codeKeyG;
    public static final String codeKeyH;
    public static final String codeKeyI;
    public static final String codeKeyJ;
    /**
     * Fixed-size list view over the fifty-five decoded keys built in the static block;
     * ArraysKt.asList wraps that array rather than copying it.
     */
    public static List<String> allCodeKeys;
    /**
     * Maps a normalized code string to an index that does not depend on style. The values put are
     * -1 and 0 to 22, and every index switch below is keyed on what getCodeIndex reads from here.
     */
    public static final HashMap<String, Integer> codeIndexMap;
    /**
     * Maps a code key to an icon name, used by getIconRes and getIconMipmapRes for the style 1 and
     * 2 table lookups.
     */
    public static Map<String, String> dayCodeMap;
    /**
     * These three tables are built by their init lambdas only when getValue is first called.
     * iconTableA holds the MipmapAltTableInit map and iconTableB the MipmapTableInit map.
     */
    public static final Lazy drawableTable;
    public static final Lazy iconTableA;
    public static final Lazy iconTableB;
    /**
     * Maps a code key to an icon name, read only by getNightDrawableRes.
     */
    public static Map<String, String> nightCodeMap;

    static {
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        // Of the decoded values in this block, ten are stored and become the codeKey constants.
        codeKeyA = Preconditions.decode("");
        Preconditions.decode("");
        codeKeyB = Preconditions.decode("");
        Preconditions.decode("");
        codeKeyC = Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        codeKeyD = Preconditions.decode("");
        Preconditions.decode("");
        codeKeyE = Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        codeKeyF = Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        codeKeyG = Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        codeKeyH = Preconditions.decode("");
        Preconditions.decode("");
        codeKeyI = Preconditions.decode("");
        Preconditions.decode("");
        codeKeyJ = Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        // Assigned before the maps are filled; the default constructor reads none of them.
        instance = new WeatherIconMapper();
        String[] codeKeys = {
                Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""),
                Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""),
                Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""),
                Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""),
                Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode("")};
        allCodeKeys = ArraysKt.asList(codeKeys);
        codeIndexMap = new HashMap<>();
        // Wrapping the init lambdas in lazy delays building each map until a lookup first calls
        // getValue. Kotlin's default lazy mode synchronizes that first build, so each map is
        // created once even across threads.
        iconTableA = (Lazy) LazyKt.lazy(MipmapAltTableInit.instance);
        iconTableB = (Lazy) LazyKt.lazy(MipmapTableInit.instance);
        drawableTable = (Lazy) LazyKt.lazy(DrawableTableInit.instance);
        // One Gson instance parses both JSON strings. The anonymous TypeToken subclasses carry the
        // Map<String, String> generic type, which a plain Class object could not express.
        Gson jsonParser = new Gson();
        Object dayCodes = jsonParser.fromJson(Preconditions.decode(""), new TypeToken<Map<String, String>>(){}.getType());
        Preconditions.checkNotNullExpressionValue(dayCodes, Preconditions.decode(""));
        dayCodeMap = (Map) dayCodes;
        Object nightCodes = jsonParser.fromJson(Preconditions.decode(""), new TypeToken<Map<String, String>>(){}.getType());
        Preconditions.checkNotNullExpressionValue(nightCodes, Preconditions.decode(""));
        nightCodeMap = (Map) nightCodes;
        // A key put with -1 gives the same result as an absent code, since getCodeIndex also
        // returns -1 on a miss. Many codes share an index, for example three go to 13 just below
        // and five to 16. Codes that share an index get identical icons and colours, and if two
        // decoded keys were equal, HashMap would keep the later put.
        codeIndexMap.put(Preconditions.decode(""), -1);
        codeIndexMap.put(Preconditions.decode(""), 0);
        codeIndexMap.put(Preconditions.decode(""), 0);
        codeIndexMap.put(Preconditions.decode(""), 2);
        codeIndexMap.put(Preconditions.decode(""), 2);
        codeIndexMap.put(Preconditions.decode(""), 10);
        codeIndexMap.put(Preconditions.decode(""), 4);
        codeIndexMap.put(Preconditions.decode(""), 6);
        codeIndexMap.put(Preconditions.decode(""), 7);
        codeIndexMap.put(Preconditions.decode(""), 6);
        codeIndexMap.put(Preconditions.decode(""), 7);
        codeIndexMap.put(Preconditions.decode(""), 8);
        codeIndexMap.put(Preconditions.decode(""), 9);
        codeIndexMap.put(Preconditions.decode(""), 11);
        codeIndexMap.put(Preconditions.decode(""), 14);
        codeIndexMap.put(Preconditions.decode(""), 14);
        codeIndexMap.put(Preconditions.decode(""), 13);
        codeIndexMap.put(Preconditions.decode(""), 13);
        codeIndexMap.put(Preconditions.decode(""), 13);
        codeIndexMap.put(Preconditions.decode(""), 11);
        codeIndexMap.put(Preconditions.decode(""), 11);
        codeIndexMap.put(Preconditions.decode(""), 17);
        codeIndexMap.put(Preconditions.decode(""), 17);
        codeIndexMap.put(Preconditions.decode(""), 18);
        codeIndexMap.put(Preconditions.decode(""), 18);
        codeIndexMap.put(Preconditions.decode(""), 12);
        codeIndexMap.put(Preconditions.decode(""), 12);
        codeIndexMap.put(Preconditions.decode(""), 20);
        codeIndexMap.put(Preconditions.decode(""), 12);
        codeIndexMap.put(Preconditions.decode(""), 22);
        codeIndexMap.put(Preconditions.decode(""), 16);
        codeIndexMap.put(Preconditions.decode(""), 16);
        codeIndexMap.put(Preconditions.decode(""), 16);
        codeIndexMap.put(Preconditions.decode(""), 16);
        codeIndexMap.put(Preconditions.decode(""), 16);
        // These entries introduce indexes 1, 3, 5, 15, 19 and 21, so with the block above every
        // index from 0 to 22 is put at least once.
        codeIndexMap.put(Preconditions.decode(""), 0);
        codeIndexMap.put(Preconditions.decode(""), 1);
        codeIndexMap.put(Preconditions.decode(""), 0);
        codeIndexMap.put(Preconditions.decode(""), 1);
        codeIndexMap.put(Preconditions.decode(""), 0);
        codeIndexMap.put(Preconditions.decode(""), 1);
        codeIndexMap.put(Preconditions.decode(""), 1);
        codeIndexMap.put(Preconditions.decode(""), 1);
        codeIndexMap.put(Preconditions.decode(""), 3);
        codeIndexMap.put(Preconditions.decode(""), 5);
        codeIndexMap.put(Preconditions.decode(""), 7);
        codeIndexMap.put(Preconditions.decode(""), 7);
        codeIndexMap.put(Preconditions.decode(""), 15);
        codeIndexMap.put(Preconditions.decode(""), 15);
        codeIndexMap.put(Preconditions.decode(""), 13);
        codeIndexMap.put(Preconditions.decode(""), 13);
        codeIndexMap.put(Preconditions.decode(""), 19);
        codeIndexMap.put(Preconditions.decode(""), 21);
    }

    /**
     * Resolves a code to a drawable through nightCodeMap and the lazily built drawable table. The
     * key is the code, with a decoded prefix when the code is 10 or less and a decoded suffix when
     * isDay is false. Example: code 25 at night first tries "25" plus the suffix, and if
     * nightCodeMap lacks that, plain "25".
     */
    public final int getNightDrawableRes(int code, boolean isDay) {
        String key = new StringBuilder().append(code > 10 ? "" : Preconditions.decode("")).append(code)
                .append(isDay ? "" : Preconditions.decode("")).toString();
        // The retry drops the day suffix and keeps the same prefix rule, since code <= 10 is the
        // exact opposite of code > 10 above.
        String lookupKey = !nightCodeMap.containsKey(key)
                ? new StringBuilder().append(code <= 10 ? Preconditions.decode("") : "").append(code).toString()
                : key;
        String iconName = nightCodeMap.get(lookupKey);
        // A missing or empty name is only logged; the lookup still runs and, finding no entry,
        // falls through to the fallback below.
        if (TextUtils.isEmpty(iconName)) {
            AppLog.log("", "Cyxe", "");
        }

        // The first call triggers DrawableTableInit; later calls reuse the cached map.
        Map<String, ?> map = (Map<String, ?>) drawableTable.getValue();
        Integer num = (Integer) map.get(iconName);
        if (num != null) {
            return num.intValue();
        }
        return R.drawable.ng;
    }

    /**
     * Builds the key the same way as getNightDrawableRes but against dayCodeMap, then branches on
     * the stored style value. Styles 1 and 2 look the name up in iconTableA or iconTableB, 3 and 4
     * both go by index through getNightIconRes, and any other value goes through getDayIconRes.
     * Only styles 1 and 2 can leave num null; the index branches box an int even when it is 0.
     */
    public final int getIconRes(int code, boolean isDay) {
        String key = new StringBuilder().append(code > 10 ? "" : Preconditions.decode("")).append(code)
                .append(isDay ? "" : Preconditions.decode("")).toString();
        String lookupKey = !dayCodeMap.containsKey(key)
                ? new StringBuilder().append(code <= 10 ? Preconditions.decode("") : "").append(code).toString()
                : key;
        // If neither key is present, iconName is null, which logs below and matches no table entry
        // in styles 1 and 2.
        String iconName = dayCodeMap.get(lookupKey);
        if (TextUtils.isEmpty(iconName)) {
            AppLog.log("", "Cyxe", "");
        }
        Integer num = null;
        switch (AppPreferences.instance.getRetryCount()) {
            case 1:
                Map<String, ?> map = (Map<String, ?>) iconTableA.getValue();
                num = (Integer) map.get(iconName);
                break;
            case 2:
                Map<String, ?> map2 = (Map<String, ?>) iconTableB.getValue();
                num = (Integer) map2.get(iconName);
                break;
            case 3:
                num = getNightIconRes(String.valueOf(code), isDay);
                break;
            case 4:
                num = getNightIconRes(String.valueOf(code), isDay);
                break;
            default:
                num = getDayIconRes(String.valueOf(code), isDay);
                break;
        }
        if (num != null) {
            return num.intValue();
        }
        return R.mipmap.jl;
    }

    /**
     * Picks the resource with getIconMipmapRes and has Glide load it into imageView scaled with
     * fitCenter. The request is tied to the Activity when the context is one, and to the given
     * context otherwise.
     */
    public final void loadWeatherIcon(int code, boolean isDay, ImageView imageView, Context context) {
        Preconditions.decode("");
        Preconditions.decode("");
        int iconMipmapRes = getIconMipmapRes(code, isDay);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Glide refuses to start a load for a destroyed Activity, so the method returns and
            // leaves the view as it was.
            if (activity.isDestroyed()) {
                return;
            }
            ((RequestBuilder) Glide.with(activity).load(iconMipmapRes).fitCenter()).into(imageView);
            return;
        }
        ((RequestBuilder) Glide.with(context).load(iconMipmapRes).fitCenter()).into(imageView);
    }

    /**
     * Matches getIconRes for styles 1, 2, 3 and the default. Only style 4 differs: it maps the
     * code index through its own table inline instead of calling getNightIconRes.
     */
    public final int getIconMipmapRes(int code, boolean isDay) {
        String key = new StringBuilder().append(code > 10 ? "" : Preconditions.decode("")).append(code)
                .append(isDay ? "" : Preconditions.decode("")).toString();
        String lookupKey = !dayCodeMap.containsKey(key)
                ? new StringBuilder().append(code <= 10 ? Preconditions.decode("") : "").append(code).toString()
                : key;
        String iconName = dayCodeMap.get(lookupKey);
        if (TextUtils.isEmpty(iconName)) {
            AppLog.log("", "Cyxe", "");
        }
        // Read once per call, so a style change takes effect on the next lookup with no cache to
        // clear.
        int style = AppPreferences.instance.getRetryCount();
        Integer num;
        switch (style) {
            case 1:
                Map<String, ?> map = (Map<String, ?>) iconTableA.getValue();
                num = (Integer) map.get(iconName);
                break;
            case 2:
                Map<String, ?> map2 = (Map<String, ?>) iconTableB.getValue();
                num = (Integer) map2.get(iconName);
                break;
            case 3:
                num = getNightIconRes(String.valueOf(code), isDay);
                break;
            case 4:
                // String.valueOf of an int is never null, so the parameter check passes; the
                // string is normalized by getCodeIndex, for example 7 becomes "07".
                String codeText = String.valueOf(code);
                Preconditions.checkNotNullParameter(codeText, Preconditions.decode(""));
                int index = getCodeIndex(codeText, isDay);
                // R.mipmap.as is the starting value and is kept for indexes 6 and 7, which break
                // without assigning. Index 0, -1 and anything unlisted take R.mipmap.at from the
                // default branch.
                int iconRes = R.mipmap.as;
                switch (index) {
                    case 1:
                        iconRes = R.mipmap.au;
                        break;
                    case 2:
                        iconRes = R.mipmap.av;
                        break;
                    case 3:
                        iconRes = R.mipmap.aw;
                        break;
                    case 4:
                        iconRes = R.mipmap.b0;
                        break;
                    case 5:
                        iconRes = R.mipmap.b1;
                        break;
                    case 6:
                    case 7:
                        break;
                    case 8:
                    case 9:
                        iconRes = R.mipmap.ax;
                        break;
                    case 10:
                        iconRes = R.mipmap.ay;
                        break;
                    case 11:
                        iconRes = R.mipmap.az;
                        break;
                    case 12:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                        // Index 12 and indexes 16 through 22 share one icon here, as they do in
                        // the other index tables.
                        iconRes = R.mipmap.b4;
                        break;
                    case 13:
                        iconRes = R.mipmap.b5;
                        break;
                    case 14:
                        iconRes = R.mipmap.b2;
                        break;
                    case 15:
                        iconRes = R.mipmap.b3;
                        break;
                    default:
                        iconRes = R.mipmap.at;
                        break;
                }
                num = iconRes;
                break;
            default:
                num = getDayIconRes(String.valueOf(code), isDay);
                break;
        }
        if (num != null) {
            return num.intValue();
        }
        // Reached only from styles 1 and 2, when the table has no entry for the name.
        return R.mipmap.jl;
    }

    /**
     * Maps the index from getCodeIndex to a mipmap. Indexes 6 and 7 share an icon, as do 8 and 9,
     * and 12 with 16 through 22 all give R.mipmap.bo. For -1 or any index outside 0 to 22 it
     * returns 0, and getIconRes passes that 0 on unchanged.
     */
    public final int getDayIconRes(String code, boolean isDay) {
        Preconditions.checkNotNullParameter(code, Preconditions.decode(""));
        int iconRes;
        switch (getCodeIndex(code, isDay)) {
            case 0:
                iconRes = R.mipmap.am;
                break;
            case 1:
                iconRes = R.mipmap.an;
                break;
            case 2:
                iconRes = R.mipmap.ao;
                break;
            case 3:
                iconRes = R.mipmap.ap;
                break;
            case 4:
                iconRes = R.mipmap.bk;
                break;
            case 5:
                iconRes = R.mipmap.bl;
                break;
            case 6:
                iconRes = R.mipmap.al;
                break;
            case 7:
                iconRes = R.mipmap.al;
                break;
            case 8:
                iconRes = R.mipmap.aq;
                break;
            case 9:
                iconRes = R.mipmap.aq;
                break;
            case 10:
                iconRes = R.mipmap.ar;
                break;
            case 11:
                iconRes = R.mipmap.bj;
                break;
            case 12:
                iconRes = R.mipmap.bo;
                break;
            case 13:
                iconRes = R.mipmap.bp;
                break;
            case 14:
                iconRes = R.mipmap.bm;
                break;
            case 15:
                iconRes = R.mipmap.bn;
                break;
            case 16:
                iconRes = R.mipmap.bo;
                break;
            case 17:
                iconRes = R.mipmap.bo;
                break;
            case 18:
                iconRes = R.mipmap.bo;
                break;
            case 19:
                iconRes = R.mipmap.bo;
                break;
            case 20:
                iconRes = R.mipmap.bo;
                break;
            case 21:
                iconRes = R.mipmap.bo;
                break;
            case 22:
                iconRes = R.mipmap.bo;
                break;
            default:
                iconRes = 0;
                break;
        }
        return iconRes;
    }

    /**
     * Normalizes the code string and returns its index from codeIndexMap, or -1 when absent. An
     * empty string is replaced by one decoded code. A one-character code is zero-padded, so "7"
     * becomes "07", while "12" and longer strings are used as given.
     */
    public final int getCodeIndex(String code, boolean isDay) {
        Preconditions.checkNotNullParameter(code, Preconditions.decode(""));
        if (code.length() == 0) {
            code = Preconditions.decode("");
        } else {
            // Single-digit codes are looked up in two-digit form
            if (code.length() == 1) {
                code = "0" + code;
            }
            // Night handling is limited to these ten codes, and the comparison runs on the padded
            // form.
            if (code.equals(codeKeyA) || code.equals(codeKeyB) || code.equals(codeKeyC) || code.equals(codeKeyD)
                    || code.equals(codeKeyE) || code.equals(codeKeyF) || code.equals(codeKeyG)
                    || code.equals(codeKeyH) || code.equals(codeKeyI) || code.equals(codeKeyJ)) {
                if (!isDay) {
                    code = code + "";
                }
            }
        }
        // A miss yields null, which becomes -1. No switch in this class lists -1, so an unknown
        // code always takes the default branch.
        Integer index = codeIndexMap.getOrDefault(code, null);
        return index != null ? index.intValue() : -1;
    }

    /**
     * Maps the index to a colour resource. Unknown codes (-1) get R.color.gg, the same colour as
     * index 0. R.color.gk covers the odd indexes 1 through 9, gl covers 11, 14 and 15, and gn
     * covers 12 and 16 through 22.
     */
    public final int getColorRes(String code, boolean isDay) {
        int colorRes;
        Preconditions.checkNotNullParameter(code, Preconditions.decode(""));
        switch (getCodeIndex(code, isDay)) {
            case 0:
                colorRes = R.color.gg;
                break;
            case 1:
                colorRes = R.color.gk;
                break;
            case 2:
                colorRes = R.color.gh;
                break;
            case 3:
                colorRes = R.color.gk;
                break;
            case 4:
                colorRes = R.color.gm;
                break;
            case 5:
                colorRes = R.color.gk;
                break;
            case 6:
                colorRes = R.color.gf;
                break;
            case 7:
                colorRes = R.color.gk;
                break;
            case 8:
                colorRes = R.color.gi;
                break;
            case 9:
                colorRes = R.color.gk;
                break;
            case 10:
                colorRes = R.color.gj;
                break;
            case 11:
                colorRes = R.color.gl;
                break;
            case 12:
                colorRes = R.color.gn;
                break;
            case 13:
                colorRes = R.color.go;
                break;
            case 14:
                colorRes = R.color.gl;
                break;
            case 15:
                colorRes = R.color.gl;
                break;
            case 16:
                colorRes = R.color.gn;
                break;
            case 17:
                colorRes = R.color.gn;
                break;
            case 18:
                colorRes = R.color.gn;
                break;
            case 19:
                colorRes = R.color.gn;
                break;
            case 20:
                colorRes = R.color.gn;
                break;
            case 21:
                colorRes = R.color.gn;
                break;
            case 22:
                colorRes = R.color.gn;
                break;
            default:
                colorRes = R.color.gg;
                break;
        }
        return colorRes;
    }

    /**
     * Index-to-mipmap table with no case for 0, so index 0 and unknown codes both get R.mipmap.b7.
     * Otherwise it groups indexes as getDayIconRes does: 6 with 7, 8 with 9, and 12 with 16
     * through 22, which all give R.mipmap.bh.
     */
    public final int getNightIconRes(String code, boolean isDay) {
        Preconditions.checkNotNullParameter(code, Preconditions.decode(""));
        int iconRes;
        switch (getCodeIndex(code, isDay)) {
            case 1:
                iconRes = R.mipmap.b8;
                break;
            case 2:
                iconRes = R.mipmap.b9;
                break;
            case 3:
                iconRes = R.mipmap.b_;
                break;
            case 4:
                iconRes = R.mipmap.bd;
                break;
            case 5:
                iconRes = R.mipmap.be;
                break;
            case 6:
                iconRes = R.mipmap.b6;
                break;
            case 7:
                iconRes = R.mipmap.b6;
                break;
            case 8:
                iconRes = R.mipmap.ba;
                break;
            case 9:
                iconRes = R.mipmap.ba;
                break;
            case 10:
                iconRes = R.mipmap.bb;
                break;
            case 11:
                iconRes = R.mipmap.bc;
                break;
            case 12:
                iconRes = R.mipmap.bh;
                break;
            case 13:
                iconRes = R.mipmap.bi;
                break;
            case 14:
                iconRes = R.mipmap.bf;
                break;
            case 15:
                iconRes = R.mipmap.bg;
                break;
            case 16:
                iconRes = R.mipmap.bh;
                break;
            case 17:
                iconRes = R.mipmap.bh;
                break;
            case 18:
                iconRes = R.mipmap.bh;
                break;
            case 19:
                iconRes = R.mipmap.bh;
                break;
            case 20:
                iconRes = R.mipmap.bh;
                break;
            case 21:
                iconRes = R.mipmap.bh;
                break;
            case 22:
                iconRes = R.mipmap.bh;
                break;
            default:
                iconRes = R.mipmap.b7;
                break;
        }
        return iconRes;
    }

    /**
     * Returns true exactly for indexes 11 through 22; every lower index and -1 give false.
     * Example: an index of 13 returns true at the first test, 17 at the second, and 10 falls
     * through to false.
     */
    public final boolean isPrecipitation(String code, boolean isDay) {
        Preconditions.checkNotNullParameter(code, Preconditions.decode(""));
        int index = getCodeIndex(code, isDay);
        // The double negative is true when the index is 11, 12 or 13.
        if (!(index != 11 && index != 12 && index != 13)) {
            return true;
        }
        if (index == 14 || index == 15 || index == 16 || index == 17 || index == 18 || index == 19 || index == 20 || index == 21 || index == 22) {
            return true;
        }
        return false;
    }

    /** Whether the code is a precipitation one; another name callers use for isPrecipitation. */
    public final boolean isPrecipitationCode(String code, boolean isDay) {
        return isPrecipitation(code, isDay);
    }

    /** The same singleton under the name other callers use. */
    public static final WeatherIconMapper INSTANCE = instance;

    /** {@link #loadWeatherIcon} under the name the hourly adapter calls it by. */
    public final void setIcon(int code, boolean isDay, ImageView imageView, Context context) {
        loadWeatherIcon(code, isDay, imageView, context);
    }
}
