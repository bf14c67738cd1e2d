package astro.lunar;

/**
 * What LunarCalculator.computeMoonInfo works out for one day and place, as the photography screens show it:
 * {@link #rise} = sunrise to sunset, {@link #set} = from the morning to the evening moment the sun is 6 degrees high
 * (so rise.start..set.start is the morning golden hour and set.end..rise.end the evening one),
 * {@link #window} = the morning and evening blue hours, {@link #phase} = the moon's phase.
 */
public final class MoonTimes {
    public TimeRange rise;
    public TimeRange set;
    public MoonWindow window;
    public MoonPhaseEvent.MoonPhaseSector phase;
}
