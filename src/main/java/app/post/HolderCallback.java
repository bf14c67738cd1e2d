package app.post;

import androidx.recyclerview.widget.RecyclerView;

import app.task.HolderPostTask;

/** Another name the decompiled code gives {@link HolderPostTask}. */
public final class HolderCallback extends HolderPostTask {
    public HolderCallback(RecyclerView.ViewHolder holder, int mode) {
        super(holder, mode);
    }
}
