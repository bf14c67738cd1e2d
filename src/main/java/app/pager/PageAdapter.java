/*
 * Abstract source of pages for a pager: subclasses create, match and destroy page objects by
 * position, and the shared observable lets registered listeners hear when the data changes.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter {
    public DataSetObserver observer;

    public final DataSetObservable observable = new DataSetObservable();

    public abstract void destroyItem(ViewGroup container, Object object);

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);
}
