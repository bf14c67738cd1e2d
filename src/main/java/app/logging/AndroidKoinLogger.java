package app.logging;

import android.util.Log;

import cf.b_2;
import cf.c_2;

import checks.Preconditions;

public final class AndroidKoinLogger extends c_2 {
  public AndroidKoinLogger() {
    super(b_2.NONE);
  }

  @Override
  public final void f(b_2 level, String msg) {
    Preconditions.f(msg, "msg");
    if (a.compareTo(level) <= 0) {
      int ordinal = level.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            Log.e("[Koin]", msg);
          } else {
            Log.e("[Koin]", msg);
          }
        } else {
          Log.i("[Koin]", msg);
        }
      } else {
        Log.d("[Koin]", msg);
      }
    }
  }
}
