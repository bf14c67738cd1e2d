package app.text;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Text size helper of the forecast rows: auto-size is switched off so a fixed size can be set (HolderPostTask switches it back on). */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static void prepareTextSize(TextView textView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
    }
}
