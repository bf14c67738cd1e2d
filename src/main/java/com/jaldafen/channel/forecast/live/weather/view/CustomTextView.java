/*
 * Text view that sets its typeface from style attribute index 0 of the CustomTextView styleable,
 * with the same mapping as CustomButton. 0 gives the plain face, 1 regular, 2 a named family in
 * bold and 4 a named family in normal weight. Everything else, including null attrs or a missing
 * attribute, falls back to the plain face, while layout-editor previews keep the default.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import app.ads.FontProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldafen.channel.forecast.live.weather.R;

import checks.Preconditions;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Typeface typeFace = null;

        // Returns before any font lookup in a layout-editor preview.
        if (isInEditMode()) {
            return;
        }

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            if (typedArray.hasValue(0)) {
                // Case 3 and unknown numbers leave typeFace null, which the check below turns into
                // the plain face.
                switch (typedArray.getInt(0, 0)) {
                    case 0:
                        typeFace = FontProvider.instance.plain();
                        break;
                    case 1:
                        typeFace = FontProvider.instance.regular();
                        break;
                    case 2:
                        typeFace = Typeface.create(Preconditions.decode(""), Typeface.BOLD);
                        break;
                    case 3:
                    default:
                        typeFace = null;
                        break;
                    case 4:
                        typeFace = Typeface.create(Preconditions.decode(""), Typeface.NORMAL);
                }
            }


            if (typeFace == null) {
                typeFace = FontProvider.instance.plain();
            }

            // Recycled after the only read.
            typedArray.recycle();
        }
        Typeface resolved;
        // Covers null attrs, where no attribute was read.
        if (typeFace == null) {
            resolved = FontProvider.instance.plain();
        } else {
            resolved = typeFace;
        }

        this.setTypeface(resolved);
    }
}
