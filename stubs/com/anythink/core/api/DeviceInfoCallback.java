// Stand-in for com.anythink.core.api.DeviceInfoCallback of the Anythink/TopOn SDK: callback.
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String info);
}
