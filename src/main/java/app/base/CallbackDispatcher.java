/*
 * One object that serves as several callbacks. It holds its target as Object and casts it on each
 * call. It handles activity results for a widget location picker (kind 2) or a splash screen (any
 * other kind), a content-load result that sets the top inset, and a search bar home action. Only
 * onActivityResult looks at kind; the other entry points cast target regardless, so target must
 * match the callback it is registered as, or a ClassCastException follows.
 */
package app.base;

import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.appwidget.config.WidgetConfigSelectLocationActivity;

import checks.Preconditions;
import loader.ContentLoader;
import app.weather.ui2.SplashFragment;
import app.weather.ui2.SearchFragment;
import com.arlib.floatingsearchview.FloatingSearchView;
import android.app.Activity;

import java.util.Collection;
import java.util.List;

public final class CallbackDispatcher implements ContentLoader.ContentLoadListener, ActivityResultCallback, FloatingSearchView.OnHomeActionClickListener {
   // Selects which of the callbacks this instance stands for.
   public final int kind;

   /**
    * The class this must be depends on which entry point is invoked.
    */
   public final Object target;

   public CallbackDispatcher(Object obj, int i) {
      this.kind = i;
      this.target = obj;
   }

   @Override
   public final void onActivityResult(Object obj) {
      switch (this.kind) {
      case 2: {
         WidgetConfigSelectLocationActivity this$0 = (WidgetConfigSelectLocationActivity) this.target;
         ActivityResult result = (ActivityResult) obj;
         Preconditions.checkParameter(this$0, Preconditions.text(""));
         // -1 is Activity.RESULT_OK. A cancelled picker, a missing Intent or a missing extra all
         // leave the activity open and save nothing.
         if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
               String location = data.getStringExtra(Preconditions.text(""));
               if (location != null) {
                  this$0.saveLocationAndFinish(location);
               }
            }
         }
         return;
      }
      // Every kind other than 2 lands here, so any other value is treated as the splash screen's
      // result.
      default: {
         SplashFragment this$0 = (SplashFragment) this.target;
         ActivityResult it = (ActivityResult) obj;
         Preconditions.checkParameter(this$0, Preconditions.text(""));
         Preconditions.checkValue(it, Preconditions.text(""));
         if (it.getResultCode() == -1) {
            Intent data = it.getData();
            if (data != null && data.getStringExtra(Preconditions.text("")) != null) {
               Preconditions.text("");
               Preconditions.text("");
            }
         }
         return;
      }
      }
   }

   /**
    * Acts only when the result is available and holds at least one rect; otherwise the stored
    * margin and the views keep their values.
    */
   public final void applyTopInset(ContentLoader.ContentLoadResult it) {
      BaseBindingActivity this$0 = (BaseBindingActivity) this.target;
      Preconditions.checkParameter(this$0, Preconditions.text(""));
      if (it.available) {
         Collection rectCollection = it.rects;
         Preconditions.checkValue(rectCollection, Preconditions.text(""));
         if (!rectCollection.isEmpty()) {
            List<Rect> rects = it.rects;
            Preconditions.checkValue(rects, Preconditions.text(""));
            // The inset is the first rect's bottom edge. For example, a rect spanning y=0 to y=72
            // gives a 72-pixel top margin, and a null first element gives 0.
            Rect rect = CollectionsKt.firstOrNull(rects);
            int topHeight;
            if (rect != null) {
               topHeight = rect.bottom;
            } else {
               topHeight = 0;
            }

            // The static field and the LiveData are both set, so direct readers and observers see
            // the same value.
            AppState.statusBarMargin = topHeight;
            AppState.statusBarMarginLiveData.setValue(topHeight);
            // Either view may be absent from the layout and is then skipped. Where it is present,
            // its layout params must be margin params or the cast fails.
            View topBar = this$0.findViewById(R.id.top_bar);
            if (topBar != null) {
               ViewGroup.LayoutParams layoutParams = topBar.getLayoutParams();
               Preconditions.checkNotNull(layoutParams, Preconditions.text(""));
               ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
               params.topMargin = topHeight;
               topBar.setLayoutParams(params);
            }

            View topPanel = this$0.findViewById(R.id.top_panel);
            if (topPanel != null) {
               ViewGroup.LayoutParams layoutParams = topPanel.getLayoutParams();
               Preconditions.checkNotNull(layoutParams, Preconditions.text(""));
               ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
               params.topMargin = topHeight;
               topPanel.setLayoutParams(params);
            }
         }
      }
   }


   @Override
   public final void deliver(ContentLoader.ContentLoadResult result) {
      applyTopInset(result);
   }

   // Kind 3: the search bar's home (back) action of SearchFragment closes the search screen.
   @Override
   public final void onHomeClicked() {
      SearchFragment fragment = (SearchFragment) this.target;
      Activity activity = fragment.getHostActivity();
      // When no host activity is returned, the click does nothing.
      if (activity != null) {
         activity.finish();
      }
   }
}
