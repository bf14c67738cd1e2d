/*
 * Eagerly creates one banner factory and one rewarded factory and exposes both as public,
 * reassignable fields.
 */
package app.ads.scar;

/** Holds the adapter factories. */
public final class ScarAdapterFactories {

  public ScarBannerFactory bannerFactory;
  public ScarRewardedFactory rewardedFactory;

  public ScarAdapterFactories() {
    bannerFactory = new ScarBannerFactory();
    rewardedFactory = new ScarRewardedFactory();
  }
}
