/*
 * RecyclerView view holder base that hides or shows its item view together with the item's direct
 * children. show sets the item and each immediate child to VISIBLE, and the static hide sets them
 * to GONE. Only one level of children is touched, so grandchildren keep their own visibility.
 */
package app.weather.ui3;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;

public class VisibilityViewHolder extends RecyclerView.ViewHolder {
    /**
     * Only holder affects the result; i2, i and extra are ignored.
     */
    public static void hide(VisibilityViewHolder holder, int i2, int i, Object extra) {
        int i4 = 0;
        // 8 is View.GONE, so the item also gives up its layout space instead of only turning
        // invisible.
        holder.itemView.setVisibility(8);
        if (holder.itemView instanceof ViewGroup) {
            View view = holder.itemView;
            Preconditions.checkCastNotNull(view, Preconditions.decode(""));
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            while (i4 < childCount) {
                View child = viewGroup.getChildAt(i4);
                child.setVisibility(8);
                i4++;
            }
        }
    }

    public final void show() {
        // 0 is View.VISIBLE. The children are shown one by one because hide set each of them to
        // GONE separately.
        this.itemView.setVisibility(0);
        if (this.itemView instanceof ViewGroup) {
            View view = this.itemView;
            Preconditions.checkCastNotNull(view, Preconditions.decode(""));
            ViewGroup viewGroup2 = (ViewGroup) view;
            int childCount = viewGroup2.getChildCount();
            for (int i = 0; i < childCount; i = i + 1) {
                viewGroup2.getChildAt(i).setVisibility(0);
            }
        }
    }

    public VisibilityViewHolder(View view) {
        super(view);
        Preconditions.decode("");
    }
}
