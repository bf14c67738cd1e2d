/*
 * Feeds a ViewPager2 from a list of already-built Fragment instances supplied by the caller, with
 * one page per entry in list order. createFragment hands back the stored instance instead of
 * building a new one.
 */
package app.weather.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import logging.AppLog;

import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final FragmentActivity activity;
    public final List<Fragment> fragments;
    public final List<Integer> itemIds;

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int i) {
        return this.fragments.get(i);
    }

    public FragmentListAdapter(FragmentActivity activity, List<? extends Fragment> list, List<Integer> list2) {
        super(activity);
        AppLog.check("ITFYIz1QNiUMEx8cBicaLA==", "ITFYIz1QNiU+", "MypNKDVG");
        this.activity = activity;
        // Keeps the caller's list by reference, so the page count follows later changes to that
        // list.
        this.fragments = (List<Fragment>) list;
        this.itemIds = list2;
    }
}
