package tasks;

import app.weather.ui3.IndicesPage;
import checks.Preconditions;

/**
 * Posted by IndicesPage.onStart once a start has not been handled yet: marks it handled and fills the index list.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        IndicesPage page = (IndicesPage) this.owner;
        Preconditions.checkNotNullParameter(page, Preconditions.lookup(""));
        page.scheduled = true;
        page.lastRefreshTime = System.currentTimeMillis();
        page.refreshIndices();
    }
}
