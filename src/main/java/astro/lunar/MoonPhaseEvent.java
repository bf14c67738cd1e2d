package astro.lunar;

import java.util.Date;

/** The date of a coming moon phase (LunarCalculator lists the next new, first-quarter, full and last-quarter moon). */
public final class MoonPhaseEvent {
    public Date date;
    public MoonPhaseSector phase;

    public enum MoonPhaseSector {
        NEW_MOON, WAXING_CRESCENT, FIRST_QUARTER, WAXING_GIBBOUS, FULL_MOON, WANING_GIBBOUS, LAST_QUARTER, WANING_CRESCENT
    }

    /** The twelve signs in order of ecliptic longitude, 30 degrees each, from 0 degrees (Aries). */
    public enum ZodiacSign {
        ARIES, TAURUS, GEMINI, CANCER, LEO, VIRGO, LIBRA, SCORPIO, SAGITTARIUS, CAPRICORN, AQUARIUS, PISCES
    }
}
