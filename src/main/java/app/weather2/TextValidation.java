package app.weather2;

import android.text.TextUtils;

import x5.q_2;

public final class TextValidation {
  public static final TextValidation instance = null;

  public static final void checkInput(String text) {
    q_2.f(text, q_2.j("LCZA"));
  }

  public static final void checkNonEmpty(String text) {
    q_2.f(text, q_2.j("LCZA"));
    TextUtils.isEmpty(text);
  }

  public static final void checkNonEmptyStrict(String text) {
    q_2.f(text, q_2.j("LCZA"));
    TextUtils.isEmpty(text);
  }

  static {
    new k0.e_2<>(100);
  }
}
