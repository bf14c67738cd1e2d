/*
 * Data set observer that reacts to any change by asking the lifecycle enforcer to update
 * fragments' maximum lifecycle, passing true.
 */
package androidx.viewpager2.adapter;

public final class FragmentDataObserver extends FragmentStateAdapter.DataSetChangeObserver {

    public final FragmentStateAdapter.FragmentMaxLifecycleEnforcer updater;

    public FragmentDataObserver(FragmentStateAdapter.FragmentMaxLifecycleEnforcer updater) {
        super(null);
        this.updater = updater;
    }

    @Override
    public final void onChanged() {
        updater.updateFragmentMaxLifecycle(true);
    }
}
