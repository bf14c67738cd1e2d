/*
 * Forwards Koin log messages to Android's Log under the "[Koin]" tag, choosing debug, info or
 * error output by the level's enum position.
 */
package app.logging;

import android.util.Log;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import checks.Preconditions;

public final class AndroidKoinLogger extends Logger {
  public AndroidKoinLogger() {
    super(Level.NONE);
  }

  @Override
  public final void display(Level level, String msg) {
    Preconditions.f(msg, "msg");
    // Logs only when the message level is not before the threshold set in the constructor, here
    // NONE.
    if (getLevel().compareTo(level) <= 0) {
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
