/*
 * Takes a Resource carrying air-quality data and applies it to an AqiViewHolder, choosing what to
 * do by the saved page index. On any page other than 0 it only caches non-null data. On page 0 it
 * clears refreshPending, shows a hidden holder when data arrived, stores the data even if it is
 * null, and redraws.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.model.aqi.AqiV2Model;

import app.base.AppPreferences;
import app.weather2.Resource;

public final class AqiResultHandler extends lambdas.LambdaBase implements kotlin.jvm.functions.Function1 {
    public final AqiViewHolder presenter;

    public AqiResultHandler(AqiViewHolder presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        int index = AppPreferences.instance.getPageIndex();
        AqiV2Model model = null;
        // Example: index 2 with null data leaves the previous aqiV2Model in place and skips
        // updateViews.
        if (index != 0) {
            if ((resource != null ? (AqiV2Model) resource.data : model) != null) {
                this.presenter.aqiV2Model = (AqiV2Model) resource.data;
            }
            return kotlin.Unit.INSTANCE;
        }
        AqiViewHolder current = this.presenter;
        current.refreshPending = false;
        if (!current.isShown() && (resource != null ? (AqiV2Model) resource.data : null) != null) {
            this.presenter.show();
        }
        AqiViewHolder target = this.presenter;
        if (resource != null) {
            model = (AqiV2Model) resource.data;
        }
        // On page 0, a null resource or null data clears the stored model before the redraw.
        target.aqiV2Model = model;
        target.updateViews();
        return kotlin.Unit.INSTANCE;
    }
}
