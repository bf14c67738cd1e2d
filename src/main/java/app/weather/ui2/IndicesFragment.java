/*
 * Shows weather index entries from the fragment arguments, grouped by category, with a back
 * control, a list and a banner ad. onCreate reads the entries, and initViews sorts them by
 * category id into five groups. It pairs each group with a title resource and hands all five to
 * AllergyMoreAdapter, whose item clicks go to IndicesUpdater. createBinding requires every
 * expected child view before building IndicesBinding. onDestroyView drops the banner so the next
 * view gets a new one, and the five label lists and showAlert are static helpers that take the
 * fragment explicitly.
 */
package app.weather.ui2;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.indices.IndicesModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.jaldafen.channel.forecast.live.weather.ui.adapter.AllergyMoreAdapter;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import clicks.ClickBinder;
import app.weather.LayoutInflaterUtils;
import app.ui.binding.IndicesBinding;
import kotlin.Lazy;
import themes.ThemeUtils;
import app.ads.ViewFinder;

public final class IndicesFragment extends BaseFragment<IndicesBinding> {

   public static final int DEFAULT_ID;
   /**
    * Each label set is a list of five string-resource pairs, built on first access and then cached
    * per fragment instance.
    */
   public final Lazy labelPairsA = (Lazy) LazyKt.lazy(IndicesLabelSetA.INSTANCE);
   public final Lazy labelPairsB = (Lazy) LazyKt.lazy(IndicesLabelSetB.INSTANCE);
   public final Lazy labelPairsC = (Lazy) LazyKt.lazy(IndicesLabelSetC.INSTANCE);
   public final Lazy labelPairsD = (Lazy) LazyKt.lazy(IndicesLabelSetD.INSTANCE);
   public final Lazy labelPairsE = (Lazy) LazyKt.lazy(IndicesLabelSetE.INSTANCE);


   /**
    * Created in initViews when null and cleared in onDestroyView, so one banner spans at most one
    * view lifetime.
    */
   public BannerMediationAdx bannerAd;
   /**
    * Set in onCreate from the arguments; it is null when there are no arguments or no list under
    * the key, and then every group in initViews stays empty.
    */
   public ArrayList indices;

   static {
      DEFAULT_ID = 0;
   }


   /**
    * Each of these static accessors reads one lazy list, building it on the first call; the
    * elements are Pair objects of string resource ids.
    */
   public static final List getLabelSetA(IndicesFragment fragment) {
      return (List) fragment.labelPairsA.getValue();
   }

   public static final List getLabelSetB(IndicesFragment fragment) {
      return (List) fragment.labelPairsB.getValue();
   }

   public static final List getLabelSetC(IndicesFragment fragment) {
      return (List) fragment.labelPairsC.getValue();
   }

   public static final List getLabelSetD(IndicesFragment fragment) {
      return (List) fragment.labelPairsD.getValue();
   }

   public static final List getLabelSetE(IndicesFragment fragment) {
      return (List) fragment.labelPairsE.getValue();
   }

   /**
    * Shows a dialog with the given title and message resource ids and one positive button. Button
    * -1 is DialogInterface.BUTTON_POSITIVE, and it is fetched only after show() because
    * AlertDialog creates its buttons then. Its text color is resolved from the fragment resources
    * and the current theme.
    */
   public static final void showAlert(IndicesFragment fragment, int titleRes, int messageRes) {
      AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
      builder.setTitle(titleRes);
      builder.setMessage(messageRes);
      builder.setPositiveButton(R.string.r4, AlertButtonListener.INSTANCE);
      builder.show().getButton(-1).setTextColor(ThemeUtils.resolveColor(fragment.getResources(),
            fragment.requireContext().getTheme()));
   }

   @Override
   public final String getPageName() {
      return Preconditions.decode("");
   }

