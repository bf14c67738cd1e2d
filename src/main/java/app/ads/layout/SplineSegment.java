package app.ads.layout;

/**
 * One piece of a natural cubic spline, as the chart views build it for each pair of neighbouring points:
 * value(t) = a + b*t + c*t^2 + d*t^3 for t in [0, 1] (coefficients from the free term up).
 */
public final class SplineSegment {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public SplineSegment(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The spline's value at t (0 = this point, 1 = the next point). */
    public final float evaluate(float t) {
        return ((d * t + c) * t + b) * t + a;
    }

    public final float valueAt(float t) {
        return evaluate(t);
    }
}
