/*
 * Small static helpers for string building, plus switches that map integer codes to fixed names or
 * reject codes outside a range; none keep state, so call order does not matter.
 */
package androidx.viewpager2.adapter;

import java.util.concurrent.atomic.AtomicInteger;

public final class AdapterUtils {

    /**
     * Uses Java string concatenation, so the long is written in decimal, e.g. "id" and 42 give
     * "id42".
     */
    public static String concatWithLong(String s, long x) {
        return s + x;
    }

    /**
     * The builder is mutated and not reset, so the returned text includes anything it held before
     * s and c.
     */
    public static String appendWithChar(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Reads the counter without incrementing it; with counter 3 and s "x" the builder gains "3x".
     */
    public static void appendCounter(AtomicInteger counter, StringBuilder sb, String s) {
        sb.append(counter.get());
        sb.append(s);
    }

    /** Returns the code if it is 1..4, else throws NullPointerException. */
    public static int requireValidCode(int code) {
        switch (code) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            default: throw null;
        }
    }

    /**
     * Codes outside 1..4 give the literal text "null", not a null reference.
     */
    public static String stateName(int state) {
        switch (state) {
            case 1: return "IDLE";
            case 2: return "QUEUING";
            case 3: return "QUEUED";
            case 4: return "RUNNING";
            default: return "null";
        }
    }

    public static String stepName(int step) {
        switch (step) {
            case 1: return "INITIALIZE";
            case 2: return "RESOURCE_CACHE";
            case 3: return "DATA_CACHE";
            case 4: return "SOURCE";
            case 5: return "ENCODE";
            case 6: return "FINISHED";
            default: return "null";
        }
    }
}
