package app.ads;

import kotlin.LazyKt;
import kotlin.text.StringsKt;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;

import checks.Preconditions;
import configstore.ConfigFetchTask;
import configstore.ConfigSnapshot;
import configstore.ConfigValueStore;
import crash.CrashReporter;
import executors.ConfigFetchResultMapper;
import kotlin.jvm.functions.Function0;
import handlers.ConfigFetchFailureHandler;
import lambdas.LambdaBase;
import kotlin.Lazy;
import app.weather.ui2.SwitchableCallbacks;
import remoteconfig.ConfigClient;
import session.AppSession;
import session.EventQueue;
import session.ReportTask;
import support.ConfigFetchCanceledLogger;
import support.ConfigFetchFailureLogger;
import support.ConfigFetchSuccessHandler;
import support.ExceptionUtils;
import kotlin.text.Charsets;
import util.ArrayUtils;

public class RemoteConfigManager {

    public RemoteConfigManager() {}

    public final long getLong(String key) {
        Preconditions.checkNotNullParameter(key, Preconditions.decode(""));
        ConfigValueStore store = ArrayUtils.getRemoteConfig().valueStore;
        ConfigSnapshot active = ConfigValueStore.getSnapshot(store.active);
        Long fallback = null;
        Long value;
        if (active != null) {
            try {
                value = active.values.getLong(key);
            } catch (JSONException e) {
                value = null;
            }
        } else {
            value = null;
        }
        long result;
        if (value != null) {
            store.notifyRead(key, ConfigValueStore.getSnapshot(store.active));
            result = value;
        } else {
            ConfigSnapshot defaults = ConfigValueStore.getSnapshot(store.defaults);
            if (defaults != null) {
                try {
                    fallback = defaults.values.getLong(key);
                } catch (JSONException e) {}
            }
            if (fallback != null) {
                result = fallback;
            } else {
                ConfigValueStore.logMissing(key, "Long");
                result = 0L;
            }
        }
        return result;
    }

    public final boolean getBoolean(String key) {
        Preconditions.checkNotNullParameter(key, Preconditions.decode(""));
        ConfigValueStore store = ArrayUtils.getRemoteConfig().valueStore;
        String activeValue = ConfigValueStore.getString(store.active, key);
        if (activeValue != null) {
            if (ConfigValueStore.TRUE_PATTERN.matcher(activeValue).matches()) {
                store.notifyRead(key, ConfigValueStore.getSnapshot(store.active));
                return true;
            } else if (ConfigValueStore.FALSE_PATTERN.matcher(activeValue).matches()) {
                store.notifyRead(key, ConfigValueStore.getSnapshot(store.active));
                return false;
            }
        }
        String defaultValue = ConfigValueStore.getString(store.defaults, key);
        if (defaultValue != null) {
            if (ConfigValueStore.TRUE_PATTERN.matcher(defaultValue).matches()) {
                return true;
            } else if (ConfigValueStore.FALSE_PATTERN.matcher(defaultValue).matches()) {
                return false;
            }
        }
        ConfigValueStore.logMissing(key, "Boolean");
        return false;
    }

    public final String getString(String key) {
        Preconditions.checkNotNullParameter(key, Preconditions.decode(""));
        ConfigValueStore store = ArrayUtils.getRemoteConfig().valueStore;
        String value = ConfigValueStore.getString(store.active, key);
        if (value != null) {
            store.notifyRead(key, ConfigValueStore.getSnapshot(store.active));
        } else {
            value = ConfigValueStore.getString(store.defaults, key);
            if (value == null) {
                ConfigValueStore.logMissing(key, "String");
                value = "";
            }
        }
        Preconditions.decode("");
        String trimmed = StringsKt.trim(value).toString();
        if (!TextUtils.isEmpty(trimmed) && !TextUtils.equals(trimmed, Preconditions.decode(""))) {
            // The value is Base64 text encrypted with a key built around the parameter name
            String keyText = (String) keyPrefix.getValue() + key + (String) keySuffix.getValue();
            Charset charset = Charsets.UTF_8;
            byte[] keyBytes = keyText.getBytes(charset);
            Preconditions.checkNotNullValue(keyBytes, Preconditions.decode(""));
            byte[] plain = new Rc4Cipher(keyBytes).crypt(Base64.decode(trimmed, 0));
            Preconditions.decode("");
            return new String(plain, charset);
        }
        return "";
    }

    public final boolean isNetworkAvailable() {
        return (Boolean) networkAvailable.getValue();
    }

