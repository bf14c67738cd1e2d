package astro.lunar;

/** A morning and an evening {@link TimeRange} of one day (the blue hours: sun 4 to 6 degrees below the horizon). */
public final class MoonWindow {
    public TimeRange first;
    public TimeRange second;
}
