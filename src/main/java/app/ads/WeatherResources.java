/*
 * Maps a weather-condition text to a display string and to an icon, and maps a numeric speed to a
 * level from 0 to 12. Both text mappings remove every space from the input and from each of eight
 * string resources, then compare them in the same fixed order, so a condition gets the text and
 * the icon at the same position. The first equal pair wins, and no match falls back to the first
 * pair's result. The single mapper is reached through two static field names.
 */
package app.ads;

import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.regex.Pattern;

import checks.Preconditions;

public final class WeatherResources {

    public static final WeatherResources.WeatherMapper INSTANCE = new WeatherResources.WeatherMapper();

    /**
     * Holds no state; every call reads what it needs from the Context passed in.
     */
    public static final class WeatherMapper {
        /**
         * Example: with input "Partly Cloudy" and a resource reading "PartlyCloudy", both become
         * "PartlyCloudy" and match, so that resource's paired text is returned. Only the plain
         * space character is removed, so tabs or non-breaking spaces still make two strings
         * differ.
         */
        public final String description(Context context, String weatherCase) {
            Preconditions.decode("");
            // A null weatherCase fails here, because Pattern.matcher throws NullPointerException
            // for null input.
            Pattern p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCase = p2.matcher(weatherCase).replaceAll("");
            Preconditions.checkNotNullValue(weatherCase, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

            // Resources are read through the given Context on each call, so the texts compared
            // follow that Context's configuration, such as its language.
            String weatherCaseTargetLocal = context.getString(R.string.ot);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            // The first match returns, so when two resources reduce to the same text, the block
            // that comes earlier decides the result.
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return context.getString(R.string.ol);
            }

            weatherCaseTargetLocal = context.getString(R.string.or);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return context.getString(R.string.oj);
            }

            weatherCaseTargetLocal = context.getString(R.string.os);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return context.getString(R.string.ok);
            }

            weatherCaseTargetLocal = context.getString(R.string.oq);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return context.getString(R.string.oi);
            }

            weatherCaseTargetLocal = context.getString(R.string.ou);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return context.getString(R.string.om);
            }

            weatherCaseTargetLocal = context.getString(R.string.ov);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return context.getString(R.string.on);
            }

            weatherCaseTargetLocal = context.getString(R.string.ow);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return context.getString(R.string.oo);
            }

            weatherCaseTargetLocal = context.getString(R.string.ox);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return context.getString(R.string.op);
            }

            // No match gives the same text as the first case, so an unknown condition looks like
            // that case.
            return context.getString(R.string.ol);
        }

        /**
         * Uses the same space removal and the same resource order as description but returns a
         * mipmap id; the two orders must stay aligned, or the text and the icon will disagree for
         * a condition.
         */
        public final int iconResource(Context context, String weatherCase) {
            Preconditions.decode("");
            Pattern p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCase = p2.matcher(weatherCase).replaceAll("");
            Preconditions.checkNotNullValue(weatherCase, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

            String weatherCaseTargetLocal = context.getString(R.string.ot);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return R.mipmap.dg;
            }

            weatherCaseTargetLocal = context.getString(R.string.or);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return R.mipmap.de;
            }

            weatherCaseTargetLocal = context.getString(R.string.os);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return R.mipmap.df;
            }

            weatherCaseTargetLocal = context.getString(R.string.oq);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return R.mipmap.dd;
            }

            weatherCaseTargetLocal = context.getString(R.string.ou);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return R.mipmap.di;
            }

            weatherCaseTargetLocal = context.getString(R.string.ov);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return R.mipmap.dh;
            }


            weatherCaseTargetLocal = context.getString(R.string.ow);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return R.mipmap.dj;
            }


            weatherCaseTargetLocal = context.getString(R.string.ox);
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, Preconditions.decode(""));
            p2 = Pattern.compile(" ");
            Preconditions.checkNotNullValue(p2, "compile(pattern)");
            weatherCaseTargetLocal = p2.matcher(weatherCaseTargetLocal).replaceAll("");
            Preconditions.checkNotNullValue(weatherCaseTargetLocal, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (Preconditions.areEqual(weatherCaseTargetLocal, weatherCase)) {
                return R.mipmap.dk;
            }

            // An unmatched condition gets the first case's icon, matching description's fallback.
            return R.mipmap.dg;
        }

        /**
         * Returns the first level whose exclusive upper bound is above speed: 5.9 gives 1, 6 gives
         * 2, 116.9 gives 11, and 117 or more gives 12. Negative speeds give 0, and NaN fails every
         * comparison, so it gives 12.
         */
        public final int beaufortScale(float speed) {
            if (speed < 1) {
                return 0;
            } else if (speed < 6) {
                return 1;
            } else if (speed < 12) {
                return 2;
            } else if (speed < 20) {
                return 3;
            } else if (speed < 29) {
                return 4;
            } else if (speed < 39) {
                return 5;
            } else if (speed < 50) {
                return 6;
            } else if (speed < 62) {
                return 7;
            } else if (speed < 75) {
                return 8;
            } else if (speed < 89) {
                return 9;
            } else if (speed < 103) {
                return 10;
            } else if (speed < 117) {
                return 11;
            }
            return 12;
        }
    }

    /** The same mapper under the name other callers use. */
    public static final WeatherResources.WeatherMapper instance = INSTANCE;
}
