/*
 * When run, clears the adapter's grace-period flag first and then calls its gcFragments method.
 */
package androidx.viewpager2.adapter;

public final class FragmentUpdateRunnable implements Runnable {

    public final FragmentStateAdapter adapter;

    public FragmentUpdateRunnable(FragmentStateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        adapter.mIsInGracePeriod = false;
        adapter.gcFragments();
    }
}
