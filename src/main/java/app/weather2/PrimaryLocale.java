package app.weather2;

import be.g_2;

import java.util.Locale;

import x5.q_2;

public final class PrimaryLocale extends g_2 implements ae.a_2 {
  public static final PrimaryLocale INSTANCE = new PrimaryLocale();

  public PrimaryLocale() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new Locale("", q_2.j("Dg0="));
  }
}
