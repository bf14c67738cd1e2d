/*
 * Another Runnable dispatched by kind. Kind 0 stores a value holder's content in the cache with
 * the tag as key, kind 1 notifies a pending action's listener, and any other kind, set by the
 * three-argument constructor, swaps a content view for an ad area. The cache write holds
 * AppRoomDatabase.lock like the other repository tasks. The ad branch passes the tag to
 * AdDisplayManager to decide which of two labels to show.
 */
package app.weather.repository;

import android.view.View;
import android.widget.TextView;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;

import app.adconfig.AdDisplayManager;
import app.cache.CacheDao;

import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;

import kotlin.jvm.internal.Ref.ObjectRef;

import tasks.PendingAction;

import java.util.Objects;

public final class ResultTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * Serves as the cache key in kind 0 and as the lookup for ad visibility in the ad branch; kind
     * 1 ignores it.
     */
    public final String tag;

    public ResultTask(Object owner, String tag, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        String tag = this.tag;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                AccRepositoryImpl2 accRepositoryImpl2 = (AccRepositoryImpl2) owner;
                ObjectRef valueHolder = (ObjectRef) payload;
                Objects.requireNonNull(AppRoomDatabase.Companion);
                synchronized (AppRoomDatabase.lock) {
                    CacheDao cacheDao = accRepositoryImpl2.cacheDao;
                    String json = accRepositoryImpl2.gson.toJson(valueHolder.element);
                    Preconditions.checkNotNullExpressionValue(json, Preconditions.text(""));
                    long currentTimeMillis = System.currentTimeMillis();
                    cacheDao.insert(new CacheObject(tag, json, currentTimeMillis));
                }
                return;
            case 1:
                ((PendingAction) owner).listener.onComplete();
                return;
            default:
                XFrameLayout layout = (XFrameLayout) owner;
                ObjectRef content = (ObjectRef) payload;
                Preconditions.checkNotNullParameter(layout, Preconditions.text(""));
                Preconditions.checkNotNullParameter(content, Preconditions.text(""));
                Preconditions.checkNotNullParameter(tag, Preconditions.text(""));
                // Nothing changes unless checkShowAdsAll approves the layout; then the content
                // view is hidden (8) and the ad view shown (0).
                if (XFrameLayout.checkShowAdsAll(layout)) {
                    Object contentValue = content.element;
                    Preconditions.checkNotNullExpressionValue(contentValue, Preconditions.text(""));
                    View view = (View) contentValue;
                    view.setVisibility(8);
                    View adView = layout.adView;
                    if (adView != null) {
                        adView.setVisibility(0);
                    }
                    View o5Parent = layout.wrapper;
                    TextView textView = null;
                    View findViewById = o5Parent != null ? o5Parent.findViewById(R.id.o5) : null;
                    if (findViewById != null) {
                        // The o5 and tj views are kept opposite: when isAdVisible(tag) is true, o5
                        // is VISIBLE and tj is GONE, and the reverse when it is false.
                        findViewById.setVisibility(AdDisplayManager.INSTANCE.isAdVisible(tag) ? 0 : 8);
                    }
                    View tjParent = layout.wrapper;
                    if (tjParent != null) {
                        textView = (TextView) tjParent.findViewById(R.id.tj);
                    }
                    // A missing wrapper or tj view ends the branch here, after the other views
                    // were already updated.
                    if (textView == null) {
                        return;
                    }
                    textView.setVisibility(!AdDisplayManager.INSTANCE.isAdVisible(tag) ? 0 : 8);
                    return;
                }
                return;
        }
    }

    /**
     * Shortcut constructor that fixes kind to 2, which run handles in its default branch.
     */
    public ResultTask(XFrameLayout owner, ObjectRef payload, String tag) {
        this.kind = 2;
        this.owner = owner;
        this.payload = payload;
        this.tag = tag;
    }
}
