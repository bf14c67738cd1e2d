/*
 * A scroll listener on a row's nested indices list that shifts that row's AllergyChartView
 * horizontally to follow the list. While DaysChartFlag is on, the shift also adds the chart width
 * minus the screen width plus 24dp of padding. Otherwise the shift is just the negated scroll
 * offset. Any failure during positioning is caught and sent to Crashlytics, so scrolling keeps
 * working.
 */
package com.jaldafen.channel.forecast.live.weather.ui.adapter;

import errors.ExceptionUtils;

import android.content.res.Resources;

import androidx.arch.cx.weather.data.model.indices.IndicesModel;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.IndicesAdapter;

import extensions.ContextProvider;

import com.jaldafen.channel.forecast.live.weather.view.AllergyChartView;

import features.AppFeatures;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import checks.Preconditions;

public final class AllergyScrollListener extends RecyclerView.OnScrollListener {
   public final AllergyMoreAdapter.AllergyViewHolder holder;

   public AllergyScrollListener(AllergyMoreAdapter.AllergyViewHolder holder) {
      this.holder = holder;
   }

   // Moves the chart along with the horizontally scrolled list.
   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Preconditions.checkNotNullParameter(recyclerView, Preconditions.message(""));
      AllergyMoreAdapter.AllergyViewHolder holder = this.holder;

      try {
         // With the flag on, the chart moves only when the list's adapter is an IndicesAdapter;
         // otherwise the chart keeps its current position.
         if (AppFeatures.DaysChartFlag.isEnabled()) {
            RecyclerView.Adapter adapter = ((RecyclerView)holder.binding.auxView).getAdapter();
            if (adapter instanceof IndicesAdapter) {
               List<IndicesModel> indices = ((IndicesAdapter)adapter).indices;
               int count;
               if (indices != null) {
                  count = indices.size();
               } else {
                  count = 0;
               }

               // Worked example: with offset 0, density 2.0, 5 indices and a 1080 px screen,
               // translation = 0 + 560 - 1080 + 48 = -472 px.
               float translation = -(float)recyclerView.computeHorizontalScrollOffset();
               // 24dp in pixels, rounded to the nearest pixel the same way as computeWidth.
               int padding = (int)((float)24 * Resources.getSystem().getDisplayMetrics().density + (float)0.5F);
               translation += (float)(holder.computeWidth(count) - ContextProvider.from(holder).getResources().getDisplayMetrics().widthPixels + padding);
               ((AllergyChartView)holder.binding.view).setTranslationX(translation);
            }
         } else {
            ((AllergyChartView)holder.binding.view).setTranslationX(-(float)recyclerView.computeHorizontalScrollOffset());
         }
      } catch (Throwable error) {
         // The message is logged with the time elapsed since the Crashlytics session started, and
         // the Throwable is then reported separately.
         String message = ExceptionUtils.format("", new StringBuilder(), "");
         Preconditions.checkNotNullParameter(message, Preconditions.message(""));

         try {
            // Each reporting step has its own catch, so a Crashlytics failure can never escape
            // from onScrolled.
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController eventQueue = session.eventQueue;
            eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
         } catch (Throwable ignored) {
            // Reporting failures are ignored.
         }

         Preconditions.message("");

         try {
            FirebaseCrashlytics.getInstance().report(error);
         } catch (Throwable ignored) {
            // Reporting failures are ignored.
         }
      }

   }
}
