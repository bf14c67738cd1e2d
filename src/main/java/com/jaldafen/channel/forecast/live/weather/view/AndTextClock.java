/*
 * Clock text view that picks its typeface from an integer style attribute in the AndTextView
 * styleable when built from XML. FontProvider supplies the plain, regular and bold faces, and
 * Typeface.create builds the rest by family name. Every path outside the layout editor ends with a
 * non-null typeface set; null attrs give the plain face.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import app.ads.FontProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextClock;

import com.jaldafen.channel.forecast.live.weather.R;

import checks.Preconditions;

public final class AndTextClock extends TextClock {
    public AndTextClock(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Preconditions.checkNotNull(context);
        // In a layout-editor preview the constructor stops here, so no font is loaded and the
        // default typeface stays.
        if (isInEditMode()) {
            return;
        }

        Typeface typeFace = null;
        int style;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AndTextView);
            Preconditions.checkNotNullExpressionValue(typedArray, Preconditions.decode(""));
            // Attribute index 0 is a style number: 1 is regular and 3 is bold. Numbers 2 and 4 to
            // 7 create a named family, italic for 5 and 6. 0 or any unknown number gives the plain
            // face, and so does a missing attribute.
            if (typedArray.hasValue(0)) {
                style = typedArray.getInt(0, 0);
                switch (style) {
                    default:
                        typeFace = FontProvider.instance.plain();
                        break;
                    case 1:
                        typeFace = FontProvider.instance.regular();
                        break;
                    case 2:
                        FontProvider.Holder factory = FontProvider.instance;
                        typeFace = Typeface.create(Preconditions.decode(""), 0);
                        break;
                    case 3:
                        typeFace = FontProvider.instance.bold();
                        break;
                    case 4:
                        factory = FontProvider.instance;
                        typeFace = Typeface.create(Preconditions.decode(""), 0);
                        break;
                    case 5:
                        factory = FontProvider.instance;
                        typeFace = Typeface.create(Preconditions.decode(""), Typeface.ITALIC);
                        break;
                    case 6:
                        factory = FontProvider.instance;
                        typeFace = Typeface.create(Preconditions.decode(""), Typeface.ITALIC);
                        break;
                    case 7:
                        factory = FontProvider.instance;
                        typeFace = Typeface.create(Preconditions.decode(""), 0);
                }
            }

            if (typeFace == null) {
                typeFace = FontProvider.instance.plain();
            }

            // The TypedArray is recycled after its last read and must not be touched afterwards.
            typedArray.recycle();
        }


        Typeface resolved;
        // Covers null attrs, where the block above never runs.
        if (typeFace == null) {
            resolved = FontProvider.instance.plain();
        } else {
            resolved = typeFace;
        }

        this.setTypeface(resolved);
    }
}
