/*
 * Base card holder that pairs a view binding with the weather view model and a fixed list
 * position, and ties the card's ad slot to the card's own lifecycle. The constructor attaches the
 * ad frame to the view model's location owner once. onStart installs a filter that decides, for
 * each ad event, whether the slot may show it. onStop detaches the slot's callback and predicate
 * after the lifecycle has been stopped. Holders whose layout has no ad frame view skip every ad
 * step.
 */
package app.weather.ui3;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;

import app.base.AppPreferences;
import app.nativead.AdSlotView;
import app.viewmodel.WeatherViewModel;
import events.AdEvent;
import extensions.ContextProvider;

/** 可观察 ViewModel 的卡片，统一生命周期与广告绑定。 */
public abstract class BaseForecastHolder<B extends ViewBinding> extends LifecycleCardHolder {
    public final B binding;
    public final int position;
    public WeatherViewModel viewModel;

    /**
     * Resolves the text through the context that ContextProvider returns for this holder.
     */
    public final String getString(int resId) {
        String string = ContextProvider.get(this).getString(resId);
        return string;
    }

    public BaseForecastHolder(B binding, WeatherViewModel viewModel, int position) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.position = position;


        // The ad frame is bound only when the view model exposes a lifecycle owner; with a null
        // owner it stays unbound.
        LifecycleOwner owner = viewModel.locationLiveData;
        if (owner != null) {
            // 绑定广告容器
            XFrameLayout adFrame = (XFrameLayout) binding.getRoot().findViewById(R.id.j_);
            if (adFrame != null) {
                XFrameLayoutWrapper adWrapper = (XFrameLayoutWrapper) binding.getRoot().findViewById(R.id.ja);
                adFrame.bindAd(owner, adWrapper, position);
            }
        }

    }

    /**
     * Forces a full rebind of every row, and does nothing when the list has no adapter yet.
     */
    public final void notifyAdapter(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    

    /**
     * Repeats the two base start steps instead of calling super, then installs a new ad filter
     * each time the card starts.
     */
    @Override
    public void onStart() {
        lifecycleRegistry.dispatch(Lifecycle.Event.ON_START);
        started = true;
        // 根据广告状态与卡片状态决定广告位是否展示
        XFrameLayout adFrame = (XFrameLayout) binding.getRoot().findViewById(R.id.j_);
        if (adFrame != null) {
            final class AdStateFilter extends LambdaBase implements Function1 {
                @Override
                public final Object invoke(Object input) {
                    AdEvent adEvent = (AdEvent) input;
                    BaseForecastHolder<B> holder = BaseForecastHolder.this;
                    boolean isResumed;
                    // Cached, forced or max events always pass. Other events pass only while the
                    // card is RESUMED and its position is either -1 or the saved page index. For
                    // example, a card at position 2 passes when the page index is 2 but not when
                    // it is 3.
                    if (adEvent.fromCache || adEvent.force || adEvent.max) {
                        isResumed = true;
                    } else if (holder.getCurrentState() != Lifecycle.State.RESUMED) {
                        isResumed = false;
                    } else {
                        int rowIndex = holder.position;
                        isResumed = rowIndex == -1
                                ? true
                                : rowIndex == AppPreferences.instance.getPageIndex();
                    }


                    return isResumed ;
                }

                AdStateFilter() {
                    super(1);
                }
            }
            adFrame.applyFilter(new AdStateFilter());

        }
    }

    @Override
    public final void onStop() {
        // The lifecycle is moved through pause and stop first, then the slot's callback and
        // predicate are cleared so they no longer reach this card.
        super.onStop();
        XFrameLayout adFrame = (XFrameLayout) binding.getRoot().findViewById(R.id.j_);
        if (adFrame != null) {
            // 解绑广告回调
            AdSlotView slotView = adFrame.adView;
            if (slotView != null) {slotView.setCallback(null);}
            AdSlotView slotView2 =  adFrame.adView;
            if (slotView2 != null) {slotView2.setPredicate(null);}
        }
    }

    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
