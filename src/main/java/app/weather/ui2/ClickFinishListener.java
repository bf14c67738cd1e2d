/*
 * Click listener shared by two screens. Mode 0 casts the stored BaseFragment to
 * LayoutOrderFragment, and any other mode casts it to LocationDetailFragment2. In both cases a
 * click finishes the host activity when there is one. The screen passed in must match the mode, or
 * onClick throws ClassCastException.
 */
package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import app.base.BaseFragment;
import checks.Preconditions;

public final class ClickFinishListener implements View.OnClickListener {
   public final int mode;
   public final BaseFragment screen;

   // Both modes finish the host activity; mode picks the fragment type
   @Override
   public final void onClick(View view) {
      switch (mode) {
         case 0:
            {
               BaseFragment screen = (LayoutOrderFragment) this.screen;
               int flag = LayoutOrderFragment.INIT_FLAG;
               Preconditions.checkNotNullParameter(screen, Preconditions.decode("MytQN3QF"));
               Activity activity = screen.getHostActivity();
               // With no host activity the click is ignored and nothing else happens.
               if (activity != null) {
                  activity.finish();
               }
               return;
            }
         default:
            {
               BaseFragment screen = (LocationDetailFragment2) this.screen;
               int flag = LocationDetailFragment2.INIT_FLAG;
               Preconditions.checkNotNullParameter(screen, Preconditions.decode("MytQN3QF"));
               Activity activity = screen.getHostActivity();
               if (activity != null) {
                  activity.finish();
               }
               return;
            }
      }
   }

   /**
    * mode and screen are fixed at construction; pass 0 only together with a LayoutOrderFragment.
    */
   public ClickFinishListener(BaseFragment screen, int mode) {
      this.mode = mode;
      this.screen = screen;
   }
}
