package astro.lunar;

import java.util.Date;

/** A span of one day computed by LunarCalculator (either end may be missing where the sun never reaches the angle). */
public final class TimeRange {
    public final Date start;
    public final Date end;

    public TimeRange(Date start, Date end) {
        this.start = start;
        this.end = end;
    }
}
