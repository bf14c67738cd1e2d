package app.weather2;

import be.g_2;

import java.util.Locale;

import x5.q_2;

public final class SecondaryLocale extends g_2 implements ae.a_2 {
  public static final SecondaryLocale INSTANCE = new SecondaryLocale();

  public SecondaryLocale() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new Locale(q_2.j("PSs="), q_2.j("Dwg="));
  }
}
