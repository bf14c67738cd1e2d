/*
 * Shows a recycler list of index items built from the view model's page indices. The constructor
 * builds paired title and icon tables, five lazily created slot items, a click handler on the
 * title, and observers on page location and indices when the view model supplies a lifecycle
 * owner. refreshIndices maps five index ids to the five slots, choosing each slot's title and icon
 * by the index's category value. It lists the slots whose category is above 1 and tops the list up
 * to three from the remaining slots in a fixed order. onStart posts a delayed task unless
 * scheduled is set.
 */
package app.weather.ui3;

import kotlin.LazyKt;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.indices.IndicesModel;
import androidx.lifecycle.LiveData;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.binding.ConstraintRecyclerTextBinding;
import app.viewmodel.WeatherViewModel;
import app.weather.live.IndexedDispatchObserverB;
import app.weather.live.IndexedDispatchObserverC;
import app.weather.ui.TextItemAdapter;
import clicks.ClickBinder;
import extensions.ContextProvider;
import actions.DelayedActionHelper;
import kotlin.Lazy;
import tasks.IndexedRunnable;
import checks.Preconditions;

public final class IndicesPage extends BaseForecastHolder<ConstraintRecyclerTextBinding> {
   /**
    * refreshIndices replaces its items field wholesale and signals a full change with
    * notifyDataSetChanged.
    */
   public final TextItemAdapter adapter;
   /**
    * Each Lazy creates its slot item once and then returns that same instance, so slot items are
    * shared across refreshes and keep fields set by earlier calls; the contains checks in
    * refreshIndices rely on getting the same instance back.
    */
   public final Lazy firstSlotHolder;
   public final Lazy fourthSlotHolder;
   public final Lazy fifthSlotHolder;
   public LocationObject location;
   /**
    * Latest index models for the page. Null makes refreshIndices clear the adapter; otherwise the
    * list is read in its own order, so the first model seen for an id wins.
    */
   public List<IndicesModel> indices;
   public final Lazy thirdSlotHolder;
   /**
    * Six drawables indexed by category value, entry for entry with titleIds, and entries 0 and 1
    * share a drawable. A category outside 0 to 5 makes the lookup throw
    * ArrayIndexOutOfBoundsException. Entry 1 is the default for slots never set.
    */
   public final int[] iconIds;
   /**
    * Six title strings indexed by category value; entry 1 is the default title used in the top-up
    * step.
    */
   public final int[] titleIds;
   public final Lazy secondSlotHolder;
   public long lastRefreshTime;
   /**
    * While true, onStart posts nothing.
    */
   public boolean scheduled;
   public static final int INITIAL_INDEX = 0;

   public IndicesPage(ConstraintRecyclerTextBinding binding, WeatherViewModel viewModel, int index) {
      super(binding, viewModel, index);
      Preconditions.decode("");
      Preconditions.checkParameter(viewModel, Preconditions.decode(""));
      this.adapter = new TextItemAdapter(ContextProvider.of(this));
      this.titleIds = new int[]{com.jaldafen.channel.forecast.live.weather.R.string.app_name,
              com.jaldafen.channel.forecast.live.weather.R.string.ap,
              com.jaldafen.channel.forecast.live.weather.R.string.aq,
              com.jaldafen.channel.forecast.live.weather.R.string.ao,
              com.jaldafen.channel.forecast.live.weather.R.string.ar,
              com.jaldafen.channel.forecast.live.weather.R.string.an};
      this.iconIds = new int[]{com.jaldafen.channel.forecast.live.weather.R.drawable.fv,
              com.jaldafen.channel.forecast.live.weather.R.drawable.fv,
              com.jaldafen.channel.forecast.live.weather.R.drawable.fw,
              com.jaldafen.channel.forecast.live.weather.R.drawable.fx,
              com.jaldafen.channel.forecast.live.weather.R.drawable.fy,
              com.jaldafen.channel.forecast.live.weather.R.drawable.fz};
      this.firstSlotHolder = (Lazy) LazyKt.lazy(FirstSlotFactory.INSTANCE);
      this.secondSlotHolder = (Lazy) LazyKt.lazy(SecondSlotFactory.INSTANCE);
      this.thirdSlotHolder = (Lazy) LazyKt.lazy(ThirdSlotFactory.INSTANCE);
      this.fourthSlotHolder = (Lazy) LazyKt.lazy(FourthSlotFactory.INSTANCE);
      this.fifthSlotHolder = (Lazy) LazyKt.lazy(FifthSlotFactory.INSTANCE);
      VisibilityViewHolder.hide(this, 0, 1, null);
      AndTextView titleText = ((ConstraintRecyclerTextBinding)this.binding).titleText;
      Preconditions.checkExpression(titleText, Preconditions.decode(""));
      // Tapping the title runs OpenAllergyMoreLambda with this page.
      ClickBinder.bind(titleText, new OpenAllergyMoreLambda(this));
      ((ConstraintRecyclerTextBinding)this.binding).recyclerView.setAdapter(this.adapter);
      WeatherViewModel model = this.viewModel;
      androidx.lifecycle.LifecycleOwner it = model.locationLiveData;
      // The view model's locationLiveData field serves as the LifecycleOwner for both observers;
      // when it is null nothing is registered, and the page gets no location or indices updates
      // from the view model.
      if(it != null) {
         LiveData weatherData = model.pageLocation;
         LocationObserver weatherUpdate = new LocationObserver(this);
         // Both observers are wrapped in dispatch observers with index 4 and registered against
         // the same owner.
         weatherData.observe(it, new IndexedDispatchObserverB(weatherUpdate, 4));
         LiveData indicesData = this.viewModel.pageIndices;
         IndicesListObserver indicesUpdate = new IndicesListObserver(this);
         indicesData.observe(it, new IndexedDispatchObserverC(indicesUpdate, 4));
      }

   }

