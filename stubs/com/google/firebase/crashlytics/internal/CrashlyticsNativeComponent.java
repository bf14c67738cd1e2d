// Stand-in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent (firebase-crashlytics): the NDK crash
// component. No member of it is called by the app.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