   @Override
   public final void initViews(View view) {
      Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
      ViewBinding holder = this.binding;
      Preconditions.checkNotNull(holder);
      ((IndicesBinding) holder).toolbar.setTitle("");
      // getHostActivity may return null; the toolbar becomes the support action bar only when
      // there is a host activity.
      AppCompatActivity hostActivity = getHostActivity();
      if (hostActivity != null) {
         ViewBinding toolbarHolder = this.binding;
         Preconditions.checkNotNull(toolbarHolder);
         hostActivity.setSupportActionBar(((IndicesBinding) toolbarHolder).toolbar);
      }

      AppCompatActivity hostActivity1 = getHostActivity();
      // When an action bar is in place, the toolbar's navigation icon handles going back.
      // Otherwise the layout's own back button is made visible (0 is View.VISIBLE) and bound
      // instead, so only one of the two gets a handler.
      if ((hostActivity1 != null ? hostActivity1.getSupportActionBar() : null) != null) {
         AppCompatActivity hostActivity2 = getHostActivity();
         if (hostActivity2 != null) {
            ActionBar actionBar = hostActivity2.getSupportActionBar();
            if (actionBar != null) {
               actionBar.setDisplayHomeAsUpEnabled(true);
            }
         }

         ViewBinding navigationHolder = this.binding;
         Preconditions.checkNotNull(navigationHolder);
         ((IndicesBinding) navigationHolder).toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 0));
      } else {
         ViewBinding backHolder = this.binding;
         Preconditions.checkNotNull(backHolder);
         ((IndicesBinding) backHolder).backButton.setVisibility(0);
         ViewBinding backHolder1 = this.binding;
         Preconditions.checkNotNull(backHolder1);
         ImageView backButton = ((IndicesBinding) backHolder1).backButton;
         Preconditions.checkNotNullExpressionValue(backButton, Preconditions.decode(""));
         ClickBinder.bind(backButton, new FinishActivityAction3(this));
      }

      // One list per category id; entries whose id is not 18, -14, -13, -12 or -11 pass every
      // check and are not shown.
      ArrayList<IndicesModel> group18 = new ArrayList<>();
      ArrayList<IndicesModel> groupMinus14 = new ArrayList<>();
      ArrayList<IndicesModel> groupMinus12 = new ArrayList<>();
      ArrayList<IndicesModel> groupMinus13 = new ArrayList<>();
      ArrayList<IndicesModel> groupMinus11 = new ArrayList<>();
      List allIndices = indices;
      // Sorts the indices into groups by their category id
      if (allIndices != null) {
         // Example: ids [18, -13, 5, 18] put two entries in group18 and one in groupMinus13, and
         // drop the entry with id 5; within a group, entries keep their input order.
         for (IndicesModel model : (List<IndicesModel>) allIndices) {
            int id = model.id;
            if (id == -14) {
               groupMinus14.add(model);
               continue;
            }
            if (id == -13) {
               groupMinus13.add(model);
               continue;
            }
            if (id == -12) {
               groupMinus12.add(model);
               continue;
            }
            if (id == -11) {
               groupMinus11.add(model);
               continue;
            }
            if (id == 18) {
               group18.add(model);
            }
         }
      }

      // The display order is 18, -14, -12, -13, -11, which differs from the order of the checks
      // above; every group is passed even when empty, so the adapter always gets five beans.
      List beans = CollectionsKt.listOf(new AllergyMoreAdapter.AllergyMoreBean[]{
            new AllergyMoreAdapter.AllergyMoreBean(18, R.string.i, group18),
            new AllergyMoreAdapter.AllergyMoreBean(-14, R.string.ag, groupMinus14),
            new AllergyMoreAdapter.AllergyMoreBean(-12, R.string.a1, groupMinus12),
            new AllergyMoreAdapter.AllergyMoreBean(-13, R.string.a9, groupMinus13),
            new AllergyMoreAdapter.AllergyMoreBean(-11, R.string.p, groupMinus11)});
      ViewBinding listHolder = this.binding;
      Preconditions.checkNotNull(listHolder);
      ((IndicesBinding) listHolder).recyclerView.addItemDecoration(new BottomSpacingDecoration2(this));
      Context context = requireContext();
      Preconditions.checkNotNullExpressionValue(context, Preconditions.decode(""));
      AllergyMoreAdapter adapter = new AllergyMoreAdapter(context);
      // Item clicks are routed to IndicesUpdater, which is given this fragment.
      adapter.onItemClick = new IndicesUpdater(this);
      adapter.beans = beans;
      ViewBinding listHolder1 = this.binding;
      Preconditions.checkNotNull(listHolder1);
      ((IndicesBinding) listHolder1).recyclerView.setAdapter(adapter);
      // A banner still held from earlier is reused; after onDestroyView has cleared it, a new one
      // is created here.
      if (this.bannerAd == null) {
         this.bannerAd = new BannerMediationAdx();
      }

      BannerMediationAdx ad = this.bannerAd;
      if (ad != null) {
         ViewBinding bannerHolder = this.binding;
         Preconditions.checkNotNull(bannerHolder);
         FrameLayout bannerContainer = ((IndicesBinding) bannerHolder).bannerContainer;
         Preconditions.checkNotNullExpressionValue(bannerContainer, Preconditions.decode(""));
         ViewBinding bannerHolder1 = this.binding;
         Preconditions.checkNotNull(bannerHolder1);
         NavigationBarView navigationBar = ((IndicesBinding) bannerHolder1).navigationBar;
         Preconditions.checkNotNullExpressionValue(navigationBar, Preconditions.decode(""));
         // The banner is loaded into the container and also receives the navigation bar view and
         // this fragment.
         ad.load(bannerContainer, navigationBar, this, Preconditions.decode(""));
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Bundle arguments = getArguments();
      if (arguments != null) {
         LocationObject location = arguments.getParcelable(Preconditions.decode(""));
      }

      Bundle arguments1 = getArguments();
      // Reading the list in onCreate, before any view exists, means indices is already set when
      // initViews groups it.
      this.indices = arguments1 != null ? arguments1.getParcelableArrayList(Preconditions.decode("")) : null;
   }

   @Override
   public final void onDestroyView() {
      // Clearing the reference makes the next initViews create a new banner for the new container.
      this.bannerAd = null;
      super.onDestroyView();
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      // Inflated without attaching; the root is later cast to ConstraintLayout for the binding.
      View view = LayoutInflaterUtils.inflate("", inflater, R.layout.cl, group, false);
      // Each child view is bound in turn; the id of the first missing one is reported
      int missingId = R.id.b9;
      FrameLayout bannerContainer = (FrameLayout) ViewFinder.findView(view, R.id.b9);
      if (bannerContainer != null) {
         missingId = R.id.f_;
         ImageView backButton = (ImageView) ViewFinder.findView(view, R.id.f_);
         if (backButton != null) {
            missingId = R.id.rl;
            NavigationBarView navigationBar = (NavigationBarView) ViewFinder.findView(view, R.id.rl);
            if (navigationBar != null) {
               missingId = R.id.tg;
               RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.tg);
               if (recyclerView != null) {
                  ConstraintLayout root = (ConstraintLayout) view;
                  missingId = R.id.wj;
                  // The status bar view and the text view are only checked for presence; neither
                  // is stored in IndicesBinding.
                  if ((StatusBarView) ViewFinder.findView(view, R.id.wj) != null) {
                     missingId = R.id.y6;
                     Toolbar toolbar = (Toolbar) ViewFinder.findView(view, R.id.y6);
                     if (toolbar != null) {
                        missingId = R.id.zq;
                        if ((AndTextView) ViewFinder.findView(view, R.id.zq) != null) {
                           IndicesBinding indicesBinding = new IndicesBinding(root, bannerContainer, backButton,
                                 navigationBar, recyclerView, toolbar);
                           Preconditions.decode("");
                           return indicesBinding;
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after a lookup returned null; missingId then holds that lookup's id, and its
      // resource name is appended to the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(Preconditions.decode("").concat(resourceName));
   }
}
