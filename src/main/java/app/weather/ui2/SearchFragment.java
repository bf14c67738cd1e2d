/*
 * Location search screen. createBinding checks the inflated layout for each required view.
 * initViews attaches the result list adapter, observes the SearchViewModel's topCities,
 * searchResults and searchStatus LiveData, registers the FloatingSearchView listeners and starts
 * loading top cities. A runnable is posted on a per-fragment main-thread handler 350 ms after
 * initViews; onDestroyView removes it, along with pendingRunnable, before the view goes away.
 * onResume restarts the load when the error layout is still showing. Every view access goes
 * through the binding, so the binding must exist from initViews to onDestroyView.
 */
package app.weather.ui2;

import kotlin.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.pnikosis.materialishprogress.ProgressWheel;

import app.weather.ui.LocationListAdapter;
import app.base.BaseFragment;
import app.base.CallbackDispatcher;
import androidx.viewbinding.ViewBinding;
import app.ui.callbacks.CallbackObserver;
import app.ui.callbacks.DispatchRunnable;
import app.ui.callbacks.FragmentResultObserver;
import app.ui.callbacks.ResultObserver;
import clicks.ClickBinder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import lambdas.LambdaBase;
import app.weather.ui2.FragmentViewModelLazyKt;
import helpers.ClearSearchListener;
import helpers.FragmentRunnable;
import errors.ExceptionUtils;
import helpers.SuggestionBinder;
import app.weather.LayoutInflaterUtils;
import kotlin.Lazy;
import app.ui.binding.ForecastListViewBinding;
import checks.Preconditions;
import app.viewmodel.LoadTopCitiesCoroutine;
import app.viewmodel.LoadTopCitiesErrorHandler;
import app.viewmodel.SearchViewModel;
import app.ads.ViewFinder;

public final class SearchFragment extends BaseFragment<ForecastListViewBinding> {
   public static final int MARKER;
   /**
    * Resolved once, on first access. It reads a boolean from the fragment arguments and yields
    * false when the fragment has no arguments.
    */
   public final Lazy argsFlag$delegate;
   /**
    * The SearchViewModel is created through Koin in this fragment's scope and kept in the store
    * that fragmentProvider's owner returns.
    */
   public final ViewModelLazy viewModel$delegate;
   public final FragmentRunnable pendingRunnable;
   /**
    * The handler is created on the first getHandler call. Every post and removeCallbacks then
    * targets the same main-thread handler.
    */
   public final Lazy handler$delegate;
   /**
    * The lazy delegate builds one DispatchRunnable for the fragment. The instance posted in
    * initViews is therefore the very object that onDestroyView removes; a fresh instance would not
    * match and the pending post would remain.
    */
   public final Lazy postRunnable$delegate;

   static {
      MARKER = 0;
   }

   public SearchFragment() {
      final class ArgsFlagProvider extends LambdaBase implements Function0 {
         public ArgsFlagProvider() {
            super(0);
         }

         @Override
         public final Object invoke() {
            Bundle arguments = SearchFragment.this.getArguments();
            return arguments != null ? arguments.getBoolean(Preconditions.decode("")) : false;
         }
      }
      this.argsFlag$delegate = (Lazy) LazyKt.lazy(new ArgsFlagProvider());
      // The same fragmentProvider feeds both the store provider and the factory creator, so both
      // resolve the view model against one owner.
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      Scope scope = ViewFinder.scopeOf(this);
      ViewModelCreator creator = new ViewModelCreator(fragmentProvider, scope);
      this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProvider(fragmentProvider), creator);
      this.pendingRunnable = new FragmentRunnable(this, 2);
      this.handler$delegate = (Lazy) LazyKt.lazy(MainHandlerProvider.INSTANCE);
      final class PostRunnableProvider extends LambdaBase implements Function0 {
         public PostRunnableProvider() {
            super(0);
         }

