/*
 * Hands ViewModelLazy the ViewModelStore of the activity given at construction, read only when
 * invoked, so the view model is kept in that activity's store.
 */
package com.jaldafen.channel.forecast.live.weather.appwidget.config;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import lambdas.LambdaBase;

import checks.Preconditions;

/** Supplies the widget-location view model's ViewModelStore from its host activity. */
public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Fails at once if the activity returns no store.
        Preconditions.checkNotNullExpressionValue(viewModelStore, Preconditions.decode(""));
        return viewModelStore;
    }
}
