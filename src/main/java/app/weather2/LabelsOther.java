package app.weather2;

import be.g_2;

import com.jaldafen.channel.forecast.live.weather.R;

public final class LabelsOther extends g_2 implements ae.a_2 {
  public static final LabelsOther INSTANCE = new LabelsOther();

  public LabelsOther() {
    super(0);
  }

  @Override
  public Object invoke() {
    return e.a_2.p(new Integer[]{R.string.f9, R.string.f_, R.string.fa, R.string.fb, R.string.fc});
  }
}
