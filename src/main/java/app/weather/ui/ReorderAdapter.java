/*
 * Backs a RecyclerView of rows that each show a title, a switch and a drag handle. The mutable
 * items list is shared by binding, counting and moving, and a null list counts as empty.
 * onCreateViewHolder builds each row's binding, onBindViewHolder fills it from the item at that
 * position and hides the switch and handle for non-draggable items, and onItemMove, reached
 * through ItemMoveListener, swaps two items in place and may vibrate.
 */
package app.weather.ui;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.ui.binding.ItemHourlyBinding;
import lambdas.LambdaBase;
import kotlin.jvm.functions.Function0;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import drag.DragHelper;
import drag.ItemMoveListener;
import kotlin.Lazy;
import checks.Preconditions;

import java.util.Collections;
import java.util.List;

public final class ReorderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener
{
    public final DragHelper dragHelper;

    /**
     * Lazy, so the system Vibrator is only fetched, through vibrator2.invoke, on the first
     * getValue; later calls reuse that same instance.
     */
    public final Lazy vibrator$delegate;

    /**
     * Rows in display order, reordered in place by onItemMove, so anyone holding the same list
     * sees the new order.
     */
    public List<ReorderAdapter.ReorderItem> items;

    public ReorderAdapter(DragHelper dragHelper)
    {
        super();
        Preconditions.checkParameterNotNull(dragHelper, Preconditions.decode(""));
        this.dragHelper = dragHelper;
        this.vibrator$delegate = (Lazy) LazyKt.lazy(ReorderAdapter.vibrator2.instance);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition)
    {
        List<ReorderAdapter.ReorderItem> collection = items;
        ReorderAdapter.ReorderItem reorderItem;
        if (collection != null && (reorderItem = CollectionsKt.getOrNull(collection, toPosition)) != null)
        {
            if (!reorderItem.draggable) return;
        }
        else
        {
            return;
        }
        List<ReorderAdapter.ReorderItem> collection2 = this.items;

        if ((collection2 != null ? collection2.size() : 0) <= 1)
        {
            return;
        }
        else if (fromPosition >= 0 && toPosition >= 0)
        {
            List<ReorderAdapter.ReorderItem> collection3 = this.items;
            if (fromPosition < (collection3 != null ? collection3.size() : 0))
            {
                List<ReorderAdapter.ReorderItem> collection4 = this.items;
                if (toPosition < (collection4 != null ? collection4.size() : 0))
                {
                    List<ReorderAdapter.ReorderItem> collection5 = this.items;
                    if (collection5 != null)
                    {
                        // A swap gives the same result as a move only for neighbouring slots:
                        // moving 1 to 2 on [A, B, C] gives [A, C, B] either way.
                        Collections.swap(collection5, fromPosition, toPosition);
                        notifyItemMoved(fromPosition, toPosition);
                    }
                    // Haptic feedback runs only when AppPreferences reports isImperial as true.
                    if (AppPreferences.instance.isImperial())
                    {
                        vibrate2();
                    }
                }
            }
        }
    }

    /**
     * A 150 ms buzz: from API 26 it is a one-shot effect at amplitude 10 on the 1 to 255 scale,
     * while older releases use the duration-only call at the device's default strength.
     */
    public final void vibrate2()
    {
        if (Build.VERSION.SDK_INT >= 26) {
            ((Vibrator) this.vibrator$delegate.getValue()).vibrate(VibrationEffect.createOneShot(150, 10));
        } else {
            ((Vibrator) this.vibrator$delegate.getValue()).vibrate(150);
        }
    }

    @Override
    public boolean canDragItem(int position)
    {
        return false;
    }

