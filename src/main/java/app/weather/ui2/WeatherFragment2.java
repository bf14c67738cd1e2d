/*
 * Shows a page of top cities backed by a SearchViewModel that is created lazily from this
 * fragment's store and a Koin factory from its scope. onCreateView reads the selected index from
 * the arguments before the base class builds the view; createBinding checks that each required
 * view exists; initViews wires clicks, the city list and the LiveData observers. reloadData
 * switches the page to its loading state and starts the top-cities load, and onResume uses the
 * visibility of the error and progress views to decide whether to call it.
 */
package app.weather.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ViewFinder;
import app.base.BaseFragment;
import app.ui.binding.WeatherPageBinding;
import app.viewmodel.LoadTopCitiesCoroutine;
import app.viewmodel.LoadTopCitiesErrorHandler;
import app.viewmodel.SearchViewModel;
import app.weather.LayoutInflaterUtils;
import app.weather.live.ConditionalDispatchObserver;
import app.weather.live.IndexedDispatchObserverB;
import app.weather.ui.LocationListAdapter;
import checks.Preconditions;
import clicks.ClickBinder;
import kotlin.jvm.internal.Reflection;
import app.weather.ui2.FragmentViewModelLazyKt;
import org.koin.core.scope.Scope;
import androidx.viewbinding.ViewBinding;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.Objects;

public final class WeatherFragment2 extends BaseFragment<WeatherPageBinding> {
   /**
    * Bundle key under which the selected index is passed as an int.
    */
   public static final String argumentKey = Preconditions.decode("");
   public static final WeatherFragment2.Companion Companion = new WeatherFragment2.Companion();
   /**
    * Lazy holder: the SearchViewModel is resolved on the first getViewModel call, not in the
    * constructor.
    */
   public final ViewModelLazy viewModel$delegate;
   /**
    * Index read from the arguments in onCreateView; it stays -1 until then, and also when no
    * arguments were passed.
    */
   public int selectedIndex;

