/*
 * Holds the Koin module whose contents are declared by ViewModelModuleDefinitions.
 */
package app.viewmodel;

import org.koin.dsl.ModuleDSLKt;


import org.koin.core.module.Module;

/**
 * viewModelModule 定义
 */
public final class ViewModelModule {
    public static final Module module = ModuleDSLKt.module(false, ViewModelModuleDefinitions.INSTANCE);
}
