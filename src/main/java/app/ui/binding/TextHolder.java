package app.ui.binding;

import android.view.View;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import app.binding.ViewBinding;

public final class TextHolder implements ViewBinding {

    public final AndTextView text;

    public TextHolder(AndTextView text) {
        this.text = text;
    }

    @Override
    public final View getRootView() {
        return this.text;
    }
}
