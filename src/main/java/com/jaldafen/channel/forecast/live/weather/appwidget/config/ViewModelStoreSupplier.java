package com.jaldafen.channel.forecast.live.weather.appwidget.config;

import ae.a_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import be.g_2;

import util.Preconditions;

/** Supplies the widget-location view model's ViewModelStore from its host activity. */
public final class ViewModelStoreSupplier extends g_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Preconditions.checkNotNullExpressionValue(viewModelStore, Preconditions.decode(""));
        return viewModelStore;
    }
}
