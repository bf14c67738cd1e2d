/*
 * Screen that shows the background choices from BackgroundGroupsFactory in a two-column vertical
 * grid. createBinding inflates the layout and wraps its recycler in a
 * ConstraintRecyclerCardHolder; initViews then sets the grid layout, a 12 dp spacing decoration
 * and a NestedCardAdapter, and gives the adapter the lazily built group list.
 */
package app.weather.ui2;

import kotlin.LazyKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.weather.ui.NestedCardAdapter;
import app.base.BaseFragment;
import app.ui.binding.ConstraintRecyclerCardHolder;
import com.jaldafen.channel.forecast.live.weather.R;
import androidx.viewbinding.ViewBinding;
import app.ads.DensityUtils;
import app.ads.ViewFinder;
import kotlin.Lazy;
import app.weather.LayoutInflaterUtils;
import checks.Preconditions;

public final class WeatherBackgroundFragment extends BaseFragment<ConstraintRecyclerCardHolder> {
    /**
     * LazyKt.lazy runs the factory on the first getValue and keeps the list, so repeated initViews
     * calls on the same fragment reuse one list.
     */
    public final Lazy backgroundGroups$delegate = (Lazy) LazyKt.lazy(BackgroundGroupsFactory.INSTANCE);

    @Override
    public final String getPageName() {
        return Preconditions.decrypt("");
    }

    /**
     * One group of selectable backgrounds; its drawable and item list come from the caller.
     */
    public static final class BackgroundGroup {
        public final int sortOrder;
        public final int colorRes;
        public final int drawableRes;
        public final List<BackgroundItem> items;
        public final int spanCount;

        /**
         * Only the sort order, drawable and items come from the arguments; colorRes is always
         * R.color.ue and spanCount is always 3.
         */
        public BackgroundGroup(int i, int i2, List list) {
            Preconditions.decrypt("");
            this.sortOrder = i;
            this.colorRes = R.color.ue;
            this.drawableRes = i2;
            this.items = list;
            this.spanCount = 3;
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = LayoutInflaterUtils.inflate("", layoutInflater, R.layout.cu, viewGroup, false);
        // The recycler with id R.id.tg must exist in the inflated layout; otherwise the name of
        // that id is put into a NullPointerException.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(inflate, R.id.tg);
        if (recyclerView != null) {
            ConstraintRecyclerCardHolder constraintRecyclerCardHolder = new ConstraintRecyclerCardHolder((ConstraintLayout) inflate, recyclerView);
            Preconditions.decrypt("");
            return constraintRecyclerCardHolder;
        }
        String resourceName = inflate.getResources().getResourceName(R.id.tg);
        throw new NullPointerException(Preconditions.decrypt("").concat(resourceName));
    }

    @Override
    public final void initViews(View view) {
        Preconditions.checkNotNullParameter(view, Preconditions.decrypt(""));
        ViewBinding viewBinding = this.binding;
        Preconditions.checkNotNull(viewBinding);
        ((ConstraintRecyclerCardHolder) viewBinding).recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, 1, false));
        viewBinding = this.binding;
        Preconditions.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((ConstraintRecyclerCardHolder) viewBinding).recyclerView;
        int dpToPx = DensityUtils.dpToPx(requireContext(), 12.0f);
        // Span count 2 matches the layout manager; the spacing is 12 dp in pixels.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx));
        Context requireContext = requireContext();
        Preconditions.checkNotNullExpressionValue(requireContext, Preconditions.decrypt(""));
        NestedCardAdapter nestedCardAdapter = new NestedCardAdapter(requireContext);
        viewBinding = this.binding;
        Preconditions.checkNotNull(viewBinding);
        ((ConstraintRecyclerCardHolder) viewBinding).recyclerView.setAdapter(nestedCardAdapter);
        // Items are assigned after setAdapter, so notifyDataSetChanged is needed to draw them.
        nestedCardAdapter.items = (List) this.backgroundGroups$delegate.getValue();
        nestedCardAdapter.notifyDataSetChanged();
    }

    /**
     * One selectable background, stored as an image resource id.
     */
    public static final class BackgroundItem {
        public final int resId;

        public BackgroundItem(int i) {
            this.resId = i;
        }
    }
}
