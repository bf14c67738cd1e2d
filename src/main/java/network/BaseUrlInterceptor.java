package network;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request of the app's OkHttpClient to one base (the setting {@link ServiceCreator#BASE_URL_PROPERTY}):
 * scheme, host and port are replaced by the base's, and the base's path is put in front of the request's path when
 * the request was not already made on that base (the absolute WAQI and radar URLs). Query and headers stay.
 */
public final class BaseUrlInterceptor implements Interceptor {
    private final HttpUrl base;

    public BaseUrlInterceptor(HttpUrl base) {
        this.base = base;
    }

    public HttpUrl getBase() {
        return base;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(rewrite(request.url())).build());
    }

    public HttpUrl rewrite(HttpUrl url) {
        boolean sameOrigin = url.scheme().equals(base.scheme()) && url.host().equals(base.host()) && url.port() == base.port();
        HttpUrl.Builder builder = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port());
        List<String> prefix = base.pathSegments();
        boolean hasPrefix = !(prefix.size() == 1 && prefix.get(0).isEmpty());
        if (!sameOrigin && hasPrefix) {
            builder.encodedPath("/");
            for (String segment : prefix) {
                if (!segment.isEmpty()) {
                    builder.addPathSegment(segment);
                }
            }
            for (String segment : url.encodedPathSegments()) {
                builder.addEncodedPathSegment(segment);
            }
        }
        return builder.build();
    }
}
