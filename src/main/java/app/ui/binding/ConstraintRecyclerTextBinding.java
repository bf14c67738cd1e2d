/*
 * Holds a ConstraintLayout root with a RecyclerView and a title text view inside it. getRoot
 * returns the root layout; the list and the title are each reached through their own public final
 * field, so callers set the title text and list contents separately.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerTextBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final AndTextView titleText;

    public ConstraintRecyclerTextBinding(ConstraintLayout rootLayout, RecyclerView recyclerView, AndTextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
