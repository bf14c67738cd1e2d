/*
 * Supplies ViewPager pages for weather alerts, one per entry in alerts. instantiateItem inflates a
 * page, tints its icon with the alert's hex color, shows the description, adds the page to the
 * container and returns the page view itself as the key. isViewFromObject matches that key by
 * equality and destroyItem removes it. Tapping a page reports its position through onItemClick.
 */
package app.weather.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.cx.weather.data.model.alert.AlertModel;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.List;

import app.ads.ViewFinder;
import androidx.viewpager.widget.PagerAdapter;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import clicks.ClickBinder;

public final class AlertPagerAdapter extends PagerAdapter {

    public final Context context;

    /**
     * Read when a click happens rather than when the page is built, so a callback set or replaced
     * later still applies to existing pages; null means clicks do nothing.
     */
    public Function1<? super Integer, Unit> onItemClick;

    public List<AlertModel> alerts;

    public AlertPagerAdapter(Context context) {

        super();
        Preconditions.decode("");
        this.context = context;
    }

    @Override
    public int getCount() {

        final List<AlertModel> alerts = this.alerts;
        if(alerts != null) {
            return alerts.size();
        }
        return 0;
    }

    @SuppressLint("Range")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Preconditions.checkParameter(container, Preconditions.decode(""));
        // Inflated with no parent so the page is not attached twice; it is added to the container
        // explicitly below.
        final var layout = View.inflate(context, R.layout.dv, null);

        // missingId tracks the lookup in progress so the exception names the first absent id; the
        // R.id.o_ view is only checked for presence and is not kept.
        int missingId = R.id.n5;
        final ImageView icon = (ImageView) ViewFinder.findView(layout, R.id.n5);
        if (icon != null) {
            missingId = R.id.o_;
            if ((LinearLayout) ViewFinder.findView(layout, R.id.o_) != null) {
                missingId = R.id.z6;
                final TextView primaryText = (AndTextView) ViewFinder.findView(layout, R.id.z6);
                if (primaryText != null) {
                    final LinearLayout root = (LinearLayout) layout;
                    Preconditions.decode("");

                    final List<AlertModel> alerts = this.alerts;
                    // alerts must be set before pages are built; getCount returns 0 while it is
                    // null, so no page is requested then.
                    Preconditions.checkNotNull(alerts);
                    final AlertModel alertModel = alerts.get(position);

                    icon.setColorFilter(Color.parseColor(alertModel.color.hex));

                    primaryText.setText(alertModel.description.localized);
            
                    container.addView(layout);
                    Preconditions.checkExpression(layout, Preconditions.decode(""));

                    // Captures position, so each page reports the index it was built for.
                    final class ClickAction extends LambdaBase implements Function0 {

                        public ClickAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            final Function1<? super Integer, Unit> function1 = onItemClick;
                            if(function1 != null) {
                                function1.invoke(position);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    ClickBinder.setOnClick(layout, new ClickAction());
                    return layout;
                }
            }
        }
        final String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Preconditions.checkParameter(view, Preconditions.decode(""));
        Preconditions.checkParameter(object, Preconditions.decode(""));
        // Matches because instantiateItem returns the page view as its key object.
        return Preconditions.areEqual(view, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Preconditions.checkParameter(container, Preconditions.decode(""));
        Preconditions.checkParameter(object, Preconditions.decode(""));
        container.removeView((View) object);
    }
}
