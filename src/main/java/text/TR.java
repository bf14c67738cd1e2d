package text;

import checks.Preconditions;

/** The hidden-string call under the name MinuteCastChartView imports; it hands the argument to {@link Preconditions#decode}. */
public final class TR {
    private TR() {
    }

    public static String decodeStr(String s) {
        return Preconditions.decode(s);
    }
}
