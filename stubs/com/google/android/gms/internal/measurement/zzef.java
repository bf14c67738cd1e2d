// Stand-in for com.google.android.gms.internal.measurement.zzef, the measurement client behind FirebaseAnalytics and
// AppMeasurementSdk (play-services-measurement-sdk-api). Keeps events, user properties, conditional user properties and
// listeners in memory and logs each event with android.util.Log; nothing is sent. The zz* names are the library's own
// (obfuscated) member names that the app's code calls; comments give their meaning.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzhf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class zzef {
    private static final String TAG = "FA";
    private static final zzef INSTANCE = new zzef();

    /** One logged event. */
    public static final class LoggedEvent {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestampMillis;

        LoggedEvent(String origin, String name, Bundle params, long timestampMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params == null ? new Bundle() : new Bundle(params);
            this.timestampMillis = timestampMillis;
        }
    }

    private final List<LoggedEvent> events = new CopyOnWriteArrayList<>();
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final Map<String, Bundle> conditionalUserProperties = new LinkedHashMap<>();
    private final Map<String, Long> adUnitExposureStart = new HashMap<>();
    private final List<zzhf> listeners = new CopyOnWriteArrayList<>();
    private final AtomicLong eventIds = new AtomicLong();
    private volatile zzhe interceptor;
    private volatile boolean enabled = true;

    public static zzef getInstance() {
        return INSTANCE;
    }

    /** logEvent(name, params) with the app origin. */
    public void zzy(String name, Bundle params) {
        zzA("app", name, params, System.currentTimeMillis());
    }

    /** logEvent(origin, name, params). */
    public void zzz(String origin, String name, Bundle params) {
        zzA(origin, name, params, System.currentTimeMillis());
    }

    /** logEventInternal(origin, name, params, timestamp). */
    public void zzA(String origin, String name, Bundle params, long timestampMillis) {
        if (!enabled || name == null) {
            return;
        }
        zzhe currentInterceptor = interceptor;
        if (currentInterceptor != null) {
            currentInterceptor.interceptEvent(origin, name, params, timestampMillis);
            return;
        }
        LoggedEvent event = new LoggedEvent(origin, name, params, timestampMillis);
        events.add(event);
        Log.d(TAG, "Logging event: origin=" + origin + ",name=" + name + ",params=" + event.params);
        for (zzhf listener : listeners) {
            listener.onEvent(origin, name, event.params, timestampMillis);
        }
    }

    /** setMeasurementEnabled. */
    public void zzL(Boolean enable) {
        enabled = enable == null || enable;
        Log.d(TAG, "Measurement enabled: " + enabled);
    }

    public void setUserProperty(String name, Object value) {
        synchronized (userProperties) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
        Log.d(TAG, "Setting user property: " + name + "=" + value);
    }

    /** beginAdUnitExposure. */
    public void zzv(String adUnitId) {
        synchronized (adUnitExposureStart) {
            adUnitExposureStart.put(adUnitId, System.currentTimeMillis());
        }
    }

    /** endAdUnitExposure: logs how long the ad unit was shown. */
    public void zzx(String adUnitId) {
        Long start;
        synchronized (adUnitExposureStart) {
            start = adUnitExposureStart.remove(adUnitId);
        }
        if (start != null) {
            Bundle params = new Bundle();
            params.putString("_ai", adUnitId);
            params.putLong("_xt", System.currentTimeMillis() - start);
            zzA("am", "_xu", params, System.currentTimeMillis());
        }
    }

    /** clearConditionalUserProperty. */
    public void zzw(String userPropertyName, String clearEventName, Bundle clearEventParams) {
        synchronized (conditionalUserProperties) {
            conditionalUserProperties.remove(userPropertyName);
        }
        if (clearEventName != null) {
            zzz("app", clearEventName, clearEventParams);
        }
    }

    /** setConditionalUserProperty. */
    public void zzE(Bundle conditionalUserProperty) {
        // The bundle is stored as a plain copy, with no checks on its values and no trigger
        // handling, and a bundle without a name is dropped silently; the library validates the
        // property and sets the user property once its trigger event is logged.
        String name = conditionalUserProperty.getString("name");
        if (name != null) {
            synchronized (conditionalUserProperties) {
                conditionalUserProperties.put(name, new Bundle(conditionalUserProperty));
            }
        }
    }

    /** registerOnMeasurementEventListener. */
    public void zzC(zzhf listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** unregisterOnMeasurementEventListener. */
    public void zzP(zzhf listener) {
        listeners.remove(listener);
    }

    /** setEventInterceptor. */
    public void zzK(zzhe eventInterceptor) {
        interceptor = eventInterceptor;
    }

    /** getMaxUserProperties. */
    public int zza(String origin) {
        return 25;
    }

    /** generateEventId. */
    public long zzb() {
        return eventIds.incrementAndGet();
    }

    /** getCurrentScreenName: no screen is tracked here. */
    public String zzm() {
        return null;
    }

    /** getCurrentScreenClass. */
    public String zzn() {
        return null;
    }

    /** getGmpAppId. */
    public String zzo() {
        return null;
    }

    /** getAppInstanceId. */
    public String zzp() {
        return null;
    }

    /** getConditionalUserProperties(origin, prefix). */
    public List<Bundle> zzq(String origin, String namePrefix) {
        List<Bundle> result = new ArrayList<>();
        synchronized (conditionalUserProperties) {
            for (Map.Entry<String, Bundle> entry : conditionalUserProperties.entrySet()) {
                if (namePrefix == null || namePrefix.isEmpty() || entry.getKey().startsWith(namePrefix)) {
                    result.add(new Bundle(entry.getValue()));
                }
            }
        }
        return result;
    }

    /** getUserProperties(origin, prefix, includeInternal). */
    public Map<String, Object> zzr(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> result = new LinkedHashMap<>();
        synchronized (userProperties) {
            for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
                String key = entry.getKey();
                if (!includeInternal && key.startsWith("_")) {
                    continue;
                }
                if (namePrefix == null || namePrefix.isEmpty() || key.startsWith(namePrefix)) {
                    result.put(key, entry.getValue());
                }
            }
        }
        return result;
    }

    /** getTestFlag: no test flags are set here. */
    public Object zzi(int flag) {
        return null;
    }

    /** The events logged so far, oldest first. */
    public List<LoggedEvent> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    public Map<String, Object> getUserProperties() {
        synchronized (userProperties) {
            return new LinkedHashMap<>(userProperties);
        }
    }
}
