/*
 * Shows a settings list inside a dialog fragment: ten OptionItem rows are built lazily, filled
 * from AppPreferences and ThemeState in onViewCreated, and handed to OptionsAdapter, which picks
 * one of five row holders by rowType and binds titles, current labels, a clock pattern or a
 * two-way check. The window is sized to the screen width minus 24dp in onCreateDialog and again in
 * onStart. onCreateView clears the window background, so the root view's own GradientDrawable,
 * recolored by applyThemeColors, is what shows. Row taps run each item's onClick or onToggle
 * callback. A ThemeState LiveData observer rewrites row 7 and recolors the background whenever it
 * emits.
 */
package app.dialog;

import androidx.core.content.ContextCompat;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.ui.activity.SettingsActivity;
import com.jaldafen.channel.forecast.live.weather.view.AndTextClock;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.List;
import java.util.Objects;

import app.base.AppPreferences;
import app.ads.DensityUtils;
import app.ads.ViewFinder;
import app.ui.ThemeState;
import app.weather.live.IndexedDispatchObserverD;
import app.ui.binding.CheckRowBinding;
import app.ui.binding.ClockRowBinding;
import app.ui.binding.GroupSwitchHolder;
import app.ui.binding.LinearTextTripleHolder;
import app.ui.binding.RelativeRecyclerHolder;
import app.ui.binding.TextHolder;
import clicks.ClickBinder;
import extensions.ContextProvider;

/**
 * The binding field comes from BaseDialogFragment and is typed by RelativeRecyclerHolder. It is
 * assigned in onCreateView, and onViewCreated casts it to reach the RecyclerView, so those two
 * callbacks must run in that order.
 */
public final class OptionsDialog extends BaseDialogFragment<RelativeRecyclerHolder> {

    /**
     * Null until onViewCreated runs. While it is null, applyThemeColors finds no background and
     * changes nothing.
     */
    public View rootView;
    /**
     * Holds the single row list shared by setValueById, setStateById, getItems and the adapter.
     * Edits made through the setters change the same OptionItem objects that onBindViewHolder
     * reads.
     */
    public final kotlin.Lazy optionItems;
    /**
     * Each dialog Lazy runs its builder on the first getValue() and then keeps that result, null
     * included. If a dialog is first read before the fragment has a Context, it stays null for the
     * life of this fragment.
     */
    public final kotlin.Lazy languageDialog;
    public final kotlin.Lazy pressureUnitDialog;
    public final kotlin.Lazy windUnitDialog;
    public final kotlin.Lazy precipitationUnitDialog;
    public final kotlin.Lazy visibilityUnitDialog;
    public final kotlin.Lazy temperatureUnitDialog;
    public final kotlin.Lazy themeDialog;
    public static final int INITIAL_INDEX = 0;

