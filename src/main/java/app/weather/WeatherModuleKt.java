package app.weather;

public final class WeatherModuleKt {
    public static final df.a_2 weatherModule = com.bumptech.glide.e_2.o(WeatherModuleInit.INSTANCE);
}
