/*
 * Builds, when ViewModelLazy asks for it, the view model factory for LocationListViewModel, a
 * KoinViewModelFactory made from the Koin scope given at construction.
 */
package com.jaldafen.channel.forecast.live.weather.appwidget.config;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;

import app.viewmodel.LocationListViewModel;

/** Supplies the view model factory for the widget-location view model. */
public final class ScopeViewModelSupplier extends LambdaBase implements Function0 {
    public final ViewModelStoreOwner owner;
    public final org.koin.core.scope.Scope qualifier;

    public ScopeViewModelSupplier(ViewModelStoreOwner owner, org.koin.core.scope.Scope qualifier) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // Each call makes a new factory; the two trailing arguments are null.
        return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(LocationListViewModel.class), this.qualifier, null, null);
    }
}
