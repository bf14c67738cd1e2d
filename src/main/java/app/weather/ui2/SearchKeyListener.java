package app.weather.ui2;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class SearchKeyListener implements DialogInterface.OnKeyListener {
   public static final SearchKeyListener instance = new SearchKeyListener();

   // Consumes the search key (84) so it cannot act on the dialog
   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      int flag = SplashFragment.DEFAULT_MODE;
      return keyCode == 84;
   }
}
