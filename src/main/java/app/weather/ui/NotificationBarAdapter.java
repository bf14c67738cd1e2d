/*
 * Shows one selectable card per ForecastRow, each hosting that row's ready-made forecast view
 * inside its container. Binding moves the forecast view into the recycled card and shows a check
 * icon on the row matching the stored startup mode. It also sizes the card: row index 0 wraps its
 * content and shows a settings icon that opens NotificationBarActivity. Every other row uses the
 * row's count as a fixed height. Tapping a card runs ThemeSelectAction2, which saves that row's
 * index as the startup mode and refreshes this list.
 */
package app.weather.ui;

import androidx.activity.result.CallbackInvoker;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.NotificationBarActivity;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.ui.binding.NotificationItemBinding;
import clicks.ClickBinder;
import extensions.ContextProvider;
import kotlin.Unit;
import checks.Preconditions;

public final class NotificationBarAdapter extends RecyclerView.Adapter {

   /**
    * Used for inflation and read by ThemeSelectAction2, which casts it to ThemeActivity.
    */
   public final Context context;
   /**
    * Fixed at construction and checked non-null; the row count always equals its size.
    */
   public final List<ForecastRow> items;
   public final LayoutInflater inflater;

   public NotificationBarAdapter(Context context, List<ForecastRow> items) {
      super();
      Preconditions.decodeString("");
      Preconditions.checkNotNullParameter(items, Preconditions.decodeString(""));
      this.context = context;
      this.items = items;
      this.inflater = LayoutInflater.from(context);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      NotificationBarAdapter.NotificationViewHolder notificationHolder = (NotificationBarAdapter.NotificationViewHolder) holder;
      Preconditions.checkNotNullParameter(notificationHolder, Preconditions.decodeString(""));
      ForecastRow item = items.get(position);
      // Row index 0 gets a fixed title; every other row gets a title formatted from a string
      // resource and the adapter position.
      if (item.index == 0) {
         notificationHolder.binding.title.setText(Preconditions.decodeString(""));
      } else {
         AndTextView title = notificationHolder.binding.title;
         // The two format arguments are the resource string and the adapter position; for example,
         // position 2 formats with 2 whatever item.index holds.
         String text = String.format(Locale.getDefault(), Preconditions.decodeString(""),
               Arrays.copyOf(new Object[]{ContextProvider.getContext(notificationHolder).getResources().getString(R.string.qs), Integer.valueOf(position)},
               2));
         CallbackInvoker.setText("", text, title, text);
      }

      // Clears any forecast view a previous bind left in this recycled card before the current
      // row's view is added.
      notificationHolder.binding.container.removeAllViews();
      View content = item.forecast.getView();
      // 0 is VISIBLE and 8 is GONE: only the row whose index equals the stored startup mode shows
      // the check.
      notificationHolder.binding.checkIcon.setVisibility(AppPreferences.INSTANCE.getStartupMode() == item.index ? 0 : 8);
      // the content view may still be attached to a recycled row
      ViewParent parent = content.getParent();
      // A View can have only one parent, and addView throws IllegalStateException otherwise, so
      // the forecast view is first detached from whichever card last held it.
      if (parent != null && parent instanceof ViewGroup) {
         ((ViewGroup) parent).removeView(content);
      }

      notificationHolder.binding.container.addView(content);
      // Both branches reset the heights and the settings icon on every bind, because a recycled
      // card may still carry values from a row of the other kind.
      if (item.index != 0) {
         View background = notificationHolder.binding.background;
         Preconditions.checkNotNullExpressionValue(background, Preconditions.decodeString(""));
         ViewGroup.LayoutParams params = background.getLayoutParams();
         if (params == null) {
            throw new NullPointerException(Preconditions.decodeString(""));
         }

         // LayoutParams heights are in pixels, so item.count becomes the pixel height of both the
         // background and the container.
         params.height = item.count;
         background.setLayoutParams(params);
         View container = notificationHolder.binding.container;
         Preconditions.checkNotNullExpressionValue(container, Preconditions.decodeString(""));
         ViewGroup.LayoutParams containerParams = container.getLayoutParams();
         if (containerParams == null) {
            throw new NullPointerException(Preconditions.decodeString(""));
         }

         containerParams.height = item.count;
         container.setLayoutParams(containerParams);
         View settingsIcon = notificationHolder.binding.settingsIcon;
         Preconditions.checkNotNullExpressionValue(settingsIcon, Preconditions.decodeString(""));
         // Rows other than index 0 hide the settings icon (8 is GONE).
         settingsIcon.setVisibility(8);
      } else {
         View background = notificationHolder.binding.background;
         Preconditions.checkNotNullExpressionValue(background, Preconditions.decodeString(""));
         ViewGroup.LayoutParams params = background.getLayoutParams();
         if (params == null) {
            throw new NullPointerException(Preconditions.decodeString(""));
         }

         // wrap content
         params.height = -2;
         background.setLayoutParams(params);
         View container = notificationHolder.binding.container;
         Preconditions.checkNotNullExpressionValue(container, Preconditions.decodeString(""));
         ViewGroup.LayoutParams containerParams = container.getLayoutParams();
         if (containerParams == null) {
            throw new NullPointerException(Preconditions.decodeString(""));
         }

         containerParams.height = -2;
         container.setLayoutParams(containerParams);
         ImageView settingsIcon = notificationHolder.binding.settingsIcon;
         Preconditions.checkNotNullExpressionValue(settingsIcon, Preconditions.decodeString(""));
         // Only the index 0 row gets this handler, which starts NotificationBarActivity from the
         // holder's context.
         ClickBinder.bindClick(settingsIcon, new Function0() {
            @Override
            public final Object invoke() {
               NotificationBarActivity.Companion companion = NotificationBarActivity.Companion;
               Context holderContext = ContextProvider.getContext(notificationHolder);
               Preconditions.decodeString("");
               holderContext.startActivity(new Intent(holderContext, NotificationBarActivity.class));
               return Unit.INSTANCE;
            }
         });
         View settingsView = notificationHolder.binding.settingsIcon;
         Preconditions.checkNotNullExpressionValue(settingsView, Preconditions.decodeString(""));
         settingsView.setVisibility(0);
      }

      View itemView = notificationHolder.itemView;
      Preconditions.checkNotNullExpressionValue(itemView, Preconditions.decodeString(""));
      // A fresh click action is bound on every bind, capturing this row's item so a tap acts on
      // the row currently shown in the recycled card.
      ClickBinder.bindClick(itemView, new ThemeSelectAction2(item, this));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Preconditions.checkNotNullParameter(parent, Preconditions.decodeString(""));
      // Inflated against the parent for layout params but left unattached, since RecyclerView
      // attaches rows itself.
      View inflaterResult = inflater.inflate(R.layout.el, parent, false);
      // id tracks the view being looked up, in the order background, check icon, settings icon,
      // container, title, so the error names the missing one.
      int id = R.id.m9;
      ImageView background = (ImageView) ViewFinder.findChildViewById(inflaterResult, R.id.m9);
      if (background != null) {
         id = R.id.mr;
         ImageView checkIcon = (ImageView) ViewFinder.findChildViewById(inflaterResult, R.id.mr);
         if (checkIcon != null) {
            id = R.id.lw;
            ImageView settingsIcon = (ImageView) ViewFinder.findChildViewById(inflaterResult, R.id.lw);
            if (settingsIcon != null) {
               id = R.id.tz;
               RelativeLayout container = (RelativeLayout) ViewFinder.findChildViewById(inflaterResult, R.id.tz);
               if (container != null) {
                  id = R.id.a2n;
                  AndTextView title = (AndTextView) ViewFinder.findChildViewById(inflaterResult, R.id.a2n);
                  if (title != null) {
                     // The layout's root view must be a CardView for this cast to succeed.
                     CardView root = (CardView) inflaterResult;
                     NotificationItemBinding binding = new NotificationItemBinding(root, background, checkIcon, settingsIcon, container, title);
                     Preconditions.decodeString("");
                     return new NotificationBarAdapter.NotificationViewHolder(binding);
                  }
               }
            }
         }
      }

      // Reached only when a child view is absent; the message ends with that view's resource name.
      String resourceName = inflaterResult.getResources().getResourceName(id);
      String message = Preconditions.decodeString("").concat(resourceName);
      throw new NullPointerException(message);
   }

   @Override
   public final int getItemCount() {
      return items.size();
   }

   public static final class NotificationViewHolder extends RecyclerView.ViewHolder {

      public final NotificationItemBinding binding;

      public NotificationViewHolder(NotificationItemBinding binding) {
         super(binding.root);
         Preconditions.decodeString("");
         this.binding = binding;
      }
   }
}
