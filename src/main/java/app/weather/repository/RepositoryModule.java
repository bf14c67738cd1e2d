package app.weather.repository;

import module.Module;

public final class RepositoryModule {
    public static final Module module = com.bumptech.glide.e_2.o(ModuleDefinitions.instance);
}