   @Override
   public final void onStart() {
      super.onStart();
      // Posts an IndexedRunnable with index 2 to run after 100 ms; each onStart made while
      // scheduled is false posts another one.
      if(!this.scheduled) {
         DelayedActionHelper.postDelayed(new IndexedRunnable(this, 2), 100L);
      }

   }

   public final void refreshIndices() {
      // A null list empties the adapter, and the non-null branch below is then skipped.
      if(this.indices == null) {
         TextItemAdapter emptyAdapter = this.adapter;
         emptyAdapter.items = null;
         emptyAdapter.notifyDataSetChanged();
      }

      List<IndicesModel> indices = this.indices;
      if(indices != null) {
         List<TextItemAdapter.TextItemData> itemList = new ArrayList<>();
         // Each flag records that its id has been handled, so a later model with the same id is
         // skipped.
         boolean foundFirst = false;
         boolean foundSecond = false;
         boolean foundThird = false;
         boolean foundFourth = false;
         boolean foundFifth = false;
         Iterator<IndicesModel> iterator = indices.iterator();

         while(iterator.hasNext()) {
            IndicesModel model = iterator.next();
            // Id -14 feeds the first slot. Title and icon always come from the category value, but
            // the slot is listed only for a category above 1; categories 0 and 1 still count as
            // found. For example, category 3 sets titleIds[3] and iconIds[3] and lists the slot,
            // while category 1 sets entry 1 of both tables and leaves the slot to the top-up step.
            if(!foundFirst && model.id == -14 && !itemList.contains(this.getFirstSlot())) {
               this.getFirstSlot().subtitleRes = this.titleIds[model.categoryValue];
               this.getFirstSlot().backgroundRes = this.iconIds[model.categoryValue];
               if(model.categoryValue > 1) {
                  itemList.add(this.getFirstSlot());
               }

               foundFirst = true;
            } else if(!foundSecond && model.id == -13 && !itemList.contains(this.getSecondSlot())) {
               this.getSecondSlot().subtitleRes = this.titleIds[model.categoryValue];
               this.getSecondSlot().backgroundRes = this.iconIds[model.categoryValue];
               if(model.categoryValue > 1) {
                  itemList.add(this.getSecondSlot());
               }

               foundSecond = true;
            } else if(!foundThird && model.id == -12 && !itemList.contains(this.getThirdSlot())) {
               this.getThirdSlot().subtitleRes = this.titleIds[model.categoryValue];
               this.getThirdSlot().backgroundRes = this.iconIds[model.categoryValue];
               if(model.categoryValue > 1) {
                  itemList.add(this.getThirdSlot());
               }

               foundThird = true;
            } else if(!foundFourth && model.id == -11 && !itemList.contains(this.getFourthSlot())) {
               this.getFourthSlot().subtitleRes = this.titleIds[model.categoryValue];
               this.getFourthSlot().backgroundRes = this.iconIds[model.categoryValue];
               if(model.categoryValue > 1) {
                  itemList.add(this.getFourthSlot());
               }

               foundFourth = true;
            } else if(!foundFifth && model.id == 18 && !itemList.contains(this.getFifthSlot())) {
               this.getFifthSlot().subtitleRes = this.titleIds[model.categoryValue];
               this.getFifthSlot().backgroundRes = this.iconIds[model.categoryValue];
               if(model.categoryValue > 1) {
                  itemList.add(this.getFifthSlot());
               }

               foundFifth = true;
            }

            // Stops as soon as all five ids are found; otherwise the whole list is scanned.
            if(foundFirst && foundSecond && foundThird && foundFourth && foundFifth) {
               break;
            }
         }

         // Fill up to three items, using the default title and icon for slots never set
         if(itemList.size() < 3 && !itemList.contains(this.getFifthSlot())) {
            // Zero in both fields marks a slot never given resources, so it gets the entry-1
            // defaults. A slot found with category 0 or 1, or one set in an earlier refresh, holds
            // nonzero resource ids and keeps its own title and icon.
            if(this.getFifthSlot().subtitleRes == 0 && this.getFifthSlot().backgroundRes == 0) {
               this.getFifthSlot().subtitleRes = this.titleIds[1];
               this.getFifthSlot().backgroundRes = this.iconIds[1];
            }

            itemList.add(this.getFifthSlot());
         }

         if(itemList.size() < 3 && !itemList.contains(this.getFirstSlot())) {
            if(this.getFirstSlot().subtitleRes == 0 && this.getFirstSlot().backgroundRes == 0) {
               this.getFirstSlot().subtitleRes = this.titleIds[1];
               this.getFirstSlot().backgroundRes = this.iconIds[1];
            }

            itemList.add(this.getFirstSlot());
         }

         if(itemList.size() < 3 && !itemList.contains(this.getFourthSlot())) {
            if(this.getFourthSlot().subtitleRes == 0 && this.getFourthSlot().backgroundRes == 0) {
               this.getFourthSlot().subtitleRes = this.titleIds[1];
               this.getFourthSlot().backgroundRes = this.iconIds[1];
            }

            itemList.add(this.getFourthSlot());
         }

         if(itemList.size() < 3 && !itemList.contains(this.getThirdSlot())) {
            if(this.getThirdSlot().subtitleRes == 0 && this.getThirdSlot().backgroundRes == 0) {
               this.getThirdSlot().subtitleRes = this.titleIds[1];
               this.getThirdSlot().backgroundRes = this.iconIds[1];
            }

            itemList.add(this.getThirdSlot());
         }

         if(itemList.size() < 3 && !itemList.contains(this.getSecondSlot())) {
            if(this.getSecondSlot().subtitleRes == 0 && this.getSecondSlot().backgroundRes == 0) {
               this.getSecondSlot().subtitleRes = this.titleIds[1];
               this.getSecondSlot().backgroundRes = this.iconIds[1];
            }

            itemList.add(this.getSecondSlot());
         }

         TextItemAdapter listAdapter = this.adapter;
         // Assigned before notifyDataSetChanged so the redraw reads the new items; the adapter
         // keeps this list by reference.
         listAdapter.items = itemList;
         listAdapter.notifyDataSetChanged();
      }
   }

