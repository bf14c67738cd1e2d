/*
 * Builds the weather card view holders for a RecyclerView and runs a Lifecycle inside each holder
 * as its card is created, shown, hidden and torn down. onCreateViewHolder inflates the layout for
 * the view type, checks that each expected child view is present, wraps the views in a binding and
 * a holder, then moves the holder to CREATED. An item view attaching to the window starts its
 * holder and, while enabled is true, resumes it; detaching stops it. pauseHolders and
 * resumeHolders walk the holders laid out in the RecyclerView stored on attach, and a window
 * listener on that RecyclerView stops and destroys them when the list leaves the window.
 */
package app.weather.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.view.PagerRecyclerView;
import com.jaldafen.channel.forecast.live.weather.view.AWeatherDaysChartView;
import com.jaldafen.channel.forecast.live.weather.view.AWeatherWindChartView;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.DashBoardView;
import com.jaldafen.channel.forecast.live.weather.view.SunMoonRiseSetView;
import com.jaldafen.channel.forecast.live.weather.view.WeatherHoursChartView;
import com.jaldafen.channel.forecast.live.weather.view.WeatherIconImageView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.ui.binding.AqiCardBinding;
import app.ui.binding.ConstraintPairBinding;
import app.ui.binding.ConstraintRecyclerListHolder;
import app.ui.binding.ConstraintRecyclerTextBinding;
import app.ui.binding.CurrentBinding;
import app.ui.binding.DailyBinding;
import binding.DetailBinding;
import binding.FrameBinding;
import app.ui.binding.HeadlineItemBinding;
import app.ui.binding.HourlyBinding;
import binding.LayoutOnlyBinding;
import app.ui.binding.SunMoonBinding;
import app.ui.binding.TimesBinding;
import app.ui.binding.WindPageBinding;
import app.weather.ui3.AqiViewHolder;
import app.weather.ui3.CurrentWeatherHolder;
import app.weather.ui3.SunMoonHolder;
import app.weather.ui3.DailyForecastFragment;
import app.weather.ui3.DailyForecastHolder;
import app.weather.ui3.ForecastFragment;
import app.weather.ui3.HourlyForecastCard;
import app.weather.ui3.HourlyForecastHolder;
import app.weather.ui3.IndicesPage;
import app.weather.ui3.LifecycleCardHolder;
import app.weather.ui3.LocationTimesPresenter;
import app.weather.ui3.PagerAdapterA;
import app.weather.ui3.PagerAdapterB;
import app.weather.ui3.PagerAdapterC;
import app.weather.ui3.WindChartPresenter;
import checks.Preconditions;
import app.ads.ViewFinder;

/**
 * onCreateViewHolder casts this adapter to LayoutOrderAdapter, so a concrete subclass that is not
 * a LayoutOrderAdapter fails with a ClassCastException as soon as the first holder is created.
 */
