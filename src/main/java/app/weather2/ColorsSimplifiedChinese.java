package app.weather2;

import be.g_2;

import com.jaldafen.channel.forecast.live.weather.R;

public final class ColorsSimplifiedChinese extends g_2 implements ae.a_2 {
  public static final ColorsSimplifiedChinese INSTANCE = new ColorsSimplifiedChinese();

  public ColorsSimplifiedChinese() {
    super(0);
  }

  @Override
  public Object invoke() {
    return e.a_2.p(new Integer[]{R.color.b_, R.color.ba, R.color.bb, R.color.bc, R.color.bd, R.color.be});
  }
}
