/*
 * Koin definition function that resolves both the Application and the ApiService from the given
 * scope and builds an AccRepositoryImpl2 with them. The parameters argument is ignored, and both
 * lookups pass no qualifier and no parameters.
 */
package app.weather.repository;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import api.ApiService;

import org.koin.core.scope.Scope;

public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope koinScope = (Scope) scope;
        return new AccRepositoryImpl2((Application) koinScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (ApiService) koinScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
