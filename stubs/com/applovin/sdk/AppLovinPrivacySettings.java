// Stand-in for com.applovin.sdk.AppLovinPrivacySettings of the AppLovin MAX SDK (com.applovin:applovin-sdk): the age-restricted flag kept in memory.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    private static boolean ageRestrictedUser;

    public static boolean isAgeRestrictedUser(Context context) {
        return ageRestrictedUser;
    }

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) {
        ageRestrictedUser = restricted;
    }
}
