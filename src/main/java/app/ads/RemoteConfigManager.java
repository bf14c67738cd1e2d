/*
 * Reads typed Remote Config parameters and starts the config fetch. Each getter looks in the
 * active config first and then in the defaults, and reports a read to the store only when the
 * active value was used. getString also turns non-empty values into plain text by Base64-decoding
 * them and passing them through Rc4Cipher with a per-parameter key. The key's prefix and suffix,
 * and a network check, are lazy values built once per manager in the instance initializer.
 * fetchConfig can skip the fetch depending on four system properties; otherwise it chains the
 * fetch steps and logging listeners on Firebase tasks.
 */
package app.ads;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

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
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler.ConfigFetchTask;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.concurrent.DirectExecutor;
import kotlin.jvm.functions.Function0;
import app.ads.ConfigFetchFailureHandler;
import lambdas.LambdaBase;
import kotlin.Lazy;
import app.weather.ui2.SwitchableCallbacks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import app.ads.ConfigFetchCanceledLogger;
import app.ads.ConfigFetchFailureLogger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig.ConfigFetchSuccessHandler;
import errors.ExceptionUtils;
import kotlin.text.Charsets;

public class RemoteConfigManager {

    public RemoteConfigManager() {}

    /**
     * Returns the active value when it reads as a long, otherwise the default, otherwise 0 after
     * logging the key as missing. Example: a key absent from the active config but set to 5 in the
     * defaults returns 5, and no read is reported.
     */
    public final long getLong(String key) {
        Preconditions.checkNotNullParameter(key, Preconditions.decode(""));
        ConfigGetParameterHandler store = FirebaseRemoteConfig.getInstance().valueStore;
        ConfigContainer active = ConfigGetParameterHandler.getSnapshot(store.active);
        Long fallback = null;
        Long value;
        if (active != null) {
            try {
                // org.json's getLong throws when the key is missing or the value can't be read as
                // a number, so both cases take the null path below; a value such as 2.7 is
                // truncated to 2.
                value = active.values.getLong(key);
            } catch (JSONException e) {
                value = null;
            }
        } else {
            value = null;
        }
        long result;
        if (value != null) {
            // Only hits in the active config are reported to the store; hits in the defaults below
            // are not.
            store.notifyRead(key, ConfigGetParameterHandler.getSnapshot(store.active));
            result = value;
        } else {
            ConfigContainer defaults = ConfigGetParameterHandler.getSnapshot(store.defaults);
            if (defaults != null) {
                try {
                    fallback = defaults.values.getLong(key);
                } catch (JSONException e) {}
            }
            if (fallback != null) {
                result = fallback;
            } else {
                ConfigGetParameterHandler.logMissing(key, "Long");
                result = 0L;
            }
        }
        return result;
    }

    /**
     * Returns true or false only when a value matches TRUE_PATTERN or FALSE_PATTERN. An active
     * value that matches neither does not end the search, so the defaults are tried next. If
     * neither config has a value that matches, the miss is logged and the result is false.
     */
    public final boolean getBoolean(String key) {
        Preconditions.checkNotNullParameter(key, Preconditions.decode(""));
        ConfigGetParameterHandler store = FirebaseRemoteConfig.getInstance().valueStore;
        String activeValue = ConfigGetParameterHandler.getString(store.active, key);
        if (activeValue != null) {
            if (ConfigGetParameterHandler.TRUE_PATTERN.matcher(activeValue).matches()) {
                store.notifyRead(key, ConfigGetParameterHandler.getSnapshot(store.active));
                return true;
            } else if (ConfigGetParameterHandler.FALSE_PATTERN.matcher(activeValue).matches()) {
                store.notifyRead(key, ConfigGetParameterHandler.getSnapshot(store.active));
                return false;
            }
        }
        String defaultValue = ConfigGetParameterHandler.getString(store.defaults, key);
        if (defaultValue != null) {
            if (ConfigGetParameterHandler.TRUE_PATTERN.matcher(defaultValue).matches()) {
                return true;
            } else if (ConfigGetParameterHandler.FALSE_PATTERN.matcher(defaultValue).matches()) {
                return false;
            }
        }
        ConfigGetParameterHandler.logMissing(key, "Boolean");
        return false;
    }

