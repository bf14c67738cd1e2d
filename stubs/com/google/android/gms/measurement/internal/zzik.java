// Stand-in for com.google.android.gms.measurement.internal.zzik (play-services-measurement): the measurement API that
// AppMeasurementSdk forwards to. Member names are the library's obfuscated ones the app implements.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzik {
    void zzp(String adUnitId);                                    // beginAdUnitExposure
    void zzq(String origin, String name, Bundle params);          // clearConditionalUserProperty
    void zzr(String adUnitId);                                    // endAdUnitExposure
    void zzs(String origin, String name, Bundle params);          // logEvent
    void zzt(String origin, String name, Bundle params, long timestamp); // logEventInternal
    void zzu(zzhf listener);                                      // registerOnMeasurementEventListener
    void zzv(Bundle conditionalUserProperty);                     // setConditionalUserProperty
    void zzw(zzhe interceptor);                                   // setEventInterceptor
    void zzx(zzhf listener);                                      // unregisterOnMeasurementEventListener
    int zza(String origin);                                       // getMaxUserProperties
    long zzb();                                                   // generateEventId
    String zzh();                                                 // getCurrentScreenName
    String zzi();                                                 // getCurrentScreenClass
    String zzj();                                                 // getGmpAppId
    String zzk();                                                 // getAppInstanceId
    List zzm(String origin, String namePrefix);                   // getConditionalUserProperties
    Map zzo(String origin, String namePrefix, boolean includeInternal); // getUserProperties
    Object zzg(int flag);                                         // getTestFlag
}
