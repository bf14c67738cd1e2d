/*
 * A RecyclerView adapter for a list of AllergyMoreBean rows. Each row shows a title, an
 * AllergyChartView whose width is 56dp per index, and a nested horizontal RecyclerView driven by
 * an IndicesAdapter. Callers set beans and onItemClick, and onItemClick is copied into each holder
 * when that holder is created. Every holder registers an AllergyScrollListener on its nested list,
 * so the chart follows the list as it scrolls. AllergyMoreBean is Parcelable: it writes position,
 * titleRes, the index count and then each IndicesModel, and its creator reads them back in the
 * same order.
 */
package com.jaldafen.channel.forecast.live.weather.ui.adapter;

import kotlin.LazyKt;
import app.ads.ViewFinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.cx.weather.data.model.indices.IndicesModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiViewSwitchHolder;

import app.weather.ui.IndicesAdapter;

import extensions.ContextProvider;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AllergyChartView;
import com.jaldafen.channel.forecast.live.weather.view.CustomTextView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lambdas.LambdaBase;

import kotlin.Lazy;
import kotlin.Unit;

import checks.Preconditions;

public final class AllergyMoreAdapter extends RecyclerView.Adapter {
   /**
    * A null list counts as empty for getItemCount, but onBindViewHolder requires it to be
    * non-null.
    */
   public List<AllergyMoreBean> beans;
   public final LayoutInflater inflater;
   /**
    * Read only in onCreateViewHolder, so holders created before a change keep the old callback.
    */
   public Function1<? super IndicesModel, Unit> onItemClick;

   public AllergyMoreAdapter(Context context) {
      super();
      Preconditions.message("");
      this.inflater = LayoutInflater.from(context);
   }

