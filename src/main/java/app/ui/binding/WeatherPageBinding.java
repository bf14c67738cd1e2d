/*
 * Exposes a city list page under a ConstraintLayout root: back and search images, a ProgressWheel,
 * a RecyclerView of cities, a RelativeLayout, a retry text and an error LinearLayout. Each view is
 * set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

/** Binding of R.layout.d1: the views its callers reach, handed over by the inflating code. */
public final class WeatherPageBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView cityList;
    public final LinearLayout errorLayout;
    public final ProgressWheel progressWheel;
    public final AndTextView retryText;
    public final ImageView searchButton;
    public final RelativeLayout contentLayout;

    /**
     * The argument order (backButton, searchButton, progressWheel, cityList, view5, retryText,
     * errorLayout) differs from the field order, and view5 becomes contentLayout. backButton and
     * searchButton are both ImageView, so only their positions tell them apart.
     */
    public WeatherPageBinding(ConstraintLayout root, ImageView backButton, ImageView searchButton, ProgressWheel progressWheel, RecyclerView cityList, RelativeLayout view5, AndTextView retryText, LinearLayout errorLayout) {
        this.root = root;
        this.backButton = backButton;
        this.cityList = cityList;
        this.errorLayout = errorLayout;
        this.progressWheel = progressWheel;
        this.retryText = retryText;
        this.searchButton = searchButton;
        this.contentLayout = view5;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
