package astro.lunar;

/** The moon's place at a moment (LunarCalculator.moonPosition): equatorial coordinates in radians, distance in km. */
public final class MoonCoordinates {
    public double rightAscension;
    public double declination;
    public double distance;
}