         @Override
         public final Object invoke() {
            SearchFragment fragment = SearchFragment.this;
            return new DispatchRunnable(fragment, 1);
         }
      }
      this.postRunnable$delegate = (Lazy) LazyKt.lazy(new PostRunnableProvider());
   }

   public final Handler getHandler() {
      return (Handler) this.handler$delegate.getValue();
   }

   public final SearchViewModel getViewModel() {
      return (SearchViewModel) this.viewModel$delegate.getValue();
   }

   // Hides the error layout, shows the progress wheel and reloads the top cities.
   public final void showInitialState() {
      ViewBinding binding = this.binding;
      Preconditions.checkNotNull(binding);
      View errorLayout = ((ForecastListViewBinding) binding).errorLayout;
      Preconditions.checkExpressionNotNull(errorLayout, Preconditions.decode(""));
      // 8 is GONE and 0 is VISIBLE. The error view is replaced by the spinner while top cities
      // load.
      errorLayout.setVisibility(8);
      binding = this.binding;
      Preconditions.checkNotNull(binding);
      View progressWheel = ((ForecastListViewBinding) binding).progressWheel;
      Preconditions.checkExpressionNotNull(progressWheel, Preconditions.decode(""));
      progressWheel.setVisibility(0);
      SearchViewModel viewModel = this.getViewModel();
      // Both the load coroutine and its error handler are built on the same view model. They are
      // given null as their second argument.
      viewModel.launch(new LoadTopCitiesCoroutine(viewModel, null), new LoadTopCitiesErrorHandler(viewModel, null));
   }

   @Override
   public final String getPageName() {
      return Preconditions.decode("");
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      View view = LayoutInflaterUtils.inflate("", inflater, R.layout.d3, group, false);
      // missingId always holds the id about to be looked up, so a failed lookup leaves it naming
      // the absent view. Example: if R.id.ml is missing, every lookup after it is skipped and the
      // exception names R.id.ml. Views R.id.j_, me, rl, wj and a1o are only checked for presence
      // and are not stored in the binding. The root is the inflated view itself, cast to
      // ConstraintLayout.
      int missingId = R.id.j_;
      if ((XFrameLayout) ViewFinder.find(view, R.id.j_) != null) {
         missingId = R.id.me;
         if ((ImageView) ViewFinder.find(view, R.id.me) != null) {
            missingId = R.id.ml;
            ProgressWheel progressWheel = (ProgressWheel) ViewFinder.find(view, R.id.ml);
            if (progressWheel != null) {
               missingId = R.id.rl;
               if ((NavigationBarView) ViewFinder.find(view, R.id.rl) != null) {
                  missingId = R.id.t8;
                  ProgressWheel secondWheel = (ProgressWheel) ViewFinder.find(view, R.id.t8);
                  if (secondWheel != null) {
                     missingId = R.id.tg;
                     RecyclerView resultList = (RecyclerView) ViewFinder.find(view, R.id.tg);
                     if (resultList != null) {
                        missingId = R.id.u3;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(view, R.id.u3);
                        if (relativeLayout != null) {
                           ConstraintLayout root = (ConstraintLayout) view;
                           missingId = R.id.ut;
                           FloatingSearchView searchView = (FloatingSearchView) ViewFinder.find(view, R.id.ut);
                           if (searchView != null) {
                              missingId = R.id.wj;
                              if ((StatusBarView) ViewFinder.find(view, R.id.wj) != null) {
                                 missingId = R.id.a1n;
                                 AndTextView actionText = (AndTextView) ViewFinder.find(view, R.id.a1n);
                                 if (actionText != null) {
                                    missingId = R.id.a1o;
                                    if ((AndTextView) ViewFinder.find(view, R.id.a1o) != null) {
                                       missingId = R.id.a4n;
                                       LinearLayout errorLayout = (LinearLayout) ViewFinder.find(view, R.id.a4n);
                                       if (errorLayout != null) {
                                          ForecastListViewBinding binding = new ForecastListViewBinding(root, progressWheel, secondWheel, resultList, relativeLayout, searchView, actionText, errorLayout);
                                          Preconditions.decode("");
                                          return binding;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This point is reached only when a lookup returned null. The resource name of that id is
      // appended to the message of the NullPointerException that is thrown.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(Preconditions.decode("").concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      try {
         // Calling getHandler here creates the handler if none exists yet. Removing both callbacks
         // stops them from running against a view that is being destroyed.
         this.getHandler().removeCallbacks(this.pendingRunnable);
         this.getHandler().removeCallbacks((Runnable) this.postRunnable$delegate.getValue());
      } catch (Throwable error) {
         // When removal throws, the failure goes to Crashlytics twice: once as a log message
         // stamped with the milliseconds elapsed since the session started, once as a recorded
         // exception. Each step sits in its own try, so a Crashlytics failure never stops the
         // method.
         String message = ExceptionUtils.join("", new StringBuilder(), "");
         Preconditions.checkParameterNotNull(message, Preconditions.decode(""));
         try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController eventQueue = session.eventQueue;
            eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
         } catch (Throwable ignored) {
         }

         Preconditions.decode("");
         try {
            FirebaseCrashlytics.getInstance().recordException(error);
         } catch (Throwable ignored) {
         }
      }

      // Reached on both the normal path and the failure path.
      super.onDestroyView();
   }

   @Override
   public final void onResume() {
      super.onResume();
      ViewBinding binding = this.binding;
      Preconditions.checkNotNull(binding);
      View errorLayout = ((ForecastListViewBinding) binding).errorLayout;
      Preconditions.checkExpressionNotNull(errorLayout, Preconditions.decode(""));
      // 0 is VISIBLE. The load is retried only when the last attempt left the error layout
      // showing, so a successful list is not reloaded on every resume.
      if (errorLayout.getVisibility() == 0) {
         this.showInitialState();
      }
   }

   @Override
   public final void initViews(View view) {
      Preconditions.checkParameterNotNull(view, Preconditions.decode(""));
      ViewBinding binding = this.binding;
      Preconditions.checkNotNull(binding);
      RecyclerView resultList = ((ForecastListViewBinding) binding).resultList;
      Context context = this.requireContext();
      // A vertical LinearLayoutManager is required before the adapter can lay out rows.
      resultList.setLayoutManager(new LinearLayoutManager(context));
      Context adapterContext = this.requireContext();
      Preconditions.checkExpressionNotNull(adapterContext, Preconditions.decode(""));
      LocationListAdapter adapter = new LocationListAdapter(adapterContext);
      binding = this.binding;
      Preconditions.checkNotNull(binding);
      ((ForecastListViewBinding) binding).resultList.setAdapter(adapter);
      adapter.clickListener = new LocationUpdateHandler(this);
      LiveData topCities = this.getViewModel().topCities;
      ListVisibilityConsumer topCitiesConsumer = new ListVisibilityConsumer(this);
      // All three observers use the fragment itself as lifecycle owner. LiveData delivers updates
      // only while the fragment is at least started.
      topCities.observe(this, new FragmentResultObserver(topCitiesConsumer, 2));
      LiveData searchResults = this.getViewModel().searchResults;
      ForecastListConsumer resultsConsumer = new ForecastListConsumer(this);
      searchResults.observe(this, new CallbackObserver(resultsConsumer, 3));
      LiveData searchStatus = this.getViewModel().searchStatus;
      SearchResultHandler statusHandler = new SearchResultHandler(this);
      searchStatus.observe(this, new ResultObserver(statusHandler, 2));
      // Runs 350 ms after setup. onDestroyView removes it if the view is destroyed before then.
      this.getHandler().postDelayed((Runnable) this.postRunnable$delegate.getValue(), 350L);
      binding = this.binding;
      Preconditions.checkNotNull(binding);
      ((ForecastListViewBinding) binding).searchView.setOnHomeActionClickListener(new CallbackDispatcher(this, 3));
      binding = this.binding;
      Preconditions.checkNotNull(binding);
      ((ForecastListViewBinding) binding).searchView.setOnClearSearchActionListener(new ClearSearchListener(this));
      binding = this.binding;
      Preconditions.checkNotNull(binding);
      ((ForecastListViewBinding) binding).searchView.setOnQueryChangeListener(new QueryChangeHandler(this, 0));
      binding = this.binding;
      Preconditions.checkNotNull(binding);
      ((ForecastListViewBinding) binding).searchView.setOnSearchListener(new SearchSuggestionListener(this));
      binding = this.binding;
      Preconditions.checkNotNull(binding);
      ((ForecastListViewBinding) binding).searchView.setOnBindSuggestionCallback(new SuggestionBinder(this));
      binding = this.binding;
      Preconditions.checkNotNull(binding);
      AndTextView actionText = ((ForecastListViewBinding) binding).actionText;
      Preconditions.checkExpressionNotNull(actionText, Preconditions.decode(""));
      ClickBinder.bind(actionText, new ReloadDataAction(this));
      // Called last, once the list and observers are in place. It shows the spinner and starts the
      // top-cities load whose results the topCities observer receives.
      this.showInitialState();
   }

   public static final int DEFAULT_FLAG = 0;
   public static final int INITIAL_INDEX = 0;
}
