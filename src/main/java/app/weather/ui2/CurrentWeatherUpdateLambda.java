/*
 * Runs as a no-argument callback for LocationDetailFragment. It hides the alert list and shows the
 * content view, then sets the list up with a bottom spacing decoration, a vertical
 * LinearLayoutManager and an AlertListAdapter filled from the fragment's lazy alert list. When
 * current conditions are available, it sets the background view either to a blurred,
 * center-cropped weather image loaded by Glide or to a plain color resource, chosen by
 * AppPreferences.isCelsius().
 */
package app.weather.ui2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.base.BaseFragment;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import checks.Preconditions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import kotlin.jvm.functions.Function0;
import app.weather2.WeatherIconMapper;
import com.bumptech.glide.request.RequestOptions;
import lambdas.LambdaBase;
import kotlin.Unit;
import app.ui.binding.LocationDetailBinding;
import app.weather.ui.AlertListAdapter;

import java.util.ArrayList;

public final class CurrentWeatherUpdateLambda extends LambdaBase implements Function0 {
    public final LocationDetailFragment fragment;

    @Override
    public final Object invoke() {
        BaseFragment base = this.fragment;
        int index = LocationDetailFragment.DEFAULT_FLAG;
        View listView = ((LocationDetailBinding) base.binding).alertList;
        // INVISIBLE, unlike GONE, keeps the list's space in the layout.
        listView.setVisibility(View.INVISIBLE);
        View contentView = ((LocationDetailBinding) base.binding).contentView;
        contentView.setVisibility(View.VISIBLE);
        LocationDetailFragment detail = this.fragment;
        ((LocationDetailBinding) detail.binding).alertList.addItemDecoration(new BottomSpacingDecoration());
        RecyclerView recyclerView = ((LocationDetailBinding) detail.binding).alertList;
        Context context = detail.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Context ctx = detail.requireContext();
        AlertListAdapter alertAdapter = new AlertListAdapter(ctx);
        // The lazy value must be an ArrayList or null for this cast to succeed. The adapter
        // receives the list object itself, not a copy.
        alertAdapter.alerts = (ArrayList) detail.listLazy.getValue();
        ((LocationDetailBinding) detail.binding).alertList.setAdapter(alertAdapter);
        CurrentConditionsModel conditions = (CurrentConditionsModel) detail.conditionsLazy.getValue();
        // When the lazy conditions are null the background is left untouched and keeps whatever it
        // showed before.
        if (conditions != null) {
            // True selects the blurred image. False clears any image and uses a color resource
            // looked up from the icon value converted to a string.
            if (AppPreferences.instance.isCelsius()) {
                ((LocationDetailBinding) detail.binding).backgroundView.setBackgroundColor(0);
                // Blurred weather image loaded into the background view
                RequestBuilder<Drawable> request = Glide.with(
                        ((LocationDetailBinding) detail.binding).backgroundView)
                        .load(WeatherIconMapper.instance.getNightDrawableRes(conditions.weatherIcon, conditions.isDayTime))
                        .apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)).diskCacheStrategy(DiskCacheStrategy.ALL));
                // into() starts the load. BlurTransformation(25, 2) blurs with radius 25 on an
                // image downsampled by 2, and DiskCacheStrategy.ALL caches both the source and the
                // transformed result. The transparent background set earlier removes any previous
                // color behind the image.
                request.into(((LocationDetailBinding) detail.binding).backgroundView);
                Preconditions.decode("");
            } else {
                ((LocationDetailBinding) detail.binding).backgroundView.setImageDrawable(null);
                ((LocationDetailBinding) detail.binding).backgroundView.setBackgroundResource(
                        WeatherIconMapper.instance.getColorRes(String.valueOf(conditions.weatherIcon), conditions.isDayTime));
            }
        }

        return Unit.INSTANCE;
    }

    public CurrentWeatherUpdateLambda(LocationDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