    @Override
    public void onItemDismiss(int position)
    {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        Preconditions.checkParameterNotNull(holder, Preconditions.decode(""));
        // Other holder types are left alone, and a null list or a position past the end also
        // leaves the row unbound.
        if (holder instanceof ReorderViewHolder)
        {
            List<ReorderAdapter.ReorderItem> collection = this.items;
            if (collection != null)
            {
                final ReorderAdapter.ReorderItem reorderItem;
                if ((reorderItem = CollectionsKt.getOrNull(collection, position)) != null)
                {
                    final ReorderAdapter.ReorderViewHolder that = (ReorderAdapter.ReorderViewHolder) holder;
                    ((AndTextView) that.binding.titleView).setText(reorderItem.title);
                    ((SwitchCompat) that.binding.switchView).setOnCheckedChangeListener(null);
                    ((SwitchCompat) that.binding.switchView).setChecked(reorderItem.checked);
                    ((SwitchCompat) that.binding.switchView).setOnCheckedChangeListener(new SwitchCheckListener(this, reorderItem, holder));

                    // Both branches set the handle and the switch explicitly, to GONE (8) or to
                    // VISIBLE (0), so a recycled row never keeps the visibility its last item had.
                    if (!reorderItem.draggable)
                    {

                        {
                            View drag = that.binding.dragHandle;
                            Preconditions
                                    .checkExpressionNotNull(drag, Preconditions.decode(""));
                            drag.setVisibility(8);
                        }

                        {
                            SwitchCompat switch1 = (SwitchCompat) that.binding.switchView;
                            Preconditions
                                    .checkExpressionNotNull(switch1, Preconditions.decode(""));
                            switch1.setVisibility(8);
                        }

                    }
                    else
                    {
                        View drag = that.binding.dragHandle;
                        drag.setOnTouchListener(new ActionTouchListener(this, holder));

                        {
                            View drag1 = that.binding.dragHandle;
                            Preconditions
                                    .checkExpressionNotNull(drag1, Preconditions.decode(""));
                            drag1.setVisibility(0);
                        }

                        {
                            SwitchCompat switch1 = (SwitchCompat) that.binding.switchView;
                            Preconditions
                                    .checkExpressionNotNull(switch1, Preconditions.decode(""));
                            switch1.setVisibility(0);
                        }
                    }
                }
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Preconditions.checkParameterNotNull(parent, Preconditions.decode(""));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e3, parent, false);
        // id of the child being looked up, reported if it is missing
        int id = R.id.f5;
        // Before each lookup, id is moved to the child about to be searched for, so when one is
        // missing id names that child; if the switch is absent, for example, id stays R.id.wv.
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, R.id.f5);
        if (icon != null)
        {
            id = R.id.wv;
            SwitchCompat switch1 = (SwitchCompat) ViewFinder.findChildViewById(view, R.id.wv);
            if (switch1 != null)
            {
                id = R.id.z2;
                AndTextView textView = (AndTextView) ViewFinder.findChildViewById(view, R.id.z2);
                if (textView != null)
                {
                    id = R.id.a4d;
                    ConstraintLayout child = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.a4d);
                    if (child != null)
                    {
                        // All four children were found, so the root is cast to ConstraintLayout
                        // and wrapped together with them in the binding the holder keeps.
                        ConstraintLayout root = (ConstraintLayout) view;
                        ItemHourlyBinding binding = new ItemHourlyBinding(root, icon, switch1, textView, child);
                        Preconditions.decode("");
                        return new ReorderViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a child is missing; the message is a decoded prefix followed by the
        // full resource name of that id.
        String resName = view.getResources().getResourceName(id);
        String missingId = Preconditions.decode("").concat(resName);
        throw new NullPointerException(missingId);
    }

    @Override
    public int getItemCount()
    {
        List<ReorderAdapter.ReorderItem> collection;
        return (collection = this.items) != null ? collection.size() : 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every row has the same view type, so viewType is not read in onCreateViewHolder.
        return 1;
    }

    public static final class vibrator2 extends LambdaBase implements Function0
    {
        public static final ReorderAdapter.vibrator2 instance = new ReorderAdapter.vibrator2();

        @Override
        public Object invoke()
        {
            // Uses the application-wide App.instance, not a view's context, so it must already be
            // set when the first vibration happens.
            App.AppCompanion companion = App.companion;
            Context ctx = App.instance;
            Preconditions.checkNotNull(ctx);
            Object systemService = ctx.getSystemService(Vibrator.class);
            Preconditions.checkCastNotNull(systemService, Preconditions.decode(""));
            return (Vibrator) systemService;
        }

        public vibrator2()
        {
            super(0);
        }
    }

    /**
     * One row's data: id and title never change, draggable controls both the row's handle and
     * switch and whether onItemMove accepts the row as a target, and checked is the only mutable
     * field.
     */
    public static final class ReorderItem
    {
        public final int id;

        public final int title;

        public boolean checked;

        public final boolean draggable;

        public ReorderItem(int id, int title, boolean checked, boolean draggable)
        {
            this.id = id;
            this.title = title;
            this.checked = checked;
            this.draggable = draggable;
        }
    }

    /**
     * Keeps the binding so that onBindViewHolder reaches the row's views without looking them up
     * again.
     */
    public static final class ReorderViewHolder extends RecyclerView.ViewHolder
    {
        public final ItemHourlyBinding binding;

        public ReorderViewHolder(ItemHourlyBinding binding)
        {
            super((ConstraintLayout) binding.rootLayout);
            Preconditions.decode("");
            this.binding = binding;
        }
    }
}