    /**
     * Only wraps the builders. No dialog or row is created here, so the order of these assignments
     * has no effect. Each builder runs on first access, by which point the fragment is normally
     * attached.
     */
    public OptionsDialog() {
        pressureUnitDialog = (kotlin.Lazy) LazyKt.lazy(new PressureDialogBuilder());
        windUnitDialog = (kotlin.Lazy) LazyKt.lazy(new WindUnitDialogBuilder());
        temperatureUnitDialog = (kotlin.Lazy) LazyKt.lazy(new TemperatureDialogBuilder());
        precipitationUnitDialog = (kotlin.Lazy) LazyKt.lazy(new PrecipitationDialogBuilder());
        visibilityUnitDialog = (kotlin.Lazy) LazyKt.lazy(new VisibilityDialogBuilder());
        themeDialog = (kotlin.Lazy) LazyKt.lazy(new ThemeDialogBuilder());
        languageDialog = (kotlin.Lazy) LazyKt.lazy(new LanguageDialogBuilder());
        optionItems = (kotlin.Lazy) LazyKt.lazy(new OptionItemsBuilder());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeps the dialog that the base class creates and only resizes its window. When
        // getWindow() returns null the dialog is returned unchanged.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Subtracts 24dp, rounded to the nearest pixel, from the full display width. Example:
            // a 1080px display at density 2.75 gives 24 × 2.75 + 0.5 = 66.5, truncated to 66, so
            // the width is 1014px.
            int width = (this.getResources().getDisplayMetrics().widthPixels - (int) (Resources.getSystem().getDisplayMetrics().density * 24 + 0.5F));
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the row list.
            int height = -2;
            window.setLayout(width, height);
        }

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // 1 is Window.FEATURE_NO_TITLE. It is requested here, before the fragment's view
            // becomes the dialog content, because a window rejects feature requests once content
            // is set.
            dialog.requestWindowFeature(1);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // With no window background, only the root layout's drawable is drawn behind the
                // rows. That drawable is the one applyThemeColors strokes and fills.
                window.setBackgroundDrawable(null);
            }
        }

        // The inflated root must be a RelativeLayout, because the cast below would otherwise throw
        // ClassCastException.
        View view = inflater.inflate(R.layout.ce, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, R.id.tg);
        // Fails fast with the resource name of the absent RecyclerView id, instead of leaving a
        // null binding that would fail later in onViewCreated.
        if (recyclerView == null) {
            String resName = view.getResources().getResourceName(R.id.tg);
            throw new NullPointerException(Preconditions.decode("").concat(resName));
        }

        RelativeLayout root = (RelativeLayout) view;
        // The binding must be set here, because onViewCreated and the item decoration read
        // binding.recyclerView.
        this.binding = new RelativeRecyclerHolder(root, recyclerView);
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Repeats the width calculation from onCreateDialog each time the fragment starts,
                // using the display width current at that moment.
                int width = (this.getResources().getDisplayMetrics().widthPixels - (int) (Resources.getSystem().getDisplayMetrics().density * 24 + 0.5F));
                int height = -2;
                window.setLayout(width, height);
            }
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // DialogFragment.setCancelable passes its value on to an existing dialog. The
            // fragment-level call below runs last, so the dialog ends up cancelable.
            dialog.setCancelable(false);
        }

        this.setCancelable(true);
        this.rootView = view;
        // Each row id from 0 to 6 gets its value resource first, then its state resource. These
        // ids are rowId values, not list positions. Example: rowId 2 sits at list index 3, after
        // the leading rowId -1 entry. The first setter call also builds the lazy row list.
        AppPreferences preferences = AppPreferences.INSTANCE;
        this.setValueById(0, preferences.getForecastStyleIconRes());
        this.setStateById(0, preferences.getForecastStyleLabelRes());
        this.setValueById(1, preferences.getRefreshModeIconRes());
        this.setStateById(1, preferences.getRefreshModeLabelRes());
        this.setValueById(2, preferences.getTempUnitDescription());
        this.setStateById(2, preferences.getTempUnitName());
        this.setValueById(3, preferences.getPressureUnitIconRes());
        this.setStateById(3, preferences.getPressureUnitLabelRes());
        this.setValueById(4, preferences.getWindUnitDescription());
        this.setStateById(4, preferences.getWindUnitName());
        this.setValueById(5, preferences.getDayModeRes());
        this.setStateById(5, preferences.getNightModeRes());
        this.setValueById(6, preferences.getUpdateIntervalIconRes());
        this.setStateById(6, preferences.getUpdateIntervalLabelRes());
        // Row 7 has no value label. Only its state is taken from ThemeState, and the toggle
        // actions compare it with 1 and 2.
        this.setStateById(7, ThemeState.getThemeMode());
        // Must run after rootView is set; earlier it would find no background to recolor.
        this.applyThemeColors();
        LiveData themeModeLiveData = ThemeState.themeLiveData;
        ThemeModeListener listener = new ThemeModeListener();
        // Passing the fragment as the lifecycle owner ties the observer to the fragment's
        // lifecycle, so ThemeModeListener stops receiving updates once that lifecycle ends.
        themeModeLiveData.observe(this, new IndexedDispatchObserverD(listener, 2));
        ((RelativeRecyclerHolder) this.binding).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public final int spacing;

            {
                // 6dp converted to pixels once, using the RecyclerView's context, when the
                // decoration is created.
                this.spacing = DensityUtils.dp(((RelativeRecyclerHolder) OptionsDialog.this.binding).recyclerView.getContext(), 6.0F);
            }

            // Only the first row gets top spacing; the first and last rows get double bottom spacing.
            @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // With spacing s and ten rows: position 0 gets top 2s and bottom 2s, positions 1
                // to 8 get top 0 and bottom s, and position 9 gets top 0 and bottom 2s. A
                // single-row list takes the position 0 case.
                int position = parent.getChildAdapterPosition(view);
                int top = position == 0 ? this.spacing * 2 : 0;
                int bottom;
                if (position == 0) {
                    bottom = this.spacing * 2;
                } else if (position != state.getItemCount() - 1) {
                    bottom = this.spacing;
                } else {
                    bottom = this.spacing * 2;
                }

                outRect.set(0, top, 0, bottom);
            }
        });
        Context context = this.requireContext();
        // The adapter receives the same list instance that the setters above already filled. Its
        // items must be set before setAdapter, because onBindViewHolder requires a non-null list.
        OptionsAdapter adapter = new OptionsAdapter(context);
        adapter.items = this.getItems();
        ((RelativeRecyclerHolder) this.binding).recyclerView.setAdapter(adapter);
    }

    /**
     * Scans the rows in order and updates only the first whose rowId matches. It returns that
     * row's list index, or 0 when no row matches, so a result of 0 cannot tell a miss from a match
     * at index 0. For id -1 the match is always index 0, never the trailing -1 row.
     */
    public final int setValueById(int id, int value) {
        int count = this.getItems().size();
        for (int i = 0; i < count; ++i) {
            if (this.getItems().get(i).rowId == id) {
                this.getItems().get(i).currentValue = value;
                return i;
            }
        }

        return 0;
    }

    /**
     * Same lookup as setValueById, but writes currentState, which value rows show as their second
     * text and clock rows use as their pattern resource.
     */
    public final int setStateById(int id, int value) {
        int count = this.getItems().size();
        for (int i = 0; i < count; ++i) {
            if (this.getItems().get(i).rowId == id) {
                this.getItems().get(i).currentState = value;
                return i;
            }
        }

        return 0;
    }

    public final List<OptionsAdapter.OptionItem> getItems() {
        // The first call runs OptionItemsBuilder. Every later call returns the same cached list.
        return (List<OptionsAdapter.OptionItem>) this.optionItems.getValue();
    }

    /**
     * Recolors the root view's background only when it is a GradientDrawable. Any other drawable,
     * or a null rootView, leaves the view untouched. The branch depends on
     * AppPreferences.getDistanceUnitIndex(), the same test onBindViewHolder uses to choose the
     * checked icon.
     */
    public final void applyThemeColors() {
        GradientDrawable drawable = null;
        // Index 1 selects a 1dp stroke in a color parsed from a string constant, with fill color
        // R.color.ue. Every other index uses R.color.uf for both stroke and fill.
        if (AppPreferences.INSTANCE.getDistanceUnitIndex() == 1) {
            View root = this.rootView;
            if ((root != null ? root.getBackground() : null) != null) {
                root = this.rootView;
                Drawable background;
                if (root != null) {
                    background = root.getBackground();
                } else {
                    background = null;
                }

                if (background instanceof GradientDrawable) {
                    drawable = (GradientDrawable) background;
                }
            }

            if (drawable != null) {
                App app = App.instance;
                Objects.requireNonNull(app);
                // Color.parseColor throws IllegalArgumentException if the decoded string is not a
                // color it accepts. Nothing here catches it, so the exception escapes this method.
                drawable.setStroke(DensityUtils.dp(app, 1.0F), Color.parseColor(Preconditions.decode("")));
            }

            if (drawable != null) {
                App app = App.instance;
                Objects.requireNonNull(app);
                drawable.setColor(ContextCompat.getColor(app, R.color.ue));
            }
        } else {
            // Repeats the background lookup of the other branch. Both branches must find a
            // GradientDrawable before any change is made.
            View root = this.rootView;
            if ((root != null ? root.getBackground() : null) != null) {
                root = this.rootView;
                Drawable background;
                if (root != null) {
                    background = root.getBackground();
                } else {
                    background = null;
                }

                if (background instanceof GradientDrawable) {
                    drawable = (GradientDrawable) background;
                }
            }

            if (drawable != null) {
                App app = App.instance;
                Objects.requireNonNull(app);
                int strokeWidth = DensityUtils.dp(app, 1.0F);
                App app2 = App.instance;
                Objects.requireNonNull(app2);
                // The stroke uses the same color as the fill set below, so the 1dp border blends
                // into the background in this branch.
                drawable.setStroke(strokeWidth, ContextCompat.getColor(app2, R.color.uf));
            }

            if (drawable != null) {
                App app = App.instance;
                Objects.requireNonNull(app);
                drawable.setColor(ContextCompat.getColor(app, R.color.uf));
            }
        }

    }

    /**
     * Maps OptionItem rows to view holders by rowType. It keeps no selection state of its own:
     * every bind reads the current fields of the item at that position.
     */
    public static final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Assigned directly by OptionsDialog. It may be null for getItemViewType and getItemCount,
         * but onBindViewHolder throws if it is null.
         */
        public List<OptionItem> items;
        public final LayoutInflater inflater;

        public OptionsAdapter(Context context) {
            super();
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getItemViewType(int position) {
            List<OptionItem> items = this.items;
            if (items != null) {
                OptionItem item = CollectionsKt.getOrNull(items, position);
                if (item != null) {
                    return item.rowType;
                }
            }

            return 0;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            List<OptionItem> items = this.items;
            // RecyclerView only binds positions below getItemCount, which is 0 for a null list, so
            // this check only fails if items is cleared after views are created.
            Objects.requireNonNull(items);
            OptionItem item = items.get(position);
            // Header rows only get a click binding on their text view. The text itself comes from
            // the layout, not from titleRes.
            if (holder instanceof HeaderRowHolder) {
                AndTextView titleView = (AndTextView) ((HeaderRowHolder) holder).binding.view;
                ClickBinder.bind(titleView, new OnHeaderClickAction(item));
            } else if (holder instanceof ValueRowHolder) {
                ValueRowHolder valueRowHolder = (ValueRowHolder) holder;
                // All three texts are resource ids taken from the item: the title, then
                // currentState, then currentValue.
                valueRowHolder.binding.firstText.setTextFix(item.titleRes);
                valueRowHolder.binding.secondText.setTextFix(item.currentState);
                valueRowHolder.binding.thirdText.setTextFix(item.currentValue);
                View itemView = holder.itemView;
                // The click goes on the whole row, not on a single text view.
                ClickBinder.bind(itemView, new OnValueRowClickAction(item));
            } else if (holder instanceof ClockRowHolder) {
                ClockRowHolder clockRowHolder = (ClockRowHolder) holder;
                clockRowHolder.binding.title.setTextFix(item.titleRes);
                // currentState is resolved as a string and used as both the 12-hour and 24-hour
                // pattern, so the clock uses the same format whatever the system time setting.
                String pattern = ContextProvider.from(holder).getString(item.currentState);
                clockRowHolder.binding.clock.setFormat12Hour(pattern);
                clockRowHolder.binding.clock.setFormat24Hour(pattern);
                // Clock rows show currentValue as a third text.
                clockRowHolder.binding.value.setTextFix(item.currentValue);
                View itemView = holder.itemView;
                ClickBinder.bind(itemView, new OnClockRowClickAction(item));
            } else if (holder instanceof CheckRowHolder) {
                CheckRowHolder checkRowHolder = (CheckRowHolder) holder;
                checkRowHolder.binding.title.setTextFix(item.titleRes);
                // Which icon is visible comes from the distance-unit preference, not from
                // item.currentState. The same preference selects the colors in applyThemeColors.
                if (AppPreferences.INSTANCE.getDistanceUnitIndex() == 1) {
                    ((ImageView) checkRowHolder.binding.checkedIcon).setVisibility(View.VISIBLE);
                    ((ImageView) checkRowHolder.binding.uncheckedIcon).setVisibility(View.GONE);
                } else {
                    ((ImageView) checkRowHolder.binding.checkedIcon).setVisibility(View.GONE);
                    ((ImageView) checkRowHolder.binding.uncheckedIcon).setVisibility(View.VISIBLE);
                }

                RelativeLayout checkedOption = (RelativeLayout) checkRowHolder.binding.checkedOption;
                // The two containers share the row's item. The view holder is passed along so the
                // action can flip the icons of this bound row.
                ClickBinder.bind(checkedOption, new ToggleAction(item, holder));
                RelativeLayout uncheckedOption = (RelativeLayout) checkRowHolder.binding.uncheckedOption;
                ClickBinder.bind(uncheckedOption, new NoToggleAction(item, holder));
            }

        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // The viewType to holder mapping is: -2 gives a header row, -1 a text row, 1 a value
            // row, 2 a clock row, 3 a check row, and any other value (including 0 from
            // getItemViewType) a value row.
            if (viewType != -2) {
                if (viewType != -1) {
                    if (viewType != 1) {
                        // Tracks which view id to name in the exception. In the clock branch, a
                        // null clock sets z1, a null title keeps the starting z2, and a null value
                        // sets z3.
                        int missingId = R.id.z2;
                        if (viewType == 2) {
                            View view = this.inflater.inflate(R.layout.f4, parent, false);
                            AndTextClock clock = (AndTextClock) ViewFinder.find(view, R.id.z1);
                            if (clock != null) {
                                AndTextView title = (AndTextView) ViewFinder.find(view, R.id.z2);
                                if (title != null) {
                                    missingId = R.id.z3;
                                    AndTextView value = (AndTextView) ViewFinder.find(view, R.id.z3);
                                    if (value != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        ClockRowBinding clockRowBinding = new ClockRowBinding(root, clock, title, value);
                                        return new ClockRowHolder(clockRowBinding);
                                    }
                                }
                            } else {
                                missingId = R.id.z1;
                            }

                            // Reached only when one of the three lookups returned null. The
                            // message joins a decoded prefix and the resource name of the absent
                            // id.
                            String resourceName = view.getResources().getResourceName(missingId);
                            throw new NullPointerException(Preconditions.decode("").concat(resourceName));
                        }

                        // Checks the views in order m4, m_, u1, u2, z2. The first null sets
                        // missingId; a null title keeps the starting z2, which is the title's own
                        // id.
                        if (viewType == 3) {
                            View view = this.inflater.inflate(R.layout.f3, parent, false);
                            ImageView leftIcon = (ImageView) ViewFinder.find(view, R.id.m4);
                            if (leftIcon != null) {
                                ImageView rightIcon = (ImageView) ViewFinder.find(view, R.id.m_);
                                if (rightIcon != null) {
                                    RelativeLayout leftContainer = (RelativeLayout) ViewFinder.find(view, R.id.u1);
                                    if (leftContainer != null) {
                                        RelativeLayout rightContainer = (RelativeLayout) ViewFinder.find(view, R.id.u2);
                                        if (rightContainer != null) {
                                            AndTextView title = (AndTextView) ViewFinder.find(view, R.id.z2);
                                            if (title != null) {
                                                // The root must be a LinearLayout for this cast.
                                                // CheckRowBinding exposes the two icons as
                                                // checkedIcon/uncheckedIcon and the two containers
                                                // as checkedOption/uncheckedOption, which
                                                // onBindViewHolder uses.
                                                LinearLayout root = (LinearLayout) view;
                                                CheckRowBinding checkRowBinding = new CheckRowBinding(root, leftIcon, rightIcon, leftContainer, rightContainer, title);
                                                return new CheckRowHolder(checkRowBinding);
                                            }
                                        } else {
                                            missingId = R.id.u2;
                                        }
                                    } else {
                                        missingId = R.id.u1;
                                    }
                                } else {
                                    missingId = R.id.m_;
                                }
                            } else {
                                missingId = R.id.m4;
                            }

                            String resourceName = view.getResources().getResourceName(missingId);
                            throw new NullPointerException(Preconditions.decode("").concat(resourceName));
                        }

                        // Fallback for types that are not 2 or 3, built the same way as type 1.
                        LinearTextTripleHolder valueRowBinding = LinearTextTripleHolder.inflate(this.inflater, parent);
                        holder = new ValueRowHolder(valueRowBinding);
                    } else {
                        LinearTextTripleHolder valueRowBinding = LinearTextTripleHolder.inflate(this.inflater, parent);
                        holder = new ValueRowHolder(valueRowBinding);
                    }
                } else {
                    View view = this.inflater.inflate(R.layout.f2, parent, false);
                    // Guards the inflated view before the cast below. The text row is the whole
                    // inflated view, an AndTextView.
                    if (view == null) {
                        throw new NullPointerException(Preconditions.decode(""));
                    }

                    AndTextView textView = (AndTextView) view;
                    TextHolder textHolder = new TextHolder(textView);
                    holder = new TextRowHolder(textHolder);
                }
            } else {
                // Header layout. The root must be a RelativeLayout, and the clickable text has id
                // a0z.
                View view = this.inflater.inflate(R.layout.f1, parent, false);
                AndTextView textView = (AndTextView) ViewFinder.find(view, R.id.a0z);
                if (textView == null) {
                    String resourceName = view.getResources().getResourceName(R.id.a0z);
                    throw new NullPointerException(Preconditions.decode("").concat(resourceName));
                }

                RelativeLayout root = (RelativeLayout) view;
                GroupSwitchHolder groupSwitchHolder = new GroupSwitchHolder(root, textView, 1);
                holder = new HeaderRowHolder(groupSwitchHolder);
            }

            return holder;
        }

        @Override
        public final int getItemCount() {
            // 0 for an unset list, so a RecyclerView attached before items is assigned shows no
            // rows.
            List<OptionItem> items = this.items;
            return items != null ? items.size() : 0;
        }

        /**
         * One settings row. rowId is the key used by setValueById and setStateById, and several
         * rows may share -1. rowType selects the holder. titleRes, currentState and currentValue
         * are resource ids, except on the check row, where currentState holds the value compared
         * with 1 and 2.
         */
        public static final class OptionItem {
            public final int rowId;
            public final int rowType;
            public final int titleRes;
            public int currentState;
            public int currentValue;
            public final Function0<kotlin.Unit> onClick;
            public final Function1<Boolean, kotlin.Unit> onToggle;

            // Bits 0x20 and 0x40 of defaultsMask drop onClick and onToggle respectively.
            public OptionItem(int rowId, int rowType, int titleRes, int currentState, int currentValue, Function0 onClick, Function1 onToggle, int defaultsMask) {
                // Example: a mask of 64 (0x40) keeps onClick and drops onToggle, 32 (0x20) keeps
                // onToggle and drops onClick, and 96 (0x60) drops both. Other bits are ignored.
                Function0 clickAction = (defaultsMask & 0x20) != 0 ? null : onClick;
                Function1 toggleAction = (defaultsMask & 0x40) != 0 ? null : onToggle;
                this.rowId = rowId;
                this.rowType = rowType;
                this.titleRes = titleRes;
                this.currentState = currentState;
                this.currentValue = currentValue;
                this.onClick = clickAction;
                this.onToggle = toggleAction;
            }
        }

        /**
         * Reads item.onClick when the tap happens, not when the row is bound, so a null callback
         * just makes the tap do nothing.
         */
        public static final class OnHeaderClickAction extends LambdaBase implements Function0 {
            public final OptionItem item;

            public OnHeaderClickAction(OptionItem item) {
                super(0);
                this.item = item;
            }

            @Override
            public final Object invoke() {
                Function0<kotlin.Unit> onClick = this.item.onClick;
                if (onClick != null) {
                    onClick.invoke();
                }

                return Unit.INSTANCE;
            }
        }

        /**
         * Behaves the same as the header action, but is bound to the whole value row.
         */
        public static final class OnValueRowClickAction extends LambdaBase implements Function0 {
            public final OptionItem item;

            public OnValueRowClickAction(OptionItem item) {
                super(0);
                this.item = item;
            }

            @Override
            public final Object invoke() {
                Function0<kotlin.Unit> onClick = this.item.onClick;
                if (onClick != null) {
                    onClick.invoke();
                }

                return Unit.INSTANCE;
            }
        }

        /**
         * Behaves the same as the other click actions, bound to the whole clock row.
         */
        public static final class OnClockRowClickAction extends LambdaBase implements Function0 {
            public final OptionItem item;

            public OnClockRowClickAction(OptionItem item) {
                super(0);
                this.item = item;
            }

            @Override
            public final Object invoke() {
                Function0<kotlin.Unit> onClick = this.item.onClick;
                if (onClick != null) {
                    onClick.invoke();
                }

                return Unit.INSTANCE;
            }
        }

        /**
         * Handles a tap on the checked container. The holder is cast to CheckRowHolder, so it must
         * only be bound to check rows.
         */
        public static final class ToggleAction extends LambdaBase implements Function0 {
            public final OptionItem item;
            public final RecyclerView.ViewHolder holder;

            public ToggleAction(OptionItem item, RecyclerView.ViewHolder holder) {
                super(0);
                this.item = item;
                this.holder = holder;
            }

            @Override
            public final Object invoke() {
                // Does nothing when currentState is already 1. It does not change currentState, so
                // each tap shows the checked icon again and calls onToggle(true), until
                // setStateById writes 1.
                if (this.item.currentState != 1) {
                    ((ImageView) ((CheckRowHolder) this.holder).binding.checkedIcon).setVisibility(View.VISIBLE);
                    ((ImageView) ((CheckRowHolder) this.holder).binding.uncheckedIcon).setVisibility(View.GONE);
                    Function1<Boolean, kotlin.Unit> onToggle = this.item.onToggle;
                    if (onToggle != null) {
                        onToggle.invoke(Boolean.TRUE);
                    }
                }

                return Unit.INSTANCE;
            }
        }

        /**
         * Mirror of ToggleAction for the unchecked container. It shows the unchecked icon and
         * reports false.
         */
        public static final class NoToggleAction extends LambdaBase implements Function0 {
            public final OptionItem item;
            public final RecyclerView.ViewHolder holder;

            public NoToggleAction(OptionItem item, RecyclerView.ViewHolder holder) {
                super(0);
                this.item = item;
                this.holder = holder;
            }

            @Override
            public final Object invoke() {
                // Does nothing when currentState is 2. Any other state, including 0 or 1, leads to
                // onToggle(false) on every tap.
                if (this.item.currentState != 2) {
                    ((ImageView) ((CheckRowHolder) this.holder).binding.checkedIcon).setVisibility(View.GONE);
                    ((ImageView) ((CheckRowHolder) this.holder).binding.uncheckedIcon).setVisibility(View.VISIBLE);
                    Function1<Boolean, kotlin.Unit> onToggle = this.item.onToggle;
                    if (onToggle != null) {
                        onToggle.invoke(Boolean.FALSE);
                    }
                }

                return Unit.INSTANCE;
            }
        }

        /**
         * Keeps no binding reference, because onBindViewHolder has no branch for text rows; they
         * keep their inflated content.
         */
        public static final class TextRowHolder extends RecyclerView.ViewHolder {
            public TextRowHolder(TextHolder binding) {
                super(binding.text);
            }
        }

        public static final class HeaderRowHolder extends RecyclerView.ViewHolder {
            public final GroupSwitchHolder binding;

            public HeaderRowHolder(GroupSwitchHolder binding) {
                super((RelativeLayout) binding.group);
                this.binding = binding;
            }
        }

        public static final class ValueRowHolder extends RecyclerView.ViewHolder {
            public final LinearTextTripleHolder binding;

            public ValueRowHolder(LinearTextTripleHolder binding) {
                super(binding.root);
                this.binding = binding;
            }
        }

        public static final class ClockRowHolder extends RecyclerView.ViewHolder {
            public final ClockRowBinding binding;

            public ClockRowHolder(ClockRowBinding binding) {
                super(binding.root);
                this.binding = binding;
            }
        }

        public static final class CheckRowHolder extends RecyclerView.ViewHolder {
            public final CheckRowBinding binding;

            public CheckRowHolder(CheckRowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Builds a single-choice AlertDialog titled with row 0's title string. Its first two entry ids
     * match row 0's initial state and value, and it preselects AppPreferences.getForecastStyle().
     */
    private final class PressureDialogBuilder extends LambdaBase implements Function0 {

        @Override
        public final Object invoke() {
            AlertDialog pressureDialog;
            // Returns null when the fragment has no Context. The owning Lazy then keeps that null.
            Context context = OptionsDialog.this.getContext();
            if (context != null) {
                OptionsDialog fragment = OptionsDialog.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.iq);
                builder.setTitle(R.string.vq);
                SettingsActivity.Companion companion = SettingsActivity.Companion;
                Context fragmentContext = fragment.requireContext();
                CharSequence[] options = companion.buildEntries(fragmentContext, R.string.h3, R.string.h2, R.string.jh, R.string.jg);
                // The checked index is read once, when the Lazy first runs. Later preference
                // changes do not move the selection of an already-built dialog.
                builder.setSingleChoiceItems(options, AppPreferences.INSTANCE.getForecastStyle(), new OnUnitChoiceClickListener(fragment));
                pressureDialog = builder.create();
            } else {
                pressureDialog = null;
            }

            return pressureDialog;
        }

        private PressureDialogBuilder() {
            super(0);
        }
    }

    /**
     * Single-choice picker titled with row 1's title, with eleven entry ids, preselecting
     * AppPreferences.getRefreshMode().
     */
    private final class WindUnitDialogBuilder extends LambdaBase implements Function0 {

        @Override
        public final Object invoke() {
            AlertDialog windUnitDialog;
            Context context = OptionsDialog.this.getContext();
            if (context != null) {
                Fragment fragment = OptionsDialog.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.iq);
                builder.setTitle(R.string.wz);
                SettingsActivity.Companion companion = SettingsActivity.Companion;
                Context fragmentContext = fragment.requireContext();
                CharSequence[] options = companion.buildEntries(fragmentContext, R.string.l3, R.string.l2, R.string.p0, R.string.oz, R.string.p2, R.string.p1, R.string.l5, R.string.l4, R.string.k4, R.string.k3, R.string.gt);
                builder.setSingleChoiceItems(options, AppPreferences.INSTANCE.getRefreshMode(), new SettingClickListener(fragment, 0));
                windUnitDialog = builder.create();
            } else {
                windUnitDialog = null;
            }

            return windUnitDialog;
        }

        private WindUnitDialogBuilder() {
            super(0);
        }
    }

    /**
     * Single-choice picker titled with row 2's title, with twelve entry ids starting with that
     * row's initial state and value, preselecting AppPreferences.getTempUnit().
     */
    private final class TemperatureDialogBuilder extends LambdaBase implements Function0 {

        @Override
        public final Object invoke() {
            AlertDialog temperatureDialog;
            Context context = OptionsDialog.this.getContext();
            if (context != null) {
                OptionsDialog fragment = OptionsDialog.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.iq);
                builder.setTitle(R.string.sb);
                SettingsActivity.Companion companion = SettingsActivity.Companion;
                Context fragmentContext = fragment.requireContext();
                CharSequence[] options = companion.buildEntries(fragmentContext, R.string.o8, R.string.o7, R.string.ki, R.string.kh, R.string.gs, R.string.gr, R.string.sf, R.string.se, R.string.ko, R.string.kp, R.string.of, R.string.og);
                builder.setSingleChoiceItems(options, AppPreferences.INSTANCE.getTempUnit(), new OnModeChoiceClickListener(fragment));
                temperatureDialog = builder.create();
            } else {
                temperatureDialog = null;
            }

            return temperatureDialog;
        }

        private TemperatureDialogBuilder() {
            super(0);
        }
    }

    /**
     * Single-choice picker titled with row 3's title, with six entry ids, preselecting
     * AppPreferences.getPressureUnitIndex().
     */
    private final class PrecipitationDialogBuilder extends LambdaBase implements Function0 {

        @Override
        public final Object invoke() {
            AlertDialog precipitationDialog;
            Context context = OptionsDialog.this.getContext();
            if (context != null) {
                Fragment fragment = OptionsDialog.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.iq);
                builder.setTitle(R.string.wk);
                SettingsActivity.Companion companion = SettingsActivity.Companion;
                Context fragmentContext = fragment.requireContext();
                CharSequence[] options = companion.buildEntries(fragmentContext, R.string.l1, R.string.l0, R.string.oc, R.string.ob, R.string.nk, R.string.mz);
                builder.setSingleChoiceItems(options, AppPreferences.INSTANCE.getPressureUnitIndex(), new ChoiceClickListener(fragment, 0));
                precipitationDialog = builder.create();
            } else {
                precipitationDialog = null;
            }

            return precipitationDialog;
        }

        private PrecipitationDialogBuilder() {
            super(0);
        }
    }

    /**
     * Single-choice picker titled with row 4's title, with six entry ids, preselecting
     * AppPreferences.getWindUnit().
     */
    private final class VisibilityDialogBuilder extends LambdaBase implements Function0 {

        @Override
        public final Object invoke() {
            AlertDialog visibilityDialog;
            Context context = OptionsDialog.this.getContext();
            if (context != null) {
                Fragment fragment = OptionsDialog.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.iq);
                builder.setTitle(R.string.s7);
                SettingsActivity.Companion companion = SettingsActivity.Companion;
                Context fragmentContext = fragment.requireContext();
                CharSequence[] options = companion.buildEntries(fragmentContext, R.string.rw, R.string.oe, R.string.ru, R.string.hd, R.string.rv, R.string.s8);
                builder.setSingleChoiceItems(options, AppPreferences.INSTANCE.getWindUnit(), new OnOptionSelectListener(fragment, 0));
                visibilityDialog = builder.create();
            } else {
                visibilityDialog = null;
            }

            return visibilityDialog;
        }

        private VisibilityDialogBuilder() {
            super(0);
        }
    }

    /**
     * Uses array resource R.array.k for its entries instead of buildEntries. It is titled with row
     * 5's title and preselects AppPreferences.getSystemThemeMode().
     */
    private final class ThemeDialogBuilder extends LambdaBase implements Function0 {

        @Override
        public final Object invoke() {
            AlertDialog themeDialog;
            Context context = OptionsDialog.this.getContext();
            if (context != null) {
                OptionsDialog fragment = OptionsDialog.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.iq);
                builder.setTitle(R.string.vu);
                builder.setSingleChoiceItems(R.array.k, AppPreferences.INSTANCE.getSystemThemeMode(), new ThemeClickListener(fragment, 0));
                themeDialog = builder.create();
            } else {
                themeDialog = null;
            }

            return themeDialog;
        }

        private ThemeDialogBuilder() {
            super(0);
        }
    }

    /**
     * Uses array resource R.array.f for its entries. It is titled with row 6's title and
     * preselects AppPreferences.getUpdateIntervalIndex().
     */
    private final class LanguageDialogBuilder extends LambdaBase implements Function0 {

        @Override
        public final Object invoke() {
            AlertDialog languageDialog;
            Context context = OptionsDialog.this.getContext();
            if (context != null) {
                OptionsDialog fragment = OptionsDialog.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.iq);
                builder.setTitle(R.string.id);
                builder.setSingleChoiceItems(R.array.f, AppPreferences.INSTANCE.getUpdateIntervalIndex(), new OnOptionClickListener(fragment, 0));
                languageDialog = builder.create();
            } else {
                languageDialog = null;
            }

            return languageDialog;
        }

        private LanguageDialogBuilder() {
            super(0);
        }
    }

    /**
     * Runs once through the optionItems Lazy. Its list order is the display order, and the item
     * decoration's first-row and last-row spacing depends on that order.
     */
    private final class OptionItemsBuilder extends LambdaBase implements Function0 {
        @Override
        public final Object invoke() {
            // Ten rows: a text row (type -1), five value rows (ids 0 to 4), two clock rows (ids 5
            // and 6), a check row (id 7) using BooleanToggleAction, and a closing header row (type
            // -2). The constructor values for state and value are placeholders until onViewCreated
            // overwrites them.
            return CollectionsKt.listOf(new OptionsAdapter.OptionItem[]{
                    new OptionsAdapter.OptionItem(-1, -1, 0, 0, 0, null, null, 96),
                    new OptionsAdapter.OptionItem(0, 1, R.string.vq, R.string.h3, R.string.h2, new ShowDialog1Action(OptionsDialog.this), null, 64),
                    new OptionsAdapter.OptionItem(1, 1, R.string.wz, R.string.p0, R.string.oz, new ShowDialog2Action(OptionsDialog.this), null, 64),
                    new OptionsAdapter.OptionItem(2, 1, R.string.sb, R.string.o8, R.string.o7, new ShowDialog3Action(OptionsDialog.this), null, 64),
                    new OptionsAdapter.OptionItem(3, 1, R.string.wk, R.string.l1, R.string.l0, new ShowDialog4Action(OptionsDialog.this), null, 64),
                    new OptionsAdapter.OptionItem(4, 1, R.string.s7, R.string.rw, R.string.oe, new ShowDialog5Action(OptionsDialog.this), null, 64),
                    new OptionsAdapter.OptionItem(5, 2, R.string.vu, R.string.vu, R.string.kb, new ShowDialog6Action(OptionsDialog.this), null, 64),
                    new OptionsAdapter.OptionItem(6, 2, R.string.id, R.string.id, R.string.o9, new ShowDialog7Action(OptionsDialog.this), null, 64),
                    new OptionsAdapter.OptionItem(7, 3, R.string.vs, 0, 0, null, BooleanToggleAction.INSTANCE, 32),
                    new OptionsAdapter.OptionItem(-1, -2, 0, 0, 0, new ShowAlertAction(OptionsDialog.this), null, 64)
            });
        }

        public OptionItemsBuilder() {
            super(0);
        }
    }

    /**
     * Runs on each ThemeState emission while the fragment's lifecycle allows delivery through the
     * wrapping observer.
     */
    private final class ThemeModeListener extends LambdaBase implements Function1 {

        @Override
        public final Object invoke(Object newMode) {
            // Ignores the emitted value and reads ThemeState.getThemeMode() again. It updates only
            // the row object, so the adapter shows the new state when it next binds that row.
            OptionsDialog.this.setStateById(7, ThemeState.getThemeMode());
            OptionsDialog.this.applyThemeColors();
            return Unit.INSTANCE;
        }

        public ThemeModeListener() {
            super(1);
        }
    }
}
