package astro.lunar;

import java.util.Calendar;
import java.util.Date;

/** Sunrise and sunset of one day and place (the sun's upper edge at the horizon, -0.833 degrees with refraction). */
public final class SunTimes {
    public final Date sunrise;
    public final Date sunset;

    public SunTimes(Date sunrise, Date sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public static final class SunTimesBuilder {
        public final Calendar calendar = Calendar.getInstance();
        private double latitude;
        private double longitude;

        public final SunTimesBuilder setLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        /** Same solar formulas LunarCalculator uses for its golden and blue hours; null ends on polar day or night. */
        public final Object build() {
            double lw = -longitude * 0.017453292519943295;
            double phi = latitude * 0.017453292519943295;
            int n = (int) Math.round(LunarCalculator.daysSinceJ2000(calendar) - 0.0009 - lw / (2 * Math.PI));
            double ds = LunarCalculator.transitFraction(0.0, lw, n);
            double m = LunarCalculator.meanAnomaly(ds);
            double l = LunarCalculator.sunTrueLongitude(m);
            double dec = LunarCalculator.declination(l, 0.0);
            double noon = LunarCalculator.apparentJulianDate(ds, m, l);
            double set = LunarCalculator.riseSetTime(-0.833 * 0.017453292519943295, lw, phi, dec, n, m, l);
            if (Double.isNaN(set)) return new SunTimes(null, null);
            double rise = noon - (set - noon);
            return new SunTimes(new Date((long) (1000 * LunarCalculator.julianToEpochSeconds(rise))),
                    new Date((long) (1000 * LunarCalculator.julianToEpochSeconds(set))));
        }
    }
}
