/*
 * Shared dialog click listener whose onClick only reads AqiViewHolder.DEFAULT_VALUE into a local.
 */
package app.weather.ui3;

import android.content.DialogInterface;

public final class NoOpDialogClick implements DialogInterface.OnClickListener {
   public static final NoOpDialogClick INSTANCE = new NoOpDialogClick();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int defaultValue = AqiViewHolder.DEFAULT_VALUE;
   }
}
