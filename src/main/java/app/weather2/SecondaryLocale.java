/*
 * Builds a Locale whose language and country both come from Preconditions.j;
 * WeatherThemeConfig.getSecondaryLocale runs this once through a lazy, for the last region check.
 */
package app.weather2;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import java.util.Locale;

import checks.Preconditions;

public final class SecondaryLocale extends LambdaBase implements Function0 {
  public static final SecondaryLocale INSTANCE = new SecondaryLocale();

  public SecondaryLocale() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new Locale(Preconditions.j("PSs="), Preconditions.j("Dwg="));
  }
}
