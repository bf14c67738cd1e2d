/*
 * Screen for reordering and toggling the home layout sections kept by LayoutOrderRepository.
 * createBinding inflates the layout and checks its required children. initViews loads the stored
 * order into a ReorderAdapter and attaches an ItemTouchHelper for dragging, and onStartDrag passes
 * drag requests to that helper. onDestroyView writes the edited order back when it differs from
 * the stored one, so drags work only after initViews has run.
 */
package app.weather.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.layout.LayoutOrderBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.weather.ui.ReorderAdapter;
import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import clicks.ClickBinder;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import databinding.LayoutOrderBinding;
import drag.DragHelper;
import drag.ItemMoveCallback;
import app.weather.LayoutInflaterUtils;
import layoutorder.LayoutOrderRepository;
import app.ads.ViewFinder;

public final class LayoutOrderFragment extends BaseFragment<LayoutOrderBinding> implements DragHelper {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until initViews creates it.
     */
    public ItemTouchHelper itemTouchHelper;

    @Override
    public final void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        Preconditions.decode("");
        ItemTouchHelper touchHelper = this.itemTouchHelper;
        if (touchHelper != null) {
            touchHelper.startDrag(viewHolder);
        } else {
            // When the helper was never created, the drag request ends in an exception and is not
            // ignored.
            Preconditions.throwUninitialized(Preconditions.decode(""));
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated without being attached to the parent.
        View view = LayoutInflaterUtils.inflate("", layoutInflater, R.layout.cp, viewGroup, false);
        // each required child is looked up in turn; the first missing one is reported
        int id = R.id.b9;
        // id is updated just before each lookup, so when a check fails it still holds the id of
        // the missing child. Example: if the back button is found but R.id.g9 is not, id is
        // R.id.g9 when control falls through.
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.b9);
        if (frameLayout != null) {
            id = R.id.f_;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, R.id.f_);
            if (backButton != null) {
                id = R.id.g9;
                if (ViewFinder.findChildViewById(view, R.id.g9) != null) {
                    id = R.id.m1;
                    if (ViewFinder.findChildViewById(view, R.id.m1) != null) {
                        id = R.id.rl;
                        if (ViewFinder.findChildViewById(view, R.id.rl) != null) {
                            id = R.id.tg;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.tg);
                            if (recyclerView != null) {
                                // The root view must be a ConstraintLayout for this cast. Several
                                // checked children are not kept in the binding; their lookups only
                                // confirm that they exist.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                id = R.id.wj;
                                if (ViewFinder.findChildViewById(view, R.id.wj) != null) {
                                    id = R.id.y6;
                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.y6);
                                    if (toolbar != null) {
                                        id = R.id.zq;
                                        if (ViewFinder.findChildViewById(view, R.id.zq) != null) {
                                            id = R.id.ys;
                                            if (ViewFinder.findChildViewById(view, R.id.ys) != null) {
                                                id = R.id.z0;
                                                if (ViewFinder.findChildViewById(view, R.id.z0) != null) {
                                                    id = R.id.z2;
                                                    if (ViewFinder.findChildViewById(view, R.id.z2) != null) {
                                                        LayoutOrderBinding bind = new LayoutOrderBinding(rootLayout, frameLayout, backButton, recyclerView, toolbar);
                                                        Preconditions.decode("");
                                                        return bind;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any missing child; the resource name of that id is appended to the message of
        // the thrown NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public final void initViews(View view) {
        Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
        ((LayoutOrderBinding) this.binding).toolbar.setTitle("");
        // The toolbar becomes the support action bar only when the fragment has a host
        // AppCompatActivity.
        AppCompatActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setSupportActionBar(((LayoutOrderBinding) this.binding).toolbar);
        }
        AppCompatActivity hostActivity2 = getHostActivity();
        // If an action bar exists, the toolbar's navigation icon handles back; otherwise the
        // separate back button is made visible and gets the same BackButtonAction.
        if ((hostActivity2 != null ? hostActivity2.getSupportActionBar() : null) != null) {
            AppCompatActivity hostActivity3 = getHostActivity();
            if (hostActivity3 != null) {
                ActionBar actionBar = hostActivity3.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            }
            ((LayoutOrderBinding) this.binding).toolbar.setNavigationOnClickListener(new BackButtonAction(this));
        } else {
            ((LayoutOrderBinding) this.binding).backButton.setVisibility(0);
            ImageView imageView = ((LayoutOrderBinding) this.binding).backButton;
            Preconditions.checkNotNullExpressionValue(imageView, Preconditions.decode(""));
            ClickBinder.bind(imageView, new BackButtonAction(this));
        }
        ReorderAdapter.ReorderItem reorderItem;
        ReorderAdapter adapter = new ReorderAdapter(this);
        LayoutOrderRepository repository = LayoutOrderRepository.INSTANCE;
        ArrayList<ReorderAdapter.ReorderItem> arrayList = new ArrayList<>();
        // Each stored bean becomes a ReorderItem; the third createItem argument is false only for
        // section 1 and true for all others.
        Iterator it = repository.getLayoutOrder().iterator();
        int anchorIndex = -1;
        int index = 0;
        boolean hasEntry = false;
        while (it.hasNext()) {
            int next = index + 1;
            LayoutOrderBean layoutOrderBean = (LayoutOrderBean) it.next();
            if (layoutOrderBean.order == 1) {
                reorderItem = repository.createItem(layoutOrderBean.order, layoutOrderBean.visible, false);
            } else {
                reorderItem = repository.createItem(layoutOrderBean.order, layoutOrderBean.visible, true);
            }
            arrayList.add(reorderItem);
            // anchorIndex records the last position of section 8, and hasEntry whether section 10
            // is already stored.
            int id = layoutOrderBean.order;
            if (id == 8) {
                anchorIndex = index;
            }
            if (id == 10) {
                hasEntry = true;
            }
            index = next;
        }
        // entry 10 goes right after entry 8 when missing, otherwise at the end
        if (!hasEntry) {
            // Example: with 5 items and section 8 at index 2, 3 >= 4 is false, so section 10 is
            // inserted at index 3; with section 8 at index 3, 4 >= 4 is true and it is appended at
            // index 5; with no section 8 it is also appended.
            if (anchorIndex < 0 || anchorIndex + 1 >= arrayList.size() - 1) {
                // The added section 10 starts visible, with true as its third argument as well.
                arrayList.add(repository.createItem(10, true, true));
            } else {
                arrayList.add(anchorIndex + 1, repository.createItem(10, true, true));
            }
        }
        adapter.items = arrayList;
        ((LayoutOrderBinding) this.binding).recyclerView.setAdapter(adapter);
        // ItemMoveCallback routes drag moves to the adapter; keeping the helper in the field is
        // what lets onStartDrag start drags.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemMoveCallback(adapter));
        this.itemTouchHelper = touchHelper;
        touchHelper.attachToRecyclerView(((LayoutOrderBinding) this.binding).recyclerView);
    }

    @Override
    public final void onDestroyView() {
        // The adapter is read back from the RecyclerView; if it is not a ReorderAdapter or its
        // items are null, nothing is saved.
        RecyclerView.Adapter adapter = ((LayoutOrderBinding) this.binding).recyclerView.getAdapter();
        if (adapter instanceof ReorderAdapter) {
            List<ReorderAdapter.ReorderItem> items = ((ReorderAdapter) adapter).items;
            if (items != null) {
                LayoutOrderRepository repository = LayoutOrderRepository.INSTANCE;
                Preconditions.decode("");
                Iterator<ReorderAdapter.ReorderItem> it = items.iterator();
                ArrayList<LayoutOrderBean> arrayList = new ArrayList<>();
                while (it.hasNext()) {
                    ReorderAdapter.ReorderItem next = it.next();
                    // Each bean takes the item's id as order and its checked state as visible.
                    arrayList.add(new LayoutOrderBean(next.id, next.checked));
                }
                // A change in size, such as section 10 having been added in initViews, always
                // triggers a save. With equal sizes the lists are compared index by index on order
                // and visible, and the first difference saves and ends the scan, so identical
                // lists cause no write.
                if (arrayList.size() != repository.getLayoutOrder().size()) {
                    repository.saveLayoutOrder(arrayList);
                } else {
                    int size = arrayList.size();
                    int i = 0;
                    while (true) {
                        if (i < size) {
                            if (arrayList.get(i).order != ((LayoutOrderBean) repository.getLayoutOrder().get(i)).order || arrayList.get(i).visible != ((LayoutOrderBean) repository.getLayoutOrder().get(i)).visible) {
                                repository.saveLayoutOrder(arrayList);
                                Preconditions.decode("");
                                Preconditions.decode("");
                                Preconditions.decode("");
                                break;
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // The base class runs last, after the order has been saved.
        super.onDestroyView();
    }

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    public static final int INIT_FLAG = 0;
}
