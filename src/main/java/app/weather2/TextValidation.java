/*
 * Three static checks, each handing the given text to Preconditions.f along with a name from
 * Preconditions.j; checkNonEmpty and checkNonEmptyStrict also pass the text to TextUtils.isEmpty.
 */
package app.weather2;

import android.text.TextUtils;

import checks.Preconditions;

public final class TextValidation {
  public static final TextValidation instance = null;

  public static final void checkInput(String text) {
    Preconditions.f(text, Preconditions.j("LCZA"));
  }

  public static final void checkNonEmpty(String text) {
    Preconditions.f(text, Preconditions.j("LCZA"));
    TextUtils.isEmpty(text);
  }

  public static final void checkNonEmptyStrict(String text) {
    Preconditions.f(text, Preconditions.j("LCZA"));
    TextUtils.isEmpty(text);
  }

  static {
    new androidx.collection.LruCache<>(100);
  }
}
