package app.weather;

/**
 * The fourth Retrofit service of the weather module (SecondaryApiFactory builds it on its own base URL).
 * No request of it is called, so it declares none; Retrofit still builds it.
 */
public interface TrafficTestDevices {
}