   /**
    * Each slot getter returns its Lazy's single instance, which the matching factory builds on the
    * first call.
    */
   public final TextItemAdapter.TextItemData getFirstSlot() {
      return (TextItemAdapter.TextItemData)this.firstSlotHolder.getValue();
   }

   public final TextItemAdapter.TextItemData getSecondSlot() {
      return (TextItemAdapter.TextItemData)this.secondSlotHolder.getValue();
   }

   public final TextItemAdapter.TextItemData getThirdSlot() {
      return (TextItemAdapter.TextItemData)this.thirdSlotHolder.getValue();
   }

   public final TextItemAdapter.TextItemData getFourthSlot() {
      return (TextItemAdapter.TextItemData)this.fourthSlotHolder.getValue();
   }

   public final TextItemAdapter.TextItemData getFifthSlot() {
      return (TextItemAdapter.TextItemData)this.fifthSlotHolder.getValue();
   }

   /** Slot of the -14 index group (titles as in IndicesFragment's groups). */
   public static final class FirstSlotFactory extends lambdas.LambdaBase implements kotlin.jvm.functions.Function0 {
      /**
       * One shared factory per slot; it would build a new item on every invoke, but the page's
       * Lazy calls it only once.
       */
      public static final FirstSlotFactory INSTANCE = new FirstSlotFactory();

      public FirstSlotFactory() {
         super(0);
      }

      @Override
      public final Object invoke() {
         // Only the title is passed here; refreshIndices treats a slot whose subtitle and
         // background are both zero as never set.
         return new TextItemAdapter.TextItemData(com.jaldafen.channel.forecast.live.weather.R.string.ag);
      }
   }

   /** Slot of the -13 index group. */
   public static final class SecondSlotFactory extends lambdas.LambdaBase implements kotlin.jvm.functions.Function0 {
      public static final SecondSlotFactory INSTANCE = new SecondSlotFactory();

      public SecondSlotFactory() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return new TextItemAdapter.TextItemData(com.jaldafen.channel.forecast.live.weather.R.string.a9);
      }
   }

   /** Slot of the -12 index group. */
   public static final class ThirdSlotFactory extends lambdas.LambdaBase implements kotlin.jvm.functions.Function0 {
      public static final ThirdSlotFactory INSTANCE = new ThirdSlotFactory();

      public ThirdSlotFactory() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return new TextItemAdapter.TextItemData(com.jaldafen.channel.forecast.live.weather.R.string.a1);
      }
   }

   /** Slot of the -11 index group. */
   public static final class FourthSlotFactory extends lambdas.LambdaBase implements kotlin.jvm.functions.Function0 {
      public static final FourthSlotFactory INSTANCE = new FourthSlotFactory();

      public FourthSlotFactory() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return new TextItemAdapter.TextItemData(com.jaldafen.channel.forecast.live.weather.R.string.p);
      }
   }

   /** Slot of the index group 18. */
   public static final class FifthSlotFactory extends lambdas.LambdaBase implements kotlin.jvm.functions.Function0 {
      public static final FifthSlotFactory INSTANCE = new FifthSlotFactory();

      public FifthSlotFactory() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return new TextItemAdapter.TextItemData(com.jaldafen.channel.forecast.live.weather.R.string.i);
      }
   }
}
