// Stand-in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy (firebase-crashlytics):
// holds the NDK crash component once it becomes available. componentRef is the decompiled code's name for that holder.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> componentRef = new AtomicReference<>(null);

    public boolean hasComponent() {
        return componentRef.get() != null;
    }
}
