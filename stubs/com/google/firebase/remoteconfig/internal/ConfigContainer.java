// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (firebase-config, not served here):
// one set of config values and when it was fetched. `values` is the decompiled code's name for the configs JSON.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class ConfigContainer {
    public final JSONObject values;
    public final Date fetchTime;

    public ConfigContainer(JSONObject values, Date fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }

    /** A container holding the given values, as the app's defaults are stored. */
    public static ConfigContainer fromMap(Map<String, ?> map, Date fetchTime) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            try {
                Object value = entry.getValue();
                json.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return new ConfigContainer(json, fetchTime);
    }

    public JSONObject getConfigs() {
        return values;
    }

    public Date getFetchTime() {
        return fetchTime;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConfigContainer)) {
            return false;
        }
        return values.toString().equals(((ConfigContainer) other).values.toString());
    }

    @Override
    public int hashCode() {
        return values.toString().hashCode();
    }

    boolean isEmpty() {
        Iterator<String> keys = values.keys();
        return !keys.hasNext();
    }
}
