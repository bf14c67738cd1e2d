/*
 * Shows a list of text rows, each with a background image, a title, a subtitle and a separator,
 * all set from resource ids in TextItemData. The items list is assigned from outside. While it is
 * null, or when a position has no entry, a row is left unbound. onCreateViewHolder looks up the
 * child views once and keeps them in a ListItemBinding inside the holder, and onBindViewHolder
 * fills them.
 */
package app.weather.ui;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ViewFinder;
import app.ui.binding.ListItemBinding;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.CustomTextView;
import checks.Preconditions;

import java.util.List;

public final class TextItemAdapter extends RecyclerView.Adapter {

   public final LayoutInflater inflater;
   /**
    * May be null, in which case getItemCount reports 0 rows.
    */
   public List<TextItemData> items;

   public TextItemAdapter(Context context) {
      super();
      Preconditions.decode("");
      LayoutInflater inflater = LayoutInflater.from(context);
      this.inflater = inflater;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Preconditions.checkNotNullParameter(parent, Preconditions.decode(""));
      // The layout's root must be a ConstraintLayout, since it is cast when building the binding;
      // it is attached later by RecyclerView, not here.
      View view = this.inflater.inflate(R.layout.dx, parent, false);
      // missingId follows each lookup in turn, so the exception below names the first child that
      // is absent.
      int missingId = R.id.lu;
      ImageView background = (ImageView) ViewFinder.findChildViewById(view, R.id.lu);
      if (background != null) {
         missingId = R.id.z2;
         CustomTextView title = (CustomTextView) ViewFinder.findChildViewById(view, R.id.z2);
         if (title != null) {
            missingId = R.id.z3;
            CustomTextView subtitle = (CustomTextView) ViewFinder.findChildViewById(view, R.id.z3);
            if (subtitle != null) {
               missingId = R.id.a4e;
               View separator = ViewFinder.findChildViewById(view, R.id.a4e);
               if (separator != null) {
                  ConstraintLayout root = (ConstraintLayout) view;
                  ListItemBinding binding = new ListItemBinding(root, background, title, subtitle, separator);
                  Preconditions.decode("");
                  return new TextItemViewHolder(binding);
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
      TextItemViewHolder textholder = (TextItemViewHolder) holder;
      Preconditions.checkNotNullParameter(textholder, Preconditions.decode(""));
      ListItemBinding binding = textholder.binding;
      List<TextItemData> list = this.items;
      if (list != null) {
         // getOrNull gives null instead of throwing for an out-of-range position, and that row
         // then keeps whatever a recycled holder showed before.
         TextItemData item = CollectionsKt.getOrNull(list, position);
         if (item != null) {
            ((CustomTextView) binding.title).setText(item.titleRes);
            ((CustomTextView) binding.subtitle).setText(item.subtitleRes);
            // A backgroundRes left at its default of 0 makes setBackgroundResource remove the
            // background.
            binding.background.setBackgroundResource(item.backgroundRes);
            // With 3 items, positions 0 and 1 show the separator (0 = VISIBLE) while position 2
            // hides it (8 = GONE).
            View separator = binding.separator;
            Preconditions.checkNotNullExpressionValue(separator, Preconditions.decode(""));
            // The last row has no separator
            separator.setVisibility(position == this.getItemCount() - 1 ? 8 : 0);
         }
      }
   }

   @Override
   public int getItemCount() {
      List<TextItemData> list = this.items;
      return list != null ? list.size() : 0;
   }

   /**
    * Keeps the binding so each rebind reaches the views without looking them up again.
    */
   public static final class TextItemViewHolder extends RecyclerView.ViewHolder {

      public final ListItemBinding binding;

      public TextItemViewHolder(ListItemBinding binding) {
         super((ConstraintLayout) binding.root);
         Preconditions.decode("");
         this.binding = binding;
      }
   }

   /**
    * Only the title is fixed at construction; subtitle and background start at 0 and are assigned
    * afterwards, before the row is bound.
    */
   public static final class TextItemData {

      public final int titleRes;
      public int subtitleRes;
      public int backgroundRes;

      public TextItemData(int titleRes) {
         this.titleRes = titleRes;
         this.subtitleRes = 0;
         this.backgroundRes = 0;
      }
   }
}
