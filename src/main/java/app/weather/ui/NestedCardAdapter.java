/*
 * Binds a list of background groups to card rows in a RecyclerView. Each card shows the group's
 * image, a numbered title, a badge and a nested grid of images served by an ImageListAdapter. The
 * items list is assigned from outside: while it is null the adapter reports no rows, and binding
 * checks it is non-null. The card's click area runs InfoDialogAction, which calls showInfoDialog
 * to open a LoadingDialogFragment carrying a ThemeSelectAction. A click anywhere else on the row
 * runs ThemeSwitchAction.
 */
package app.weather.ui;

import androidx.activity.result.CallbackInvoker;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.base.BaseBindingActivity;
import app.dialog.LoadingDialogFragment;
import app.ui.binding.CardBinding;
import app.weather.ui2.WeatherBackgroundFragment;
import clicks.ClickBinder;
import extensions.ContextProvider;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import checks.Preconditions;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class NestedCardAdapter extends RecyclerView.Adapter {

   public final LayoutInflater inflater;
   /**
    * Assigned from outside; null means zero rows in getItemCount, and onBindViewHolder fails its
    * checkNotNull if it is still null.
    */
   public List<WeatherBackgroundFragment.BackgroundGroup> items;

   public NestedCardAdapter(Context context) {
      super();
      Preconditions.decode("");
      LayoutInflater inflater = LayoutInflater.from(context);
      Preconditions.checkNotNullExpressionValue(inflater, Preconditions.decode(""));
      this.inflater = inflater;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Preconditions.checkNotNullParameter(parent, Preconditions.decode(""));
      // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
      // layout's root must be a CardView, since it is cast below.
      View view = this.inflater.inflate(R.layout.ea, parent, false);
      // missingId always holds the id currently being looked up, so when a lookup returns null the
      // exception below names exactly that child.
      int missingId = R.id.gh;
      View clickArea = ViewFinder.findChildViewById(view, R.id.gh);
      if (clickArea != null) {
         missingId = R.id.m1;
         ImageView image = (ImageView) ViewFinder.findChildViewById(view, R.id.m1);
         if (image != null) {
            missingId = R.id.mr;
            ImageView badge = (ImageView) ViewFinder.findChildViewById(view, R.id.mr);
            if (badge != null) {
               missingId = R.id.tg;
               RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.tg);
               if (recycler != null) {
                  CardView root = (CardView) view;
                  missingId = R.id.a2n;
                  AndTextView title = (AndTextView) ViewFinder.findChildViewById(view, R.id.a2n);
                  if (title != null) {
                     CardBinding binding = new CardBinding(root, clickArea, image, badge, recycler, title);
                     Preconditions.decode("");
                     return new CardViewHolder(binding);
                  }
               }
            }
         }
      }
      // A required child view is missing from the inflated layout
      String resourceName = view.getResources().getResourceName(missingId);
      String message = Preconditions.decode("").concat(resourceName);
      throw new NullPointerException(message);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CardViewHolder cardHolder = (CardViewHolder) holder;
      Preconditions.checkNotNullParameter(cardHolder, Preconditions.decode(""));
      List<WeatherBackgroundFragment.BackgroundGroup> list = this.items;
      Preconditions.checkNotNull(list);
      WeatherBackgroundFragment.BackgroundGroup item = list.get(position);

      // getRootView is the top of the whole view hierarchy, not just this card, so each bind
      // recolours it and the last bound card's colour stays.
      cardHolder.itemView.getRootView().setBackgroundColor(ContextProvider.contextOf(cardHolder).getResources().getColor(item.colorRes));
      Context context = ContextProvider.contextOf(cardHolder);
      Glide.with(context).load(item.drawableRes).into(cardHolder.binding.image);
      AndTextView title = cardHolder.binding.title;
      // The title is formatted from the R.string.km text and a 1-based number: position 0 becomes
      // 1, position 4 becomes 5.
      String text = String.format(Locale.getDefault(), Preconditions.decode(""), ContextProvider.contextOf(cardHolder).getString(R.string.km), position + 1);
      CallbackInvoker.setText("", text, title, text);
      // The badge is VISIBLE (0) only on the group whose sortOrder equals the stored getRetryCount
      // value; every other card gets GONE (8).
      cardHolder.binding.badge.setVisibility(AppPreferences.instance.getRetryCount() != item.sortOrder ? 8 : 0);
      RecyclerView.LayoutManager m = cardHolder.binding.recycler.getLayoutManager();
      cardHolder.binding.recycler.suppressLayout(true);
      // A recycled holder keeps its GridLayoutManager, so only the span count is updated; a new
      // manager is created only when none or another kind is set.
      if (m != null && (m instanceof GridLayoutManager)) {
         ((GridLayoutManager) m).setSpanCount(item.spanCount);
      } else {
         cardHolder.binding.recycler.setLayoutManager(new GridLayoutManager(ContextProvider.contextOf(cardHolder), item.spanCount));
      }

      // The nested adapter is created once per holder and kept across rebinds; later binds only
      // swap its items.
      if (cardHolder.binding.recycler.getAdapter() == null) {
         cardHolder.binding.recycler.setAdapter(new ImageListAdapter(ContextProvider.contextOf(cardHolder)));
      }

      if (cardHolder.binding.recycler.getAdapter() instanceof ImageListAdapter) {
         RecyclerView.Adapter adapter = cardHolder.binding.recycler.getAdapter();
         Preconditions.checkNotNull(adapter, Preconditions.decode(""));
         ImageListAdapter imageAdapter = (ImageListAdapter) adapter;
         // Replaces the nested list with this group's images and redraws the whole grid, since any
         // item may differ from the previous group.
         imageAdapter.items = item.items;
         imageAdapter.notifyDataSetChanged();
      }
      View clickArea = cardHolder.binding.clickArea;
      Preconditions.checkNotNullExpressionValue(clickArea, Preconditions.decode(""));
      // The click area opens the info dialog for this item; the row's itemView below runs
      // ThemeSwitchAction instead.
      ClickBinder.bindClick(clickArea, new InfoDialogAction(this, item, cardHolder));
      View itemView = cardHolder.itemView;
      Preconditions.checkNotNullExpressionValue(itemView, Preconditions.decode(""));
      ClickBinder.bindClick(itemView, new ThemeSwitchAction(this, item, cardHolder));
   }

   /**
    * Static so InfoDialogAction can call it with the values it holds; the context must be a
    * BaseBindingActivity, or the cast throws ClassCastException.
    */
   public static final void showInfoDialog(NestedCardAdapter adapter, WeatherBackgroundFragment.BackgroundGroup item, Context context) {
      Objects.requireNonNull(adapter);
      LoadingDialogFragment.Launcher launcher = LoadingDialogFragment.Companion;
      Preconditions.decode("");
      FragmentManager manager = ((BaseBindingActivity) context).getSupportFragmentManager();
      Preconditions.checkNotNullExpressionValue(manager, Preconditions.decode(""));
      // The group, context and adapter are handed to ThemeSelectAction, which goes to the dialog
      // launcher with the activity's fragment manager.
      launcher.show(manager, new ThemeSelectAction(item, context, adapter));
   }

   @Override
   public int getItemCount() {
      // A null list counts as zero rows, so nothing is bound until items is set.
      List<WeatherBackgroundFragment.BackgroundGroup> list = this.items;
      return list != null ? list.size() : 0;
   }

   /**
    * Keeps the CardBinding so binding reaches the child views without new lookups; the CardView
    * root becomes itemView.
    */
   public static final class CardViewHolder extends RecyclerView.ViewHolder {

      public final CardBinding binding;

      public CardViewHolder(CardBinding binding) {
         super(binding.root);
         Preconditions.decode("");
         this.binding = binding;
      }
   }
}
