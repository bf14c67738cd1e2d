package app.weather2;

import be.g_2;

import com.jaldafen.channel.forecast.live.weather.R;

public final class LabelsPrimaryLocale extends g_2 implements ae.a_2 {
  public static final LabelsPrimaryLocale INSTANCE = new LabelsPrimaryLocale();

  public LabelsPrimaryLocale() {
    super(0);
  }

  @Override
  public Object invoke() {
    return e.a_2.p(new Integer[]{R.string.fk, R.string.fm, R.string.fo, R.string.fq, R.string.fr, R.string.fs});
  }
}