public abstract class LifecycleAdapter<VH extends LifecycleCardHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Set in onAttachedToRecyclerView and set back to null in onDetachedFromRecyclerView; while it
     * is null, pauseHolders and resumeHolders do nothing.
     */
    public RecyclerView recyclerView;
    /**
     * Gates resuming: when false, attached holders are started but not resumed, and resumeHolders
     * returns at once. It defaults to true, so holders resume on attach unless a caller turns it
     * off first.
     */
    public boolean enabled = true;

    /**
     * Moves each visible holder that is in the RESUMED state out of it by calling its onPause;
     * holders in any other state are left alone. Nothing happens before the adapter is attached or
     * after it is detached.
     */
    public final void pauseHolders() {
        // The field is read once into a local, so the whole loop works on one RecyclerView even if
        // the field is changed meanwhile.
        final RecyclerView recyclerView = this.recyclerView;
        if(recyclerView != null) {
            // Every adapter position is visited, but only holders the RecyclerView currently has
            // laid out can be found. With 12 items and positions 0 to 3 on screen, the loop runs
            // 12 times and acts on at most 4 holders.
            int itemCount = this.getItemCount();
            for(int i = 0; i < itemCount; ++i) {
                // Returns null for a position that has no laid-out view, such as one scrolled far
                // off screen or not yet bound.
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                LifecycleCardHolder holder = null;
                // The instanceof test also covers the null result, since instanceof is false for
                // null, so holder stays null and the position is skipped.
                if(viewHolder instanceof LifecycleCardHolder) {
                    holder = (LifecycleCardHolder)viewHolder;
                }

                // RESUMED is the highest Lifecycle state, so isAtLeast(RESUMED) holds only for
                // holders that are exactly RESUMED. Calling onPause on them alone avoids pausing a
                // holder that was never resumed.
                if(holder != null && holder.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    holder.onPause();
                }
            }
        }
    }

    /**
     * Calls onResume on each visible holder that is not already RESUMED. It is the counterpart of
     * pauseHolders, but it is also skipped entirely while enabled is false.
     */
    public final void resumeHolders() {
        // Returning here keeps a disabled adapter from resuming anything. Example: with enabled
        // false a holder that attaches reaches only onStart; after enabled is set to true, a call
        // to this method resumes it.
        if(!this.enabled) {
            return;
        }

        final RecyclerView recyclerView = this.recyclerView;
        if(recyclerView != null) {
            int itemCount = this.getItemCount();
            for(int i = 0; i < itemCount; ++i) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                LifecycleCardHolder holder = null;
                if(viewHolder instanceof LifecycleCardHolder) {
                    holder = (LifecycleCardHolder)viewHolder;
                }

                // Any state other than RESUMED qualifies, so a holder that is only CREATED or
                // STARTED is handed onResume directly; a holder already RESUMED is not resumed
                // twice.
                if(holder != null && holder.getCurrentState() != Lifecycle.State.RESUMED) {
                    holder.onResume();
                }
            }
        }
    }

    /**
     * Remembers the RecyclerView so the pause and resume walks can find holders, and installs a
     * window listener on it that tears down the visible holders when the list leaves the window.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored before the listener is added; pauseHolders and resumeHolders rely on this field
        // being non-null.
        this.recyclerView = recyclerView;
        // clearOnChildAttachStateChangeListeners removes every child attach listener registered on
        // this RecyclerView, whoever added it, not only ones added by this adapter.
        ArrayList<?> list = null; recyclerView.clearOnChildAttachStateChangeListeners();
        if(list != null) {
            list.clear();
        }

        // This listener watches the RecyclerView's own attachment to the window, not its item
        // views; item views are handled through the adapter's onViewAttachedToWindow and
        // onViewDetachedFromWindow.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Nothing is needed on attach: holders are started one by one as their item views
            // attach to the window.
            @Override  // android.view.View$OnAttachStateChangeListener
            public final void onViewAttachedToWindow(View view) {
            }

            @Override  // android.view.View$OnAttachStateChangeListener
            public final void onViewDetachedFromWindow(View view) {
                // When the list leaves the window, its item views may not each report a detach, so
                // every holder still laid out is stopped and destroyed here. getItemCount is the
                // adapter's, and recyclerView is the one passed to onAttachedToRecyclerView.
                int itemCount = getItemCount();
                for(int i = 0; i < itemCount; ++i) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    LifecycleCardHolder holder = null;
                    // Same null-safe type test as in pauseHolders: positions with no laid-out
                    // holder are skipped.
                    if(viewHolder instanceof LifecycleCardHolder) {
                        holder = (LifecycleCardHolder)viewHolder;
                    }

                    if(holder != null) {
                        // onStop is called before onDestroy so each holder steps down through the
                        // stopped state before it is destroyed.
                        holder.onStop();
                        holder.onDestroy();
                    }
                }
            }
        });
    }

    // Inflates and binds the card layout for the view type; a missing child view fails with its resource name.
    @SuppressWarnings("unchecked")
    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder constructors need the inflater, the click listener, the column setting and,
        // for two card types, the request manager, all taken from the LayoutOrderAdapter this
        // adapter must be.
        LayoutOrderAdapter adapter = (LayoutOrderAdapter)this;
        LifecycleCardHolder holder;
        // Each view type picks one layout and one holder class. Types 7 and 0, and any other value
        // not listed, create a ForecastFragment; negative types -1 to -3 create the PagerAdapter
        // holders.
        switch(viewType) {
            // Type -3 uses layout df and a PagerAdapterC holder.
            case -3: {
                // attachToRoot is false because the RecyclerView adds the item view itself; the
                // parent is passed only so the layout parameters are resolved.
                View view = adapter.getInflater().inflate(R.layout.df, parent, false);
                int missingId;
                // Each lookup that finds null records its id in missingId and leaves this labeled
                // block, jumping to the throw below. Lookups run in order, so the first missing
                // view is the one reported: with j_ present and ja absent, missingId is R.id.ja.
                lookup: {
                    // These two views are required but not handed to the binding; the layout must
                    // still contain them or holder creation fails. A view found with the id but of
                    // another class fails the cast with a ClassCastException instead.
                    if(((XFrameLayout)ViewFinder.find(view, R.id.j_)) == null) {
                        missingId = R.id.j_;
                        break lookup;
                    }

                    if(((XFrameLayoutWrapper)ViewFinder.find(view, R.id.ja)) == null) {
                        missingId = R.id.ja;
                        break lookup;
                    }

                    // LayoutOnlyBinding receives only the root, which must be a ConstraintLayout
                    // or the cast throws.
                    holder = new PagerAdapterC(new LayoutOnlyBinding(((ConstraintLayout)view)), adapter.clickListener, adapter.columns);
                    // This unlabeled break leaves the switch, not just the labeled block, so a
                    // successful lookup skips the throw and goes on to the ON_CREATE step.
                    break;
                }

                // getResourceName gives the full name of the missing id, in the package:type/entry
                // form, so the failure names the exact view that is absent.
                String resourceName = view.getResources().getResourceName(missingId);
                // The exception text is what Preconditions.message returns with the resource name
                // appended.
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type -2 uses layout de and a PagerAdapterB holder; unlike type -3, the two found
            // frame views are passed on to the binding.
            case -2: {
                View view = adapter.getInflater().inflate(R.layout.de, parent, false);
                int missingId;
                lookup: {
                    XFrameLayout frame = (XFrameLayout)ViewFinder.find(view, R.id.j_);
                    if(frame == null) {
                        missingId = R.id.j_;
                        break lookup;
                    }

                    XFrameLayoutWrapper wrapper = (XFrameLayoutWrapper)ViewFinder.find(view, R.id.ja);
                    if(wrapper == null) {
                        missingId = R.id.ja;
                        break lookup;
                    }

                    // HeadlineItemBinding receives the root, the two frame views and the int 0.
                    holder = new PagerAdapterB(new HeadlineItemBinding(((ConstraintLayout)view), frame, wrapper, 0), adapter.clickListener, adapter.columns);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type -1 uses layout dd and a PagerAdapterA holder, with the same two required frame
            // views as type -2.
            case -1: {
                View view = adapter.getInflater().inflate(R.layout.dd, parent, false);
                int missingId;
                lookup: {
                    XFrameLayout frame = (XFrameLayout)ViewFinder.find(view, R.id.j_);
                    if(frame == null) {
                        missingId = R.id.j_;
                        break lookup;
                    }

                    XFrameLayoutWrapper wrapper = (XFrameLayoutWrapper)ViewFinder.find(view, R.id.ja);
                    if(wrapper == null) {
                        missingId = R.id.ja;
                        break lookup;
                    }

                    // FrameBinding is built with the same arguments as HeadlineItemBinding in type
                    // -2, but a different holder class wraps it.
                    holder = new PagerAdapterA(new FrameBinding(((ConstraintLayout)view), frame, wrapper, 0), adapter.clickListener, adapter.columns);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type 1 uses layout dm and builds a CurrentWeatherHolder; fourteen views are checked,
            // and ten of them, counting the root, reach the binding.
            case 1: {
                View view = adapter.getInflater().inflate(R.layout.dm, parent, false);
                int missingId;
                lookup: {
                    if(((XFrameLayout)ViewFinder.find(view, R.id.j_)) == null) {
                        missingId = R.id.j_;
                        break lookup;
                    }

                    if(((XFrameLayoutWrapper)ViewFinder.find(view, R.id.ja)) == null) {
                        missingId = R.id.ja;
                        break lookup;
                    }

                    // The icon view n6 and the two layouts of and oq are only checked for
                    // presence; they are not passed to CurrentBinding.
                    if(((WeatherIconImageView)ViewFinder.find(view, R.id.n6)) == null) {
                        missingId = R.id.n6;
                        break lookup;
                    }

                    if(((LinearLayout)ViewFinder.find(view, R.id.of)) == null) {
                        missingId = R.id.of;
                        break lookup;
                    }

                    if(((LinearLayout)ViewFinder.find(view, R.id.oq)) == null) {
                        missingId = R.id.oq;
                        break lookup;
                    }

                    // The text views found from here on are passed to CurrentBinding in the same
                    // order they are looked up, followed by the image a3f, the text a3g and the
                    // ViewPager a50.
                    AndTextView znText = (AndTextView)ViewFinder.find(view, R.id.zn);
                    if(znText == null) {
                        missingId = R.id.zn;
                        break lookup;
                    }

                    AndTextView zoText = (AndTextView)ViewFinder.find(view, R.id.zo);
                    if(zoText == null) {
                        missingId = R.id.zo;
                        break lookup;
                    }

                    AndTextView a07Text = (AndTextView)ViewFinder.find(view, R.id.a07);
                    if(a07Text == null) {
                        missingId = R.id.a07;
                        break lookup;
                    }

                    AndTextView a0kText = (AndTextView)ViewFinder.find(view, R.id.a0k);
                    if(a0kText == null) {
                        missingId = R.id.a0k;
                        break lookup;
                    }

                    AndTextView a0lText = (AndTextView)ViewFinder.find(view, R.id.a0l);
                    if(a0lText == null) {
                        missingId = R.id.a0l;
                        break lookup;
                    }

                    AndTextView a0mText = (AndTextView)ViewFinder.find(view, R.id.a0m);
                    if(a0mText == null) {
                        missingId = R.id.a0m;
                        break lookup;
                    }

                    ImageView a3fImage = (ImageView)ViewFinder.find(view, R.id.a3f);
                    if(a3fImage == null) {
                        missingId = R.id.a3f;
                        break lookup;
                    }

                    AndTextView a3gText = (AndTextView)ViewFinder.find(view, R.id.a3g);
                    if(a3gText == null) {
                        missingId = R.id.a3g;
                        break lookup;
                    }

                    ViewPager pager = (ViewPager)ViewFinder.find(view, R.id.a50);
                    if(pager == null) {
                        missingId = R.id.a50;
                        break lookup;
                    }

                    // This holder also receives the adapter's requestManager, which only it and
                    // the type 3 holder take.
                    holder = new CurrentWeatherHolder(new CurrentBinding(((ConstraintLayout)view), znText, zoText, a07Text, a0kText, a0lText, a0mText, a3fImage, a3gText, pager), adapter.clickListener, adapter.columns, adapter.requestManager);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type 2 uses layout dl and builds a HourlyForecastHolder around a DailyBinding.
            case 2: {
                View view = adapter.getInflater().inflate(R.layout.dl, parent, false);
                int missingId;
                lookup: {
                    // The card view fm, the frames j_ and ja, the images lv and lx and the text
                    // a09 are required but not passed on.
                    if(((MaterialCardView)ViewFinder.find(view, R.id.fm)) == null) {
                        missingId = R.id.fm;
                        break lookup;
                    }

                    if(((XFrameLayout)ViewFinder.find(view, R.id.j_)) == null) {
                        missingId = R.id.j_;
                        break lookup;
                    }

                    if(((XFrameLayoutWrapper)ViewFinder.find(view, R.id.ja)) == null) {
                        missingId = R.id.ja;
                        break lookup;
                    }

                    // The hours chart, the pager list tg and the text a0o are the only views this
                    // binding keeps besides the root.
                    WeatherHoursChartView hoursChart = (WeatherHoursChartView)ViewFinder.find(view, R.id.k_);
                    if(hoursChart == null) {
                        missingId = R.id.k_;
                        break lookup;
                    }

                    if(((ImageView)ViewFinder.find(view, R.id.lv)) == null) {
                        missingId = R.id.lv;
                        break lookup;
                    }

                    if(((ImageView)ViewFinder.find(view, R.id.lx)) == null) {
                        missingId = R.id.lx;
                        break lookup;
                    }

                    PagerRecyclerView pagerList = (PagerRecyclerView)ViewFinder.find(view, R.id.tg);
                    if(pagerList == null) {
                        missingId = R.id.tg;
                        break lookup;
                    }

                    if(((AndTextView)ViewFinder.find(view, R.id.a09)) == null) {
                        missingId = R.id.a09;
                        break lookup;
                    }

                    AndTextView a0oText = (AndTextView)ViewFinder.find(view, R.id.a0o);
                    if(a0oText == null) {
                        missingId = R.id.a0o;
                        break lookup;
                    }

                    // The holder and binding names differ in kind here and in type 3; the pairing
                    // of layout, binding and holder, not the names, fixes which views each card
                    // gets.
                    holder = new HourlyForecastHolder(new DailyBinding(((ConstraintLayout)view), hoursChart, pagerList, a0oText), adapter.clickListener, adapter.columns);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type 3 uses layout di and builds a DailyForecastHolder around an HourlyBinding; the
            // card view fm, the layout o0 and the text zp are only checked.
            case 3: {
                View view = adapter.getInflater().inflate(R.layout.di, parent, false);
                int missingId;
                lookup: {
                    if(((MaterialCardView)ViewFinder.find(view, R.id.fm)) == null) {
                        missingId = R.id.fm;
                        break lookup;
                    }

                    // The image ly and the two pager lists tg and th are kept, as in the wind card
                    // of type 6.
                    ImageView lyImage = (ImageView)ViewFinder.find(view, R.id.ly);
                    if(lyImage == null) {
                        missingId = R.id.ly;
                        break lookup;
                    }

                    if(((ConstraintLayout)ViewFinder.find(view, R.id.o0)) == null) {
                        missingId = R.id.o0;
                        break lookup;
                    }

                    PagerRecyclerView tgList = (PagerRecyclerView)ViewFinder.find(view, R.id.tg);
                    if(tgList == null) {
                        missingId = R.id.tg;
                        break lookup;
                    }

                    PagerRecyclerView thList = (PagerRecyclerView)ViewFinder.find(view, R.id.th);
                    if(thList == null) {
                        missingId = R.id.th;
                        break lookup;
                    }

                    if(((AndTextView)ViewFinder.find(view, R.id.zp)) == null) {
                        missingId = R.id.zp;
                        break lookup;
                    }

                    AndTextView a0oText = (AndTextView)ViewFinder.find(view, R.id.a0o);
                    if(a0oText == null) {
                        missingId = R.id.a0o;
                        break lookup;
                    }

                    AWeatherDaysChartView daysChart = (AWeatherDaysChartView)ViewFinder.find(view, R.id.a4c);
                    if(daysChart == null) {
                        missingId = R.id.a4c;
                        break lookup;
                    }

                    // Besides clickListener and columns, this holder also takes the adapter's
                    // requestManager.
                    holder = new DailyForecastHolder(new HourlyBinding(((ConstraintLayout)view), lyImage, tgList, thList, a0oText, daysChart), adapter.clickListener, adapter.columns, adapter.requestManager);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type 4 uses layout dj and builds a HourlyForecastCard; of the views checked, only
            // the list tg reaches the binding.
            case 4: {
                View view = adapter.getInflater().inflate(R.layout.dj, parent, false);
                int missingId;
                lookup: {
                    if(((XFrameLayout)ViewFinder.find(view, R.id.j_)) == null) {
                        missingId = R.id.j_;
                        break lookup;
                    }

                    if(((XFrameLayoutWrapper)ViewFinder.find(view, R.id.ja)) == null) {
                        missingId = R.id.ja;
                        break lookup;
                    }

                    // Here tg is looked up as a plain RecyclerView; in types 2, 3 and 6 the same
                    // id is a PagerRecyclerView and in types 5, 8 and 9 a LinearLayout, so each
                    // cast must match the class used in that layout.
                    RecyclerView list = (RecyclerView)ViewFinder.find(view, R.id.tg);
                    if(list == null) {
                        missingId = R.id.tg;
                        break lookup;
                    }

                    // The text a04 must exist but is not stored.
                    if(((AndTextView)ViewFinder.find(view, R.id.a04)) == null) {
                        missingId = R.id.a04;
                        break lookup;
                    }

                    holder = new HourlyForecastCard(new ConstraintRecyclerListHolder(((ConstraintLayout)view), list), adapter.clickListener, adapter.columns);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type 5 uses layout dr and builds a DailyForecastFragment holder around a
            // DetailBinding.
            case 5: {
                View view = adapter.getInflater().inflate(R.layout.dr, parent, false);
                int missingId;
                lookup: {
                    // tg is a LinearLayout in this layout; a different class under the same id
                    // would fail the cast.
                    if(((LinearLayout)ViewFinder.find(view, R.id.tg)) == null) {
                        missingId = R.id.tg;
                        break lookup;
                    }

                    AndTextView a1gText = (AndTextView)ViewFinder.find(view, R.id.a1g);
                    if(a1gText == null) {
                        missingId = R.id.a1g;
                        break lookup;
                    }

                    // The text a3x is required but not stored; types 8, 9 and 11 check it the same
                    // way.
                    if(((AndTextView)ViewFinder.find(view, R.id.a3x)) == null) {
                        missingId = R.id.a3x;
                        break lookup;
                    }

                    AndTextView a41Text = (AndTextView)ViewFinder.find(view, R.id.a41);
                    if(a41Text == null) {
                        missingId = R.id.a41;
                        break lookup;
                    }

                    AndTextView a43Text = (AndTextView)ViewFinder.find(view, R.id.a43);
                    if(a43Text == null) {
                        missingId = R.id.a43;
                        break lookup;
                    }

                    AndTextView a45Text = (AndTextView)ViewFinder.find(view, R.id.a45);
                    if(a45Text == null) {
                        missingId = R.id.a45;
                        break lookup;
                    }

                    // a4v, a4w and a58 are kept as plain Views, so any view class is accepted
                    // under these ids.
                    View a4vView = ViewFinder.find(view, R.id.a4v);
                    if(a4vView == null) {
                        missingId = R.id.a4v;
                        break lookup;
                    }

                    View a4wView = ViewFinder.find(view, R.id.a4w);
                    if(a4wView == null) {
                        missingId = R.id.a4w;
                        break lookup;
                    }

                    View a58View = ViewFinder.find(view, R.id.a58);
                    if(a58View == null) {
                        missingId = R.id.a58;
                        break lookup;
                    }

                    // DetailBinding takes the root, four texts and the three plain views in lookup
                    // order.
                    holder = new DailyForecastFragment(new DetailBinding(((ConstraintLayout)view), a1gText, a41Text, a43Text, a45Text, a4vView, a4wView, a58View), adapter.clickListener, adapter.columns);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type 6 uses layout ds and builds a WindChartPresenter; the layout g_ and the frames
            // j_ and ja are checked but not passed on.
            case 6: {
                View view = adapter.getInflater().inflate(R.layout.ds, parent, false);
                int missingId;
                lookup: {
                    if(((ConstraintLayout)ViewFinder.find(view, R.id.g_)) == null) {
                        missingId = R.id.g_;
                        break lookup;
                    }

                    if(((XFrameLayout)ViewFinder.find(view, R.id.j_)) == null) {
                        missingId = R.id.j_;
                        break lookup;
                    }

                    if(((XFrameLayoutWrapper)ViewFinder.find(view, R.id.ja)) == null) {
                        missingId = R.id.ja;
                        break lookup;
                    }

                    ImageView lyImage = (ImageView)ViewFinder.find(view, R.id.ly);
                    if(lyImage == null) {
                        missingId = R.id.ly;
                        break lookup;
                    }

                    PagerRecyclerView tgList = (PagerRecyclerView)ViewFinder.find(view, R.id.tg);
                    if(tgList == null) {
                        missingId = R.id.tg;
                        break lookup;
                    }

                    PagerRecyclerView thList = (PagerRecyclerView)ViewFinder.find(view, R.id.th);
                    if(thList == null) {
                        missingId = R.id.th;
                        break lookup;
                    }

                    AndTextView a2nText = (AndTextView)ViewFinder.find(view, R.id.a2n);
                    if(a2nText == null) {
                        missingId = R.id.a2n;
                        break lookup;
                    }

                    // The wind chart is the last view passed, after the image, the two pager lists
                    // and the text a2n.
                    AWeatherWindChartView windChart = (AWeatherWindChartView)ViewFinder.find(view, R.id.a57);
                    if(windChart == null) {
                        missingId = R.id.a57;
                        break lookup;
                    }

                    holder = new WindChartPresenter(new WindPageBinding(((ConstraintLayout)view), lyImage, tgList, thList, a2nText, windChart), adapter.clickListener, adapter.columns);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type 7 checks no views here: ConstraintPairBinding.inflate does the inflating, so
            // any missing-view failure comes from that call instead of the lookup pattern used in
            // the other cases.
            case 7: {
                holder = new ForecastFragment(ConstraintPairBinding.inflate(adapter.getInflater(), parent), adapter.clickListener, adapter.columns);
                break;
            }
            // Type 8 uses layout dh and builds an AqiViewHolder; it has the longest chain of
            // lookups, and any one missing view stops creation.
            case 8: {
                View view = adapter.getInflater().inflate(R.layout.dh, parent, false);
                int missingId;
                lookup: {
                    // The dashboard view comes first both in the lookups and in the binding's
                    // arguments.
                    DashBoardView dashBoard = (DashBoardView)ViewFinder.find(view, R.id.h7);
                    if(dashBoard == null) {
                        missingId = R.id.h7;
                        break lookup;
                    }

                    if(((XFrameLayout)ViewFinder.find(view, R.id.j_)) == null) {
                        missingId = R.id.j_;
                        break lookup;
                    }

                    if(((XFrameLayoutWrapper)ViewFinder.find(view, R.id.ja)) == null) {
                        missingId = R.id.ja;
                        break lookup;
                    }

                    LinearLayout nuLayout = (LinearLayout)ViewFinder.find(view, R.id.nu);
                    if(nuLayout == null) {
                        missingId = R.id.nu;
                        break lookup;
                    }

                    LinearLayout o1Layout = (LinearLayout)ViewFinder.find(view, R.id.o1);
                    if(o1Layout == null) {
                        missingId = R.id.o1;
                        break lookup;
                    }

                    LinearLayout o2Layout = (LinearLayout)ViewFinder.find(view, R.id.o2);
                    if(o2Layout == null) {
                        missingId = R.id.o2;
                        break lookup;
                    }

                    LinearLayout o3Layout = (LinearLayout)ViewFinder.find(view, R.id.o3);
                    if(o3Layout == null) {
                        missingId = R.id.o3;
                        break lookup;
                    }

                    LinearLayout o4Layout = (LinearLayout)ViewFinder.find(view, R.id.o4);
                    if(o4Layout == null) {
                        missingId = R.id.o4;
                        break lookup;
                    }

                    LinearLayout o6Layout = (LinearLayout)ViewFinder.find(view, R.id.o6);
                    if(o6Layout == null) {
                        missingId = R.id.o6;
                        break lookup;
                    }

                    // The frames j_ and ja, the LinearLayout tg, the RelativeLayout ty and the
                    // later text a3x are checked but left out of AqiCardBinding.
                    if(((LinearLayout)ViewFinder.find(view, R.id.tg)) == null) {
                        missingId = R.id.tg;
                        break lookup;
                    }

                    if(((RelativeLayout)ViewFinder.find(view, R.id.ty)) == null) {
                        missingId = R.id.ty;
                        break lookup;
                    }

                    AndTextView z8Text = (AndTextView)ViewFinder.find(view, R.id.z8);
                    if(z8Text == null) {
                        missingId = R.id.z8;
                        break lookup;
                    }

                    AndTextView z9Text = (AndTextView)ViewFinder.find(view, R.id.z9);
                    if(z9Text == null) {
                        missingId = R.id.z9;
                        break lookup;
                    }

                    // The ids from here on alternate between plain Views and text views, and are
                    // passed to the binding in exactly this order.
                    View ziView = ViewFinder.find(view, R.id.zi);
                    if(ziView == null) {
                        missingId = R.id.zi;
                        break lookup;
                    }

                    AndTextView zjText = (AndTextView)ViewFinder.find(view, R.id.zj);
                    if(zjText == null) {
                        missingId = R.id.zj;
                        break lookup;
                    }

                    AndTextView a0oText = (AndTextView)ViewFinder.find(view, R.id.a0o);
                    if(a0oText == null) {
                        missingId = R.id.a0o;
                        break lookup;
                    }

                    View a0tView = ViewFinder.find(view, R.id.a0t);
                    if(a0tView == null) {
                        missingId = R.id.a0t;
                        break lookup;
                    }

                    AndTextView a0uText = (AndTextView)ViewFinder.find(view, R.id.a0u);
                    if(a0uText == null) {
                        missingId = R.id.a0u;
                        break lookup;
                    }

                    View a0xView = ViewFinder.find(view, R.id.a0x);
                    if(a0xView == null) {
                        missingId = R.id.a0x;
                        break lookup;
                    }

                    AndTextView a0yText = (AndTextView)ViewFinder.find(view, R.id.a0y);
                    if(a0yText == null) {
                        missingId = R.id.a0y;
                        break lookup;
                    }

                    View a17View = ViewFinder.find(view, R.id.a17);
                    if(a17View == null) {
                        missingId = R.id.a17;
                        break lookup;
                    }

                    AndTextView a18Text = (AndTextView)ViewFinder.find(view, R.id.a18);
                    if(a18Text == null) {
                        missingId = R.id.a18;
                        break lookup;
                    }

                    View a19View = ViewFinder.find(view, R.id.a19);
                    if(a19View == null) {
                        missingId = R.id.a19;
                        break lookup;
                    }

                    AndTextView a1Text = (AndTextView)ViewFinder.find(view, R.id.a1_);
                    if(a1Text == null) {
                        missingId = R.id.a1_;
                        break lookup;
                    }

                    View a1rView = ViewFinder.find(view, R.id.a1r);
                    if(a1rView == null) {
                        missingId = R.id.a1r;
                        break lookup;
                    }

                    AndTextView a1sText = (AndTextView)ViewFinder.find(view, R.id.a1s);
                    if(a1sText == null) {
                        missingId = R.id.a1s;
                        break lookup;
                    }

                    if(((AndTextView)ViewFinder.find(view, R.id.a3x)) == null) {
                        missingId = R.id.a3x;
                        break lookup;
                    }

                    // AqiCardBinding takes 23 arguments: the root, the dashboard, six layouts and
                    // fifteen text or plain views, all in lookup order.
                    holder = new AqiViewHolder(new AqiCardBinding(((ConstraintLayout)view), dashBoard, nuLayout, o1Layout, o2Layout, o3Layout, o4Layout, o6Layout, z8Text, z9Text, ziView, zjText, a0oText, a0tView, a0uText, a0xView, a0yText, a17View, a18Text, a19View, a1Text, a1rView, a1sText), adapter.clickListener, adapter.columns);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type 9 uses layout dq and builds a SunMoonHolder; the layouts p7 and tg and the text
            // a3x are only checked.
            case 9: {
                View view = adapter.getInflater().inflate(R.layout.dq, parent, false);
                int missingId;
                lookup: {
                    ImageView kqImage = (ImageView)ViewFinder.find(view, R.id.kq);
                    if(kqImage == null) {
                        missingId = R.id.kq;
                        break lookup;
                    }

                    if(((LinearLayout)ViewFinder.find(view, R.id.p7)) == null) {
                        missingId = R.id.p7;
                        break lookup;
                    }

                    if(((LinearLayout)ViewFinder.find(view, R.id.tg)) == null) {
                        missingId = R.id.tg;
                        break lookup;
                    }

                    SunMoonRiseSetView sunMoonView = (SunMoonRiseSetView)ViewFinder.find(view, R.id.ws);
                    if(sunMoonView == null) {
                        missingId = R.id.ws;
                        break lookup;
                    }

                    AndTextView a0nText = (AndTextView)ViewFinder.find(view, R.id.a0n);
                    if(a0nText == null) {
                        missingId = R.id.a0n;
                        break lookup;
                    }

                    if(((AndTextView)ViewFinder.find(view, R.id.a3x)) == null) {
                        missingId = R.id.a3x;
                        break lookup;
                    }

                    // SunMoonBinding keeps the root, the image kq, the rise and set view ws and
                    // the text a0n.
                    holder = new SunMoonHolder(new SunMoonBinding(((ConstraintLayout)view), kqImage, sunMoonView, a0nText), adapter.clickListener, adapter.columns);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type 10 uses layout dg and builds an IndicesPage; only the list tg and the text a0o
            // are kept.
            case 10: {
                View view = adapter.getInflater().inflate(R.layout.dg, parent, false);
                int missingId;
                lookup: {
                    if(((XFrameLayout)ViewFinder.find(view, R.id.j_)) == null) {
                        missingId = R.id.j_;
                        break lookup;
                    }

                    if(((XFrameLayoutWrapper)ViewFinder.find(view, R.id.ja)) == null) {
                        missingId = R.id.ja;
                        break lookup;
                    }

                    RecyclerView list = (RecyclerView)ViewFinder.find(view, R.id.tg);
                    if(list == null) {
                        missingId = R.id.tg;
                        break lookup;
                    }

                    AndTextView a0oText = (AndTextView)ViewFinder.find(view, R.id.a0o);
                    if(a0oText == null) {
                        missingId = R.id.a0o;
                        break lookup;
                    }

                    // The text a2n must be present but is not passed to
                    // ConstraintRecyclerTextBinding.
                    if(((AndTextView)ViewFinder.find(view, R.id.a2n)) == null) {
                        missingId = R.id.a2n;
                        break lookup;
                    }

                    holder = new IndicesPage(new ConstraintRecyclerTextBinding(((ConstraintLayout)view), list, a0oText), adapter.clickListener, adapter.columns);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Type 11 builds a LocationTimesPresenter around a TimesBinding; the layout o_ and the
            // text a3x are only checked.
            case 11: {
                // The layout is given as an integer resource id rather than an R.layout constant;
                // that layout must contain every id looked up below.
                View view = adapter.getInflater().inflate(2131558644, parent, false);
                int missingId;
                lookup: {
                    if(((ConstraintLayout)ViewFinder.find(view, R.id.o_)) == null) {
                        missingId = R.id.o_;
                        break lookup;
                    }

                    AndTextView yiText = (AndTextView)ViewFinder.find(view, R.id.yi);
                    if(yiText == null) {
                        missingId = R.id.yi;
                        break lookup;
                    }

                    AndTextView yjText = (AndTextView)ViewFinder.find(view, R.id.yj);
                    if(yjText == null) {
                        missingId = R.id.yj;
                        break lookup;
                    }

                    AndTextView ytText = (AndTextView)ViewFinder.find(view, R.id.yt);
                    if(ytText == null) {
                        missingId = R.id.yt;
                        break lookup;
                    }

                    AndTextView yuText = (AndTextView)ViewFinder.find(view, R.id.yu);
                    if(yuText == null) {
                        missingId = R.id.yu;
                        break lookup;
                    }

                    AndTextView a0oText = (AndTextView)ViewFinder.find(view, R.id.a0o);
                    if(a0oText == null) {
                        missingId = R.id.a0o;
                        break lookup;
                    }

                    if(((AndTextView)ViewFinder.find(view, R.id.a3x)) == null) {
                        missingId = R.id.a3x;
                        break lookup;
                    }

                    // TimesBinding takes the root and five text views in the order they were
                    // found.
                    holder = new LocationTimesPresenter(new TimesBinding(((ConstraintLayout)view), yiText, yjText, ytText, yuText, a0oText), adapter.clickListener, adapter.columns);
                    break;
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(Preconditions.message("").concat(resourceName));
            }
            // Any view type not listed above, including 0, gets the same ForecastFragment as type
            // 7.
            default: {
                holder = new ForecastFragment(ConstraintPairBinding.inflate(adapter.getInflater(), parent), adapter.clickListener, adapter.columns);
                break;
            }
        }

        // Each new holder leaves here in the CREATED state, so the onStart from
        // onViewAttachedToWindow comes after a create, as the Lifecycle state order requires.
        holder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // The cast is unchecked because of generic erasure: the holder class chosen for a view
        // type has to fit the VH of the concrete adapter, or the mismatch surfaces later at the
        // caller.
        return (VH)holder;
    }

    /**
     * Destroys each holder still laid out, then removes the child attach listeners and forgets the
     * RecyclerView. It uses the RecyclerView passed in, not the field.
     */
    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        int itemCount = this.getItemCount();
        for(int i = 0; i < itemCount; ++i) {
            // The holder is cast without an instanceof test; a null result casts to null and is
            // skipped below.
            LifecycleCardHolder holder = (LifecycleCardHolder)recyclerView.findViewHolderForAdapterPosition(i);
            if(holder != null) {
                // Only holders that findViewHolderForAdapterPosition returns get onDestroy;
                // holders with no laid-out position are not reached by this loop.
                holder.onDestroy();
            }
        }

        // As on attach, every child attach listener on this RecyclerView is removed.
        ArrayList<?> list = null; recyclerView.clearOnChildAttachStateChangeListeners();
        if(list != null) {
            list.clear();
        }

        // Cleared last, so from here on pauseHolders and resumeHolders return without doing
        // anything.
        this.recyclerView = null;
    }

    /**
     * Starts a holder whose item view has just entered the window, and resumes it only while
     * enabled is true.
     */
    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final void onViewAttachedToWindow(@androidx.annotation.NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // A holder already RESUMED is left alone, so a repeated attach does not start or resume it
        // twice.
        if(holder.getCurrentState() != Lifecycle.State.RESUMED) {
            holder.onStart();
            // With enabled false the holder stays STARTED until resumeHolders runs after enabled
            // is set back to true.
            if(this.enabled) {
                holder.onResume();
            }
        }
    }

    /**
     * Called when an item view leaves the window, for example when it scrolls off screen; the
     * holder is stopped here but not destroyed, so it can be reused and started again on its next
     * attach.
     */
    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final void onViewDetachedFromWindow(@androidx.annotation.NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        // onStop is called whatever state the holder is in.
        holder.onStop();
    }

    /** The forecast page's name for {@link #resumeHolders()} (called when the page shows). */
    public final void stopVisibleHolders() {
        // Does nothing while enabled is false or while the adapter has no RecyclerView.
        resumeHolders();
    }

    /** The forecast page's name for {@link #pauseHolders()} (called when the page hides or stops). */
    public final void startVisibleHolders() {
        // Only holders that are RESUMED are paused; the call does nothing while the adapter has no
        // RecyclerView.
        pauseHolders();
    }
}
