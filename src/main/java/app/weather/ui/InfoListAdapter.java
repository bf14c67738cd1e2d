/*
 * Shows InfoItem rows in a RecyclerView. Each new view holder inflates one row layout and gathers
 * its four child views into an InfoItemBinding. Binding copies the item's icon, title resource and
 * description text into those views. The item list is a public field assigned from outside, and
 * while it is null the adapter reports zero rows.
 */
package app.weather.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.List;

import app.ads.ViewFinder;
import app.ui.binding.InfoItemBinding;
import checks.Preconditions;

public final class InfoListAdapter extends RecyclerView.Adapter {

   /**
    * Null means no rows. It must be set before any bind, because onBindViewHolder rejects a null
    * list.
    */
   public List<InfoItem> items;
   public final LayoutInflater inflater;

   public InfoListAdapter(Context context) {
      super();
      Preconditions.decodeString("");
      this.inflater = LayoutInflater.from(context);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      InfoListAdapter.InfoViewHolder infoHolder = (InfoListAdapter.InfoViewHolder) holder;
      Preconditions.checkNotNullParameter(infoHolder, Preconditions.decodeString(""));
      List<InfoItem> items = this.items;
      Preconditions.checkNotNull(items);
      InfoItem info = items.get(position);
      Preconditions.checkNotNullParameter(info, Preconditions.decodeString(""));
      infoHolder.binding.icon.setImageResource(info.iconRes);
      // setText(int) resolves the title as a string resource, while the description is set as
      // literal text.
      infoHolder.binding.title.setText(info.titleRes);
      infoHolder.binding.description.setText(info.description);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Preconditions.checkNotNullParameter(parent, Preconditions.decodeString(""));
      // Inflated against the parent so it gets layout params, but not attached (false), because
      // RecyclerView attaches rows itself.
      View inflaterResult = inflater.inflate(R.layout.fa, parent, false);
      // id always names the view being looked up, in the order icon, divider, title, description,
      // so a missing view's resource name ends up in the error message.
      int id = R.id.mf;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(inflaterResult, R.id.mf);
      if (icon != null) {
         id = R.id.nn;
         View divider = ViewFinder.findChildViewById(inflaterResult, R.id.nn);
         if (divider != null) {
            id = R.id.a2o;
            AndTextView title = (AndTextView) ViewFinder.findChildViewById(inflaterResult, R.id.a2o);
            if (title != null) {
               id = R.id.a36;
               AndTextView description = (AndTextView) ViewFinder.findChildViewById(inflaterResult, R.id.a36);
               if (description != null) {
                  // The layout's root view must be a ConstraintLayout for this cast to succeed.
                  ConstraintLayout root = (ConstraintLayout) inflaterResult;
                  InfoItemBinding binding = new InfoItemBinding(root, icon, divider, title, description);
                  Preconditions.decodeString("");
                  return new InfoListAdapter.InfoViewHolder(binding);
               }
            }
         }
      }

      // Reached only when a child view is absent; the message ends with the resource name of the
      // view that failed the lookup.
      String resourceName = inflaterResult.getResources().getResourceName(id);
      String message = Preconditions.decodeString("").concat(resourceName);
      throw new NullPointerException(message);
   }

   @Override
   public final int getItemCount() {
      List<InfoItem> items = this.items;
      // A null list counts as empty.
      return items != null ? items.size() : 0;
   }

   public static final class InfoViewHolder extends RecyclerView.ViewHolder {

      public final InfoItemBinding binding;

      public InfoViewHolder(InfoItemBinding binding) {
         super(binding.root);
         Preconditions.decodeString("");
         this.binding = binding;
      }
   }
}
