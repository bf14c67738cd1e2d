/*
 * Builds a Locale with an empty language and a country from Preconditions.j;
 * WeatherThemeConfig.getPrimaryLocale runs this once through a lazy.
 */
package app.weather2;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import java.util.Locale;

import checks.Preconditions;

public final class PrimaryLocale extends LambdaBase implements Function0 {
  public static final PrimaryLocale INSTANCE = new PrimaryLocale();

  public PrimaryLocale() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new Locale("", Preconditions.j("Dg0="));
  }
}
