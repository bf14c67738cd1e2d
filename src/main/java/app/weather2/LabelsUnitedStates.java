package app.weather2;

import be.g_2;

import com.jaldafen.channel.forecast.live.weather.R;

public final class LabelsUnitedStates extends g_2 implements ae.a_2 {
  public static final LabelsUnitedStates INSTANCE = new LabelsUnitedStates();

  public LabelsUnitedStates() {
    super(0);
  }

  @Override
  public Object invoke() {
    return e.a_2.p(new Integer[]{R.string.gc, R.string.gd, R.string.gf, R.string.gh, R.string.gi, R.string.gj});
  }
}