    public final void fetchConfig(Application application) {
        Preconditions.checkNotNullParameter(application, Preconditions.decode(""));
        App.AppCompanion companion = App.companion;
        Preconditions.checkNotNull(App.instance);
        Preconditions.decode("");

        String firstValue = System.getProperty(Preconditions.decode(""));
        String firstNumberText = System.getProperty(Preconditions.decode(""));
        int firstNumber = Integer.parseInt(firstNumberText == null ? Preconditions.decode("") : firstNumberText);
        String secondValue = System.getProperty(Preconditions.decode(""));
        String secondNumberText = System.getProperty(Preconditions.decode(""));
        int secondNumber = Integer.parseInt(secondNumberText == null ? Preconditions.decode("") : secondNumberText);

        // No fetch while either pair of system properties is set
        boolean skipFetch = (!TextUtils.isEmpty(firstValue) && firstNumber > 0)
                || (!TextUtils.isEmpty(secondValue) && secondNumber > 0);
        if (skipFetch) {
            ForecastUtils.log(Preconditions.decode(""));
            return;
        }
        ForecastUtils.log(Preconditions.decode(""));

        ConfigClient configClient = ArrayUtils.getRemoteConfig();
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = configClient.fetchHandler;
        long fetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.b_2.j);
        HashMap headers = new HashMap<>(fetchHandler.i);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        fetchHandler.f.b().continueWithTask(fetchHandler.c, new ConfigFetchTask(fetchHandler, fetchInterval, headers))
                .onSuccessTask(ConfigFetchResultMapper.INSTANCE, FetchContinuations.AFTER_FETCH)
                .onSuccessTask(configClient.executor, new ConfigFetchSuccessHandler(configClient))
                .addOnSuccessListener(SwitchableCallbacks.ON_SUCCESS)
                .addOnFailureListener(new ConfigFetchFailureHandler(this, application))
                .addOnCanceledListener(ConfigFetchCanceledLogger.INSTANCE)
                .addOnCompleteListener(ConfigFetchFailureLogger.INSTANCE);
    }

    public final Lazy keyPrefix;
    public final Lazy keySuffix;
    public final Lazy networkAvailable;
    {
        networkAvailable = (Lazy) LazyKt.lazy(NetworkCheckLazy.INSTANCE);
        final class PrefixResolver extends LambdaBase implements Function0 {

            public PrefixResolver(RemoteConfigManager value) {
                super(0);
            }

            @Override
            public final Object invoke() {
                try {

                    App.AppCompanion companion = App.companion;
                    Context context = App.instance;
                    Preconditions.checkNotNull(context);
                    context.getString(R.string.jy);

                } catch (Throwable until) {
                    String message = ExceptionUtils.join("", new StringBuilder(), "");
                    Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                    try {
                        AppSession failed = CrashReporter.getInstance().session;
                        Objects.requireNonNull(failed);
                        long timestamp = System.currentTimeMillis() - failed.startTime;
                        EventQueue eventQueue = failed.eventQueue;
                        eventQueue.worker.submit(new ReportTask(eventQueue, timestamp, message));
                    } catch (Throwable t) {}

                    Preconditions.decode("");
                    try {
                        CrashReporter.getInstance().report(until);
                    } catch (Throwable t) {}
                }
                return Preconditions.decode("");
            }
        }
        keyPrefix = (Lazy) LazyKt.lazy(new PrefixResolver(this));

        final class SuffixResolver extends LambdaBase implements Function0 {

            public SuffixResolver(RemoteConfigManager value) {
                super(0);
            }

            @Override
            public final Object invoke() {
                try {

                    App.AppCompanion companion = App.companion;
                    Context context = App.instance;
                    Preconditions.checkNotNull(context);
                    context.getString(R.string.k2);

                } catch (Throwable until) {
                    String message = ExceptionUtils.join("", new StringBuilder(), "");
                    Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                    try {
                        AppSession failed = CrashReporter.getInstance().session;
                        Objects.requireNonNull(failed);
                        long timestamp = System.currentTimeMillis() - failed.startTime;
                        EventQueue eventQueue = failed.eventQueue;
                        eventQueue.worker.submit(new ReportTask(eventQueue, timestamp, message));
                    } catch (Throwable t) {}

                    Preconditions.decode("");
                    try {
                        CrashReporter.getInstance().report(until);
                    } catch (Throwable t) {}
                }
                return Preconditions.decode("");
            }
        }
        keySuffix = (Lazy) LazyKt.lazy(new SuffixResolver(this));
    }
}
