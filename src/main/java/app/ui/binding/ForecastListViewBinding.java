/*
 * Keeps the views of one inflated layout as final fields for its callers, and getRoot hands back
 * the root. Only a few views are passed in, and the other fields are aliases of those same
 * objects. Several names can therefore reach one view, and a change made through any of them shows
 * through all of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

/** Binding of R.layout.d3: the views its callers reach, handed over by the inflating code. */
public final class ForecastListViewBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextView actionText;
    public final ProgressWheel contentView;
    public final RelativeLayout emptyView;
    public final LinearLayout errorLayout;
    public final LinearLayout errorView;
    public final ProgressWheel listView;
    public final ConstraintLayout loadingView;
    public final ProgressWheel progressBar;
    public final ProgressWheel progressWheel;
    public final RecyclerView recyclerView;
    public final RecyclerView resultList;
    public final FloatingSearchView searchView;
    public final ProgressWheel titleBar;

    public ForecastListViewBinding(ConstraintLayout root, ProgressWheel progressWheel, ProgressWheel contentView, RecyclerView resultList, RelativeLayout emptyView, FloatingSearchView searchView, AndTextView actionText, LinearLayout errorLayout) {
        this.root = root;
        this.actionText = actionText;
        this.contentView = contentView;
        this.emptyView = emptyView;
        // errorLayout and errorView share one LinearLayout, just as recyclerView and resultList
        // share one RecyclerView.
        this.errorLayout = errorLayout;
        this.errorView = errorLayout;
        // listView, progressBar, progressWheel and titleBar all receive the same ProgressWheel,
        // while contentView is a second, separate ProgressWheel.
        this.listView = progressWheel;
        // loadingView is the root itself, so hiding it hides the whole layout, not just a loading
        // area.
        this.loadingView = root;
        this.progressBar = progressWheel;
        this.progressWheel = progressWheel;
        this.recyclerView = resultList;
        this.resultList = resultList;
        this.searchView = searchView;
        this.titleBar = progressWheel;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