    /**
     * Gets the raw text the same way as the other getters. It falls back to the defaults and then
     * to the empty string after logging a miss, and it reports a read only for an active hit.
     */
    public final String getString(String key) {
        Preconditions.checkNotNullParameter(key, Preconditions.decode(""));
        ConfigGetParameterHandler store = FirebaseRemoteConfig.getInstance().valueStore;
        String value = ConfigGetParameterHandler.getString(store.active, key);
        if (value != null) {
            store.notifyRead(key, ConfigGetParameterHandler.getSnapshot(store.active));
        } else {
            value = ConfigGetParameterHandler.getString(store.defaults, key);
            if (value == null) {
                ConfigGetParameterHandler.logMissing(key, "String");
                value = "";
            }
        }
        Preconditions.decode("");
        // Whitespace at both ends is removed before the Base64 step. An empty result, or one equal
        // to the text from Preconditions.decode, returns the empty string instead of being
        // decrypted.
        String trimmed = StringsKt.trim(value).toString();
        if (!TextUtils.isEmpty(trimmed) && !TextUtils.equals(trimmed, Preconditions.decode(""))) {
            // The value is Base64 text encrypted with a key built around the parameter name
            String keyText = (String) keyPrefix.getValue() + key + (String) keySuffix.getValue();
            Charset charset = Charsets.UTF_8;
            // The key is the UTF-8 bytes of prefix, parameter name and suffix. The two lazies are
            // resolved here on first use if no earlier call has done it.
            byte[] keyBytes = keyText.getBytes(charset);
            Preconditions.checkNotNullValue(keyBytes, Preconditions.decode(""));
            // Flag 0 is Android's DEFAULT Base64 mode. Text that is not valid Base64 makes decode
            // throw IllegalArgumentException, which is not caught here. The decrypted bytes are
            // read back as UTF-8.
            byte[] plain = new Rc4Cipher(keyBytes).crypt(Base64.decode(trimmed, 0));
            Preconditions.decode("");
            return new String(plain, charset);
        }
        return "";
    }

    /**
     * The lazy computes the network state once, on the first call, and then reuses it, so later
     * connectivity changes are not reflected.
     */
    public final boolean isNetworkAvailable() {
        return (Boolean) networkAvailable.getValue();
    }

    /**
     * Only delegates to fetchConfig.
     */
    public final void init(Application application) {
        fetchConfig(application);
    }

