/*
 * Trims characters with codes at or below 32 from both ends without allocating a trimmed copy
 * until the end, then checks whether the remaining slice is empty.
 */
package app.ads;

import checks.Preconditions;

public final class TextValidator {
    public static final TextValidator.Companion instance = new TextValidator.Companion();

    public static final class Companion {
        // true for null text or text made only of characters up to a space
        public final boolean isNullOrBlank(String text) {
            boolean result = false;
            if (text != null) {
                int endIndex = text.length() - 1;
                int startIndex = 0;
                boolean startFound = false;
                while (startIndex <= endIndex) {
                    // Only one index moves per pass: the start index advances until a character
                    // above 32 appears, then the end index retreats until one appears there too.
                    boolean match = Preconditions.compare(text.charAt(!startFound ? startIndex : endIndex), 32) <= 0;
                    if (!startFound) {
                        if (!match) {
                            startFound = true;
                            continue;
                        }
                        startIndex++;
                        continue;
                    }
                    if (!match) {
                        break;
                    }
                    endIndex--;
                }
                // For "  a " the bounds stop at 2 and 2, leaving "a", so the result is false. For
                // "   " startIndex passes endIndex and the slice is empty, so the result is true,
                // as it is for "".
                if (!Preconditions.areEqual("", text.subSequence(startIndex, endIndex + 1).toString())) {
                    return result;
                }
            }
            return true;
        }
    }
}
