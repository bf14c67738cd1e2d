package app.ads;

import android.graphics.Typeface;

import java.util.HashMap;

import checks.Preconditions;

public final class FontProvider {
    public static final FontProvider.Holder instance = new FontProvider.Holder();

    static {
        new HashMap<>();
    }

    public static final class Holder {
        public final Typeface regular() {
            return Typeface.create(Preconditions.decode(""), 0);
        }

        public final Typeface plain() {
            return Typeface.create(Preconditions.decode(""), 0);
        }

        public final Typeface bold() {
            return Typeface.create(Preconditions.decode(""), 1);
        }

        // The name ForecastDialogFragment and AWeatherWindChartView call the highlight face by.
        public final Typeface get() {
            return bold();
        }

        // The name the chart views and the notification painter take the label face by.
        public final Typeface getTypeface() {
            return regular();
        }
    }
}
