// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration of the AppLovin MAX SDK (com.applovin:applovin-sdk): the init result.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
