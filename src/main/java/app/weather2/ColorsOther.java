package app.weather2;

import be.g_2;

import com.jaldafen.channel.forecast.live.weather.R;

public final class ColorsOther extends g_2 implements ae.a_2 {
  public static final ColorsOther INSTANCE = new ColorsOther();

  public ColorsOther() {
    super(0);
  }

  @Override
  public Object invoke() {
    return e.a_2.p(new Integer[]{R.color.bf, R.color.bg, R.color.bh, R.color.bi, R.color.bj});
  }
}
