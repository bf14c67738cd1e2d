package app.weather2;

import be.g_2;

public final class ThresholdsUnitedStates extends g_2 implements ae.a_2 {
  public static final ThresholdsUnitedStates INSTANCE = new ThresholdsUnitedStates();

  public ThresholdsUnitedStates() {
    super(0);
  }

  @Override
  public Object invoke() {
    return e.a_2.p(new Integer[]{50, 100, 150, 200, 300, 500});
  }
}