   @Override
   public final int getItemCount() {
      List<AllergyMoreBean> beans = this.beans;
      int count;
      if (beans != null) {
         count = beans.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      AllergyMoreAdapter.AllergyViewHolder holder = (AllergyMoreAdapter.AllergyViewHolder)viewHolder;
      Preconditions.checkNotNullParameter(holder, Preconditions.message(""));
      List<AllergyMoreBean> beans = this.beans;
      // Rows are bound only for positions below getItemCount, so the list is non-null whenever
      // there is a row to bind.
      Preconditions.checkNotNull(beans);

      AllergyMoreAdapter.AllergyMoreBean bean = beans.get(position);
      Preconditions.checkNotNullParameter(bean, Preconditions.message(""));
      ((CustomTextView)holder.binding.auxViewTwo).setText(bean.titleRes);
      AllergyChartView chart = (AllergyChartView)holder.binding.view;
      Preconditions.checkNotNullExpressionValue(chart, Preconditions.message(""));
      // The chart's layout params come from inflating against the parent, and binding fails fast
      // if they are missing.
      ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
      if (layoutParams == null) {
         throw new NullPointerException(Preconditions.message(""));
      }

      // The chart gets one column per index: 5 indices at density 2.0 give 112 px each, so the
      // width is 560 px.
      layoutParams.width = holder.computeWidth(bean.indices.size());
      chart.setLayoutParams(layoutParams);
      ((AllergyChartView)holder.binding.view).setData(bean.indices);
      // A recycled holder already has an IndicesAdapter, so only its data is swapped and
      // refreshed. The first bind creates one wired to the holder's click callback.
      RecyclerView.Adapter adapter = ((RecyclerView)holder.binding.auxView).getAdapter();
      IndicesAdapter indicesAdapter;
      if (adapter instanceof IndicesAdapter) {
         indicesAdapter = (IndicesAdapter)adapter;
      } else {
         indicesAdapter = null;
      }

      if (indicesAdapter == null) {
         IndicesAdapter newAdapter = new IndicesAdapter(ContextProvider.from(holder));
         newAdapter.onItemClick = holder.onIndicesClick;
         newAdapter.indices = bean.indices;
         newAdapter.notifyDataSetChanged();
         ((RecyclerView)holder.binding.auxView).setAdapter(newAdapter);
      } else {
         indicesAdapter.indices = bean.indices;
         indicesAdapter.notifyDataSetChanged();
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
      Preconditions.checkNotNullParameter(group, Preconditions.message(""));
      // Inflating with the parent and attachToRoot false gives correct layout params; RecyclerView
      // attaches the view itself.
      View view = this.inflater.inflate(R.layout.dy, group, false);
      // Tracks the id currently being looked up, so a failure names the first child that could not
      // be found.
      int missingId = R.id.da;
      AllergyChartView chart = (AllergyChartView)ViewFinder.findChildView(view, R.id.da);
      if (chart != null) {
         missingId = R.id.g7;
         MaterialCardView card = (MaterialCardView)ViewFinder.findChildView(view, missingId);
         if (card != null) {
            missingId = R.id.tg;
            RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildView(view, missingId);
            if (recyclerView != null) {
               missingId = R.id.yl;
               CustomTextView title = (CustomTextView)ViewFinder.findChildView(view, missingId);
               if (title != null) {
                  MultiViewSwitchHolder binding = new MultiViewSwitchHolder((ConstraintLayout)view, chart, card, recyclerView, title, 0);
                  Preconditions.message("");
                  Function1<? super IndicesModel, Unit> onItemClick = this.onItemClick;
                  return new AllergyMoreAdapter.AllergyViewHolder(binding, onItemClick);
               }
            }
         }
      }

      // For example, if the chart is found but the card is not, missingId is still R.id.g7 and its
      // resource name is added to the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(Preconditions.message("").concat(resourceName));
   }

   public static final class AllergyMoreBean implements Parcelable {
      /**
       * Parcelable needs this public static CREATOR field to rebuild beans from a Parcel.
       */
      public static final Parcelable.Creator<AllergyMoreBean> CREATOR = new AllergyMoreAdapter.AllergyMoreBean.AllergyMoreBeanCreator();
      public final List<IndicesModel> indices;
      public final int position;
      public final int titleRes;

      public AllergyMoreBean(int position, int titleRes, List<IndicesModel> indices) {
         super();
         Preconditions.message("");
         this.position = position;
         this.titleRes = titleRes;
         this.indices = indices;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
         Preconditions.checkNotNullParameter(parcel, Preconditions.message(""));
         parcel.writeInt(this.position);
         parcel.writeInt(this.titleRes);
         List<IndicesModel> indices = this.indices;
         // The count goes before the elements so the creator knows how many IndicesModel entries
         // to read.
         parcel.writeInt(indices.size());
         Iterator<IndicesModel> iterator = indices.iterator();

         while(iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, flags);
         }

      }

      public static final class AllergyMoreBeanCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNullParameter(parcel, Preconditions.message(""));
            int position = parcel.readInt();
            int titleRes = parcel.readInt();
            int count = parcel.readInt();
            // The list is pre-sized to the count that was read, and the loop then reads exactly
            // that many models.
            ArrayList<IndicesModel> indices = new ArrayList<>(count);

            for(int i = 0; i != count; i++) {
               indices.add(IndicesModel.CREATOR.createFromParcel(parcel));
            }

            return new AllergyMoreAdapter.AllergyMoreBean(position, titleRes, indices);
         }

         @Override
         public final Object[] newArray(int size) {
            return new AllergyMoreAdapter.AllergyMoreBean[size];
         }
      }
   }

   public static final class AllergyViewHolder extends RecyclerView.ViewHolder {
      public final MultiViewSwitchHolder binding;
      public final Function1<IndicesModel, Unit> onIndicesClick;
      public final Lazy scrollListener$delegate;

      /**
       * The listener is registered only here, once per holder, so rebinding a recycled holder
       * never adds a second listener.
       */
      public AllergyViewHolder(MultiViewSwitchHolder binding, Function1<? super IndicesModel, Unit> onIndicesClick) {
         super((ConstraintLayout)binding.group);
         Preconditions.message("");
         this.binding = binding;
         this.onIndicesClick = (Function1<IndicesModel, Unit>)onIndicesClick;

         // Creates the scroll listener on first use.
         final class ScrollListenerInitializer extends LambdaBase implements Function0 {
            public ScrollListenerInitializer() {
               super(0);
            }

            @Override
            public final Object invoke() {
               return new AllergyScrollListener(AllergyViewHolder.this);
            }
         }

         // getValue is called straight away, so the lazy listener is created while the holder is
         // constructed.
         this.scrollListener$delegate = (Lazy)LazyKt.lazy(new ScrollListenerInitializer());
         ((RecyclerView)binding.auxView).addOnScrollListener((RecyclerView.OnScrollListener)this.scrollListener$delegate.getValue());
      }

      // Width of the chart: 56dp per item.
      public final int computeWidth(int count) {
         // The per-item pixel size is rounded before it is multiplied, so the total is always a
         // whole multiple of one column.
         return (int)(56 * Resources.getSystem().getDisplayMetrics().density + 0.5F) * count;
      }
   }
}
