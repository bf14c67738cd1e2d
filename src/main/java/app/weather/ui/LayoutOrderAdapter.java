/*
 * Lists weather cards in the order given by LayoutOrderBean entries, optionally with extra rows
 * mixed in. getItemCount decides how many extra rows exist. getItemViewType maps each position
 * either to an extra-row type or to a card's order value, shifting positions back past the extra
 * slots. Item ids reuse those view types, and a LayoutInflater is built lazily from the
 * constructor's context.
 */
package app.weather.ui;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.layout.LayoutOrderBean;

import java.util.List;

import kotlin.jvm.functions.Function0;
import app.viewmodel.WeatherViewModel;
import app.ads.FlagReader;
import app.base.AppPreferences;
import app.weather.ui3.LifecycleCardHolder;
import kotlin.Lazy;
import checks.Preconditions;

public final class LayoutOrderAdapter extends LifecycleAdapter {

   public List<LayoutOrderBean> orders;
   public final RequestManager requestManager;
   public final WeatherViewModel clickListener;
   public final int columns;
   public final Lazy inflaterLazy;

   public LayoutOrderAdapter(RequestManager requestManager, final Context context, WeatherViewModel clickListener, int columns) {
      super();
      Preconditions.decodeString("");
      Preconditions.decodeString("");
      this.requestManager = requestManager;
      this.clickListener = clickListener;
      this.columns = columns;
      this.inflaterLazy = (Lazy) LazyKt.lazy(new Function0() {
         @Override
         public final Object invoke() {
            return LayoutInflater.from(context);
         }
      });
   }

   @Override
   public final int getItemCount() {
      List<LayoutOrderBean> orders = this.orders;
      int extra = 0;
      int size = orders != null ? orders.size() : 0;
      // number of extra rows inserted between the cards
      int extraRows = 1;
      // Extra rows by list size: 0 cards gives 0, 1 to 6 gives 1, 7 or 8 gives 2, and 9 or more
      // gives 3.
      if (size >= 9) {
         extraRows = 3;
      } else if (size >= 7) {
         extraRows = 2;
      } else if (size < 1) {
         extraRows = 0;
      }

      // Extras are counted only when the imperial preference is off and the flag read from
      // FlagReader is true; otherwise the count is just the number of orders.
      return size + (!AppPreferences.INSTANCE.isImperial() && FlagReader.INSTANCE.getBoolean(Preconditions.decodeString("")) ? extraRows : extra);
   }

   @Override
   public final int getItemViewType(int position) {
      int itemCount = this.getItemCount();
      List<LayoutOrderBean> orders = this.orders;
      int size = orders != null ? orders.size() : 0;
      int type = -1;
      // With no extra rows the position indexes the orders directly, and -1 stands for a missing
      // entry.
      if (itemCount <= size) {
         List<LayoutOrderBean> current = this.orders;
         if (current != null) {
            LayoutOrderBean bean = CollectionsKt.getOrNull(current, position);
            if (bean != null) {
               type = bean.order;
            }
         }
         return type;
      }

      // positions 3 and 7 hold the extra rows
      if (position == 3) {
         return -1;
      }

      if (position == 7) {
         return -2;
      }

      List<LayoutOrderBean> current = this.orders;
      if (current != null) {
         // Example: 9 orders plus 3 extras make 12 rows. Positions 0–2 map to orders 0–2, 4–6 to
         // 3–5, and 8–11 to 6–9. Index 9 is past the list, so position 11 falls through to -3.
         // With 2 orders and 1 extra, position 2 also maps past the list and gets -3.
         int index = position;
         if (position > 7) {
            index -= 2;
         } else if (position > 3) {
            index--;
         }

         LayoutOrderBean bean = CollectionsKt.getOrNull(current, index);
         if (bean != null) {
            return bean.order;
         }
      }

      // -3 marks a position whose shifted index runs past the end of the orders.
      return -3;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Preconditions.checkNotNullParameter((LifecycleCardHolder) holder, Preconditions.decodeString(""));
   }

   @Override
   public final long getItemId(int position) {
      // The id equals the view type, so rows with the same order value share an id, and extra rows
      // get -1, -2 or -3.
      return this.getItemViewType(position);
   }

   public final LayoutInflater getInflater() {
      // The first call creates the inflater from the captured context; later calls reuse the same
      // instance.
      Object value = this.inflaterLazy.getValue();
      Preconditions.checkNotNullExpressionValue(value, Preconditions.decodeString(""));
      return (LayoutInflater) value;
   }
}
