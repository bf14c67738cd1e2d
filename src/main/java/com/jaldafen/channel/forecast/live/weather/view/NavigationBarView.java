/*
 * Sizes a view to the device navigation bar height, or to a height set in code. onMeasure picks
 * the height in this order: a customHeight above zero, then the navigation bar height from
 * ImmersionBar when the context is an Activity that has a bar, else zero by zero. setCustomHeight
 * stores the height and also writes it into the layout params so the parent lays the view out
 * again. Any throwable while measuring is reported to Crashlytics and swallowed.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import errors.ExceptionUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jaldafen.channel.forecast.live.weather.R;
import com.gyf.immersionbar.ImmersionBar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import checks.Preconditions;

public final class NavigationBarView extends View {

    /**
     * -1 means no custom height; onMeasure treats every value not above zero the same way.
     */
    public int customHeight = -1;

    public NavigationBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.NavigationBarView);
            Preconditions.checkNotNullExpressionValue(typedArray, Preconditions.decode(""));

            if (typedArray.hasValue(14)) {
                typedArray.getString(14);
            }
            typedArray.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // Runs first so a measured size exists even if the code below throws before setting one.
        super.onMeasure(widthSpec, heightSpec);
        try {
            // 检查是否有自定义高度
            if (customHeight > 0) {
                setMeasuredDimension(MeasureSpec.getSize(widthSpec), customHeight);
            } else if (getContext() instanceof Activity && ImmersionBar.hasNavigationBar((Activity) getContext())) {
                setMeasuredDimension(MeasureSpec.getSize(widthSpec), ImmersionBar.getNavigationBarHeight((Activity) getContext()));
            } else {
                setMeasuredDimension(0, 0);
            }
        } catch (Throwable throwable) {
            // Each reporting step has its own catch, so a failure while logging never escapes
            // onMeasure.
            String inputValue = ExceptionUtils.concat("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(inputValue, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                // The report carries the time since the Crashlytics session began.
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.eventQueue;
                eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, inputValue));
            } catch (Throwable ignored) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            } catch (Throwable ignored) {
            }
        }
    }

    public final void setCustomHeight(int height) {
        this.customHeight = height;

        // 更新父容器中的布局参数，以确保实际高度变化
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = customHeight;
        setLayoutParams(params);
    }



}
