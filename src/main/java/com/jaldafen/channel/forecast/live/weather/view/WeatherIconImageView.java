package com.jaldafen.channel.forecast.live.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The type Weather icon image view.
 */
public class WeatherIconImageView extends AppCompatImageView {

    /**
     * Instantiates a new Weather icon image view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public WeatherIconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
