package app.weather2;

import be.g_2;

import com.jaldafen.channel.forecast.live.weather.R;

public final class ColorsUnitedStates extends g_2 implements ae.a_2 {
  public static final ColorsUnitedStates INSTANCE = new ColorsUnitedStates();

  public ColorsUnitedStates() {
    super(0);
  }

  @Override
  public Object invoke() {
    return e.a_2.p(new Integer[]{R.color.bp, R.color.bq, R.color.br, R.color.bs, R.color.bt, R.color.bu});
  }
}
