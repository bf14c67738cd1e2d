package network;

import java.io.InputStream;
import java.util.Properties;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit services: the given OkHttpClient, a base URL, Gson for JSON, and a call adapter when the
 * service needs one (RxJava 2 for RadarApi). The suspend requests need no adapter.
 *
 * <p>The one setting of the weather clients, {@value #BASE_URL_PROPERTY}, is read here: the system property of that
 * name, else the same key in {@value #PROPERTIES_FILE} on the class path, else {@value #DEFAULT_BASE_URL} (the weather
 * stand-in's default address). Every service is built on that base, and the OkHttpClient (z.NetworkModuleKt) sends
 * every request, the absolute WAQI and radar URLs too, to that scheme, host and port (see {@link BaseUrlInterceptor}).
 * The value {@value #OFF} turns this off: each service then uses its own (hidden) base URL.
 */
public final class ServiceCreator {
    public static final String BASE_URL_PROPERTY = "weather.api.base";
    public static final String PROPERTIES_FILE = "weather-api.properties";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";
    public static final String OFF = "off";

    private ServiceCreator() {
    }

    /**
     * @param mask Kotlin's default-argument mask of the original call; the arguments it names as defaulted are the
     *             ones passed here as null.
     */
    public static <T> T create(OkHttpClient client, String baseUrl, Class<T> service, CallAdapter.Factory callAdapterFactory, int mask) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .baseUrl(resolveBaseUrl(baseUrl))
                .addConverterFactory(GsonConverterFactory.create());
        if (callAdapterFactory != null) {
            builder.addCallAdapterFactory(callAdapterFactory);
        }
        return builder.build().create(service);
    }

    /** The base URL a service is built on: the setting, or when it is off, the given one. */
    public static String resolveBaseUrl(String given) {
        String override = baseUrlOverride();
        String url = override != null ? override : (given == null || given.trim().isEmpty() ? DEFAULT_BASE_URL : given.trim());
        return url.endsWith("/") ? url : url + "/";
    }

    /** The setting {@value #BASE_URL_PROPERTY} (default {@value #DEFAULT_BASE_URL}), or null when it is {@value #OFF}. */
    public static String baseUrlOverride() {
        String value = System.getProperty(BASE_URL_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            value = null;
            ClassLoader loader = ServiceCreator.class.getClassLoader();
            try (InputStream in = loader == null ? null : loader.getResourceAsStream(PROPERTIES_FILE)) {
                if (in != null) {
                    Properties properties = new Properties();
                    properties.load(in);
                    value = properties.getProperty(BASE_URL_PROPERTY);
                }
            } catch (Exception ignored) {
                value = null;
            }
        }
        if (value == null || value.trim().isEmpty()) {
            value = DEFAULT_BASE_URL;
        }
        value = value.trim();
        if (OFF.equalsIgnoreCase(value)) {
            return null;
        }
        if (HttpUrl.parse(value) == null) {
            throw new IllegalArgumentException(BASE_URL_PROPERTY + " is not an http(s) URL: " + value);
        }
        return value.endsWith("/") ? value : value + "/";
    }
}
