/*
 * Moves the alert pager of the CurrentWeatherHolder passed as owner forward by one page, wrapping
 * to the start, and schedules the holder's refresh runnable to run again 3000 ms later, so the
 * alerts keep cycling while there is more than one page.
 */
package app.util;

import androidx.viewpager.widget.PagerAdapter;

import app.weather.ui3.CurrentWeatherHolder;
import checks.Preconditions;

/**
 * CurrentWeatherHolder's alert ticker: shows the next alert page and comes back after 3 seconds while there is more than one.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public TaskRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        CurrentWeatherHolder holder = (CurrentWeatherHolder) this.owner;
        Preconditions.checkNotNullParameter(holder, Preconditions.lookup(""));
        PagerAdapter adapter = holder.binding.alertPager.getAdapter();
        // A missing adapter counts as zero pages, so the pager is left alone and nothing is
        // rescheduled.
        int count = adapter != null ? adapter.getCount() : 0;
        if (count > 1) {
            // With 3 pages and page 2 shown, (2 + 1) % 3 gives 0, so the pager wraps back to the
            // first page.
            int next = (holder.binding.alertPager.getCurrentItem() + 1) % count;
            holder.binding.alertPager.setCurrentItem(next, true);
            // Pending posts are removed first so that only one tick stays scheduled, and repeated
            // runs don't pile up callbacks on the handler.
            holder.handler.removeCallbacks(holder.getRefreshRunnable());
            holder.handler.postDelayed(holder.getRefreshRunnable(), 3000L);
        }
    }
}
