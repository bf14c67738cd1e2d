package app.weather2;

import be.g_2;

public final class ThresholdsTraditionalChinese extends g_2 implements ae.a_2 {
  public static final ThresholdsTraditionalChinese INSTANCE = new ThresholdsTraditionalChinese();

  public ThresholdsTraditionalChinese() {
    super(0);
  }

  @Override
  public Object invoke() {
    return e.a_2.p(new Integer[]{50, 100, 199, 299, 500});
  }
}
