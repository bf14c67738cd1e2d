package com.jaldafen.channel.forecast.live.weather.appwidget.config;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import lambdas.LambdaBase;
import be.n_2;

import app.viewmodel.WidgetLocationViewModel;

/** Supplies the view model factory for the widget-location view model. */
public final class ScopeViewModelSupplier extends LambdaBase implements Function0 {
    public final ViewModelStoreOwner owner;
    public final hf.a_2 qualifier;

    public ScopeViewModelSupplier(ViewModelStoreOwner owner, hf.a_2 qualifier) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        return e.a_2.n(this.owner, n_2.a(WidgetLocationViewModel.class),
                null, null, this.qualifier);
    }
}
