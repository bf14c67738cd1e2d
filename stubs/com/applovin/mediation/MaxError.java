// Stand-in for com.applovin.mediation.MaxError of the AppLovin MAX SDK (com.applovin:applovin-sdk): an error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
