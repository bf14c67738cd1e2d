package app.weather2;

import be.g_2;

public final class ThresholdsPrimaryLocale extends g_2 implements ae.a_2 {
  public static final ThresholdsPrimaryLocale INSTANCE = new ThresholdsPrimaryLocale();

  public ThresholdsPrimaryLocale() {
    super(0);
  }

  @Override
  public Object invoke() {
    return e.a_2.p(new Integer[]{50, 100, 200, 300, 400, 500});
  }
}