    /**
     * Requires App.instance to be set. Reads two name/number pairs of system properties and, when
     * either pair has a non-empty value and a number above zero, logs and returns. Otherwise it
     * logs, starts the task chain below and returns without waiting for it.
     */
    public final void fetchConfig(Application application) {
        Preconditions.checkNotNullParameter(application, Preconditions.decode(""));
        App.AppCompanion companion = App.companion;
        Preconditions.checkNotNull(App.instance);
        Preconditions.decode("");

        String firstValue = System.getProperty(Preconditions.decode(""));
        String firstNumberText = System.getProperty(Preconditions.decode(""));
        // A missing number property is replaced by fallback text before parsing. Text that is not
        // an integer makes parseInt throw NumberFormatException out of this method.
        int firstNumber = Integer.parseInt(firstNumberText == null ? Preconditions.decode("") : firstNumberText);
        String secondValue = System.getProperty(Preconditions.decode(""));
        String secondNumberText = System.getProperty(Preconditions.decode(""));
        int secondNumber = Integer.parseInt(secondNumberText == null ? Preconditions.decode("") : secondNumberText);

        // No fetch while either pair of system properties is set
        boolean skipFetch = (!TextUtils.isEmpty(firstValue) && firstNumber > 0)
                || (!TextUtils.isEmpty(secondValue) && secondNumber > 0);
        if (skipFetch) {
            EventTracker.logMessage(Preconditions.decode(""));
            return;
        }
        EventTracker.logMessage(Preconditions.decode(""));

        FirebaseRemoteConfig configClient = FirebaseRemoteConfig.getInstance();
        ConfigFetchHandler fetchHandler = configClient.fetchHandler;
        // Uses the minimum fetch interval stored in the handler's metadata, or the handler's
        // default constant when none is stored.
        long fetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // The handler's custom headers are copied, so adding the fetch-type header below leaves
        // the handler's own map unchanged.
        HashMap headers = new HashMap<>(fetchHandler.customHttpHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // The chain starts from the cached fetched configs. It runs ConfigFetchTask on the
        // handler's executor, then AFTER_FETCH on the direct executor, then
        // ConfigFetchSuccessHandler on the client's executor. A failure at any step skips the
        // later success steps and reaches the failure listener, and the complete listener runs
        // whatever the outcome.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new ConfigFetchTask(fetchHandler, fetchInterval, headers))
                .onSuccessTask(DirectExecutor.INSTANCE, FirebaseRemoteConfig.AFTER_FETCH)
                .onSuccessTask(configClient.executor, new ConfigFetchSuccessHandler(configClient))
                .addOnSuccessListener(SwitchableCallbacks.ON_SUCCESS)
                .addOnFailureListener(new ConfigFetchFailureHandler(this, application))
                .addOnCanceledListener(ConfigFetchCanceledLogger.INSTANCE)
                .addOnCompleteListener(ConfigFetchFailureLogger.INSTANCE);
    }

    /**
     * Lazy texts placed before and after the parameter name to form getString's key; each resolver
     * runs at most once per manager.
     */
    public final Lazy keyPrefix;
    public final Lazy keySuffix;
    /**
     * Holds NetworkCheckLazy's result for isNetworkAvailable.
     */
    public final Lazy networkAvailable;
    {
        networkAvailable = (Lazy) LazyKt.lazy(NetworkCheckLazy.INSTANCE);
        // Resolver for keyPrefix. It reads a string resource through App.instance and reports any
        // throwable to Crashlytics both as a queued log message and as a non-fatal. It then
        // returns the text from the decode call below, so a failed read does not reach getString.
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
                        CrashlyticsCore failed = FirebaseCrashlytics.getInstance().session;
                        Objects.requireNonNull(failed);
                        // The timestamp is the time elapsed since the Crashlytics session started,
                        // in milliseconds.
                        long timestamp = System.currentTimeMillis() - failed.startTime;
                        CrashlyticsController eventQueue = failed.eventQueue;
                        // The message is queued on the Crashlytics worker. Any failure here, such
                        // as a missing session, is swallowed so that the non-fatal report below
                        // still runs.
                        eventQueue.worker.submit(new ReportTask(eventQueue, timestamp, message));
                    } catch (Throwable t) {}

                    Preconditions.decode("");
                    try {
                        // Reports the original throwable; errors from this call are swallowed as
                        // well.
                        FirebaseCrashlytics.getInstance().report(until);
                    } catch (Throwable t) {}
                }
                return Preconditions.decode("");
            }
        }
        // Built in the instance initializer, so each manager has its own resolver and its own
        // cached value.
        keyPrefix = (Lazy) LazyKt.lazy(new PrefixResolver(this));

        // Repeats PrefixResolver step for step but reads the suffix resource instead.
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
                        CrashlyticsCore failed = FirebaseCrashlytics.getInstance().session;
                        Objects.requireNonNull(failed);
                        long timestamp = System.currentTimeMillis() - failed.startTime;
                        CrashlyticsController eventQueue = failed.eventQueue;
                        eventQueue.worker.submit(new ReportTask(eventQueue, timestamp, message));
                    } catch (Throwable t) {}

                    Preconditions.decode("");
                    try {
                        FirebaseCrashlytics.getInstance().report(until);
                    } catch (Throwable t) {}
                }
                return Preconditions.decode("");
            }
        }
        keySuffix = (Lazy) LazyKt.lazy(new SuffixResolver(this));
    }

    // The remote switch for the extra page after the saved locations
    public final boolean isEnabled() {
        // An absent or unmatched value reads as false through getBoolean.
        return getBoolean(Preconditions.decode(""));
    }

    // The update prompt's remembered answer is made of two number values (the same version bounds the drawer reads with getLong)
    public final long getAlias(String key) {
        // Returns getLong's result unchanged, including 0 when the key is missing from both
        // configs.
        return getLong(key);
    }
}