   public WeatherFragment2() {
      // The one owner provider feeds both the store provider and the factory provider, so the
      // store and the factory both resolve against this fragment.
      FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
      // The scope is captured at construction and handed to the factory provider.
      Scope scope = ViewFinder.getScope(this);
      ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(ownerProvider, scope);
      this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
              this,
              Reflection.getOrCreateKotlinClass(SearchViewModel.class),
              new ViewModelStoreProvider(ownerProvider),
              factoryProvider
      );
      this.selectedIndex = -1;
   }

   @Override
   public final String getPageName() {
      return Preconditions.decode("");
   }

   public final SearchViewModel getViewModel() {
      return (SearchViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public final int getLayoutMode() {
      // The layout mode reported to the base class is the selected index, so it matches the
      // argument only after onCreateView has run.
      return this.selectedIndex;
   }

   @Override
   public final void initViews(View view) {
      Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
      ViewBinding binding = this.binding;
      Preconditions.checkNotNull(binding);
      ImageView backButton = ((WeatherPageBinding) binding).backButton;
      Preconditions.checkNotNullExpressionValue(backButton, Preconditions.decode(""));
      // The back button posts the shared previous-page event object.
      ClickBinder.bind(backButton, PostPreviousPageEvent.INSTANCE);
      ViewBinding searchBinding = this.binding;
      Preconditions.checkNotNull(searchBinding);
      ImageView searchButton = ((WeatherPageBinding) searchBinding).searchButton;
      Preconditions.checkNotNullExpressionValue(searchButton, Preconditions.decode(""));
      ClickBinder.bind(searchButton, new OpenSearchLambda(this));
      LiveData topCities = this.getViewModel().topCities;
      ListVisibilityLambda listVisibility = new ListVisibilityLambda(this);
      // Observing with the view lifecycle owner ties the observers to the current view, so they
      // stop when the view is destroyed and a recreated view does not stack duplicates.
      topCities.observe(this.getViewLifecycleOwner(), new ConditionalDispatchObserver(listVisibility, 2));
      LiveData searchStatus = this.getViewModel().searchStatus;
      ConfirmDialogAction confirmDialog = new ConfirmDialogAction(this);
      searchStatus.observe(this.getViewLifecycleOwner(), new IndexedDispatchObserverB(confirmDialog, 2));
      Context context = this.getContext();
      // Without a context the city list gets no layout manager or adapter, while the retry button
      // below is still wired.
      if (context != null) {
         ViewBinding listBinding = this.binding;
         Preconditions.checkNotNull(listBinding);
         ((WeatherPageBinding) listBinding).cityList.setLayoutManager(new LinearLayoutManager(this.getContext()));
         LocationListAdapter adapter = new LocationListAdapter(context);
         ViewBinding adapterBinding = this.binding;
         Preconditions.checkNotNull(adapterBinding);
         ((WeatherPageBinding) adapterBinding).cityList.setAdapter(adapter);
         adapter.clickListener = new LocationUpdateHandler2(this);
      }

      ViewBinding retryBinding = this.binding;
      Preconditions.checkNotNull(retryBinding);
      AndTextView retryText = ((WeatherPageBinding) retryBinding).retryText;
      Preconditions.checkNotNullExpressionValue(retryText, Preconditions.decode(""));
      ClickBinder.bind(retryText, new ReloadAction(this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
      Preconditions.checkNotNullParameter(inflater, Preconditions.decode(""));
      Bundle arguments = this.getArguments();
      int index;
      if (arguments != null) {
         // Bundle.getInt returns 0 when the key is absent, so -1 results only when there are no
         // arguments at all.
         index = arguments.getInt(argumentKey);
      } else {
         index = -1;
      }

      this.selectedIndex = index;
      // The index is stored before the base class creates the view, so getLayoutMode already
      // returns it if the base class reads it during creation.
      return super.onCreateView(inflater, group, savedInstanceState);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Reload when neither the error nor the progress view is showing, or when the error view is showing.
      ViewBinding binding = this.binding;
      Preconditions.checkNotNull(binding);
      View errorLayout = ((WeatherPageBinding) binding).errorLayout;
      Preconditions.checkNotNullExpressionValue(errorLayout, Preconditions.decode(""));
      // A visible progress wheel with a hidden error layout means a load is already showing, so
      // neither branch reloads.
      if (errorLayout.getVisibility() != 0) {
         ViewBinding progressBinding = this.binding;
         Preconditions.checkNotNull(progressBinding);
         View progressWheel = ((WeatherPageBinding) progressBinding).progressWheel;
         Preconditions.checkNotNullExpressionValue(progressWheel, Preconditions.decode(""));
         if (progressWheel.getVisibility() != 0) {
            this.reloadData();
         }
      }

      // reloadData hides the error layout, so this second check cannot fire after the first branch
      // did, and at most one reload runs per resume.
      ViewBinding errorBinding = this.binding;
      Preconditions.checkNotNull(errorBinding);
      View currentErrorLayout = ((WeatherPageBinding) errorBinding).errorLayout;
      Preconditions.checkNotNullExpressionValue(currentErrorLayout, Preconditions.decode(""));
      if (currentErrorLayout.getVisibility() == 0) {
         this.reloadData();
      }
   }

   /**
    * Resets the page to its loading state, with the error layout GONE and the progress wheel
    * VISIBLE, then has the view model launch the top-cities coroutine together with its error
    * handler. Both are built around the same view model.
    */
   public final void reloadData() {
      ViewBinding binding = this.binding;
      Preconditions.checkNotNull(binding);
      View errorLayout = ((WeatherPageBinding) binding).errorLayout;
      Preconditions.checkNotNullExpressionValue(errorLayout, Preconditions.decode(""));
      errorLayout.setVisibility(8);
      ViewBinding progressBinding = this.binding;
      Preconditions.checkNotNull(progressBinding);
      View progressWheel = ((WeatherPageBinding) progressBinding).progressWheel;
      Preconditions.checkNotNullExpressionValue(progressWheel, Preconditions.decode(""));
      progressWheel.setVisibility(0);
      SearchViewModel viewModel = this.getViewModel();
      Objects.requireNonNull(viewModel);
      viewModel.launch(new LoadTopCitiesCoroutine(viewModel, null), new LoadTopCitiesErrorHandler(viewModel, null));
   }

   // Binds the page views; a missing view is reported by the name of its id.
   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      View view = LayoutInflaterUtils.inflate("", inflater, R.layout.d1, group, false);
      // Each lookup first sets missingId to the id it is about to check, so a failed lookup leaves
      // the nested checks with that id still set for the error message.
      int missingId = R.id.f_;
      ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, R.id.f_);
      if (backButton != null) {
         missingId = R.id.j_;
         // Some views are only checked for presence and are not kept in the binding.
         if ((XFrameLayout) ViewFinder.findChildViewById(view, R.id.j_) != null) {
            missingId = R.id.ja;
            if ((XFrameLayoutWrapper) ViewFinder.findChildViewById(view, R.id.ja) != null) {
               missingId = R.id.lz;
               ImageView searchButton = (ImageView) ViewFinder.findChildViewById(view, R.id.lz);
               if (searchButton != null) {
                  missingId = R.id.me;
                  if ((ImageView) ViewFinder.findChildViewById(view, R.id.me) != null) {
                     missingId = R.id.ml;
                     ProgressWheel progressWheel = (ProgressWheel) ViewFinder.findChildViewById(view, R.id.ml);
                     if (progressWheel != null) {
                        missingId = R.id.n1;
                        if ((ImageView) ViewFinder.findChildViewById(view, R.id.n1) != null) {
                           missingId = R.id.rl;
                           if ((NavigationBarView) ViewFinder.findChildViewById(view, R.id.rl) != null) {
                              missingId = R.id.tg;
                              RecyclerView cityList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.tg);
                              if (cityList != null) {
                                 missingId = R.id.u3;
                                 RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.u3);
                                 if (contentLayout != null) {
                                    // The inflated root must be a ConstraintLayout; the cast
                                    // throws ClassCastException otherwise.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    missingId = R.id.wj;
                                    if ((StatusBarView) ViewFinder.findChildViewById(view, R.id.wj) != null) {
                                       missingId = R.id.y6;
                                       if ((Toolbar) ViewFinder.findChildViewById(view, R.id.y6) != null) {
                                          missingId = R.id.a1n;
                                          AndTextView retryText = (AndTextView) ViewFinder.findChildViewById(view, R.id.a1n);
                                          if (retryText != null) {
                                             missingId = R.id.a1o;
                                             if ((AndTextView) ViewFinder.findChildViewById(view, R.id.a1o) != null) {
                                                missingId = R.id.a2n;
                                                if ((AndTextView) ViewFinder.findChildViewById(view, R.id.a2n) != null) {
                                                   missingId = R.id.a4n;
                                                   LinearLayout errorLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.a4n);
                                                   if (errorLayout != null) {
                                                      // The binding keeps the root and seven of the
                                                      // checked child views.
                                                      WeatherPageBinding pageBinding = new WeatherPageBinding(rootLayout, backButton,
                                                              searchButton, progressWheel, cityList, contentLayout, retryText,
                                                              errorLayout);
                                                      Preconditions.decode("");
                                                      return pageBinding;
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
               }
            }
         }
      }

      // getResources().getResourceName turns the failing id into its full resource name for the
      // message; it throws Resources.NotFoundException if the id is unknown.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(Preconditions.decode("").concat(resourceName));
   }

   public static final class Companion {
   }

   /**
    * A second static name for the same Companion instance.
    */
   public static final WeatherFragment2.Companion companion = Companion;
}
