package app.weather2;

import be.g_2;

public final class ThresholdsOther extends g_2 implements ae.a_2 {
  public static final ThresholdsOther INSTANCE = new ThresholdsOther();

  public ThresholdsOther() {
    super(0);
  }

  @Override
  public Object invoke() {
    return e.a_2.p(new Integer[]{25, 50, 100, 200, 500});
  }
}
