/*
 * Koin module, not created at start, whose body ModuleDefinitions supplies.
 */
package app.weather.repository;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public final class RepositoryModule {
    public static final Module module = ModuleDSLKt.module(false, ModuleDefinitions.instance);
}
