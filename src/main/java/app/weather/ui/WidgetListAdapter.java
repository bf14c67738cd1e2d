/*
 * Lists widget providers as RecyclerView rows. Each row shows a numbered title, how many widget
 * instances the provider currently has, and a preview view built by the provider's config. The
 * provider list is stored at construction, and its size is the item count. onCreateViewHolder
 * inflates and checks the row layout. onBindViewHolder fills the row and binds a click action
 * built from this adapter and that row's provider.
 */
package app.weather.ui;

import androidx.activity.result.CallbackInvoker;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.ui.binding.WidgetItemBinding;
import checks.Preconditions;
import clicks.ClickBinder;
import extensions.ContextProvider;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WidgetListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * It is not set in the constructor, so it remains null until assigned from outside.
     */
    public Function0<Unit> clickListener;
    public final LayoutInflater inflater;
    public final List<WidgetProviderInfo<? extends AppWidgetProvider>> items;

    public static final class WidgetViewHolder extends RecyclerView.ViewHolder {
        public final WidgetItemBinding binding;

        public WidgetViewHolder(WidgetItemBinding binding) {
            super(binding.root);
            Preconditions.decode("");
            this.binding = binding;
        }
    }

    public WidgetListAdapter(Context context, List<? extends WidgetProviderInfo<? extends AppWidgetProvider>> list) {
        Preconditions.decode("");
        Preconditions.checkParameterNotNull(list, Preconditions.decode(""));
        this.context = context;
        // The double cast only widens the generic type. The same list object is kept, so later
        // changes the caller makes to it show up here.
        this.items = (List<WidgetProviderInfo<? extends AppWidgetProvider>>) (List) list;
        // Built once from the constructor's context and reused for every row.
        this.inflater = LayoutInflater.from(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WidgetViewHolder widgetViewHolder = (WidgetViewHolder) viewHolder;
        Preconditions.checkParameterNotNull(widgetViewHolder, Preconditions.decode(""));
        WidgetProviderInfo<? extends AppWidgetProvider> widgetProviderInfo = this.items.get(position);
        AndTextView titleText = widgetViewHolder.binding.titleText;
        Locale locale = Locale.getDefault();
        String pattern = Preconditions.decode("");
        Resources resources = ContextProvider.getContext(widgetViewHolder).getResources();
        // position + 1 numbers the titles from 1, so the first row gets 1 and the third gets 3.
        Object[] args = {resources.getString(R.string.wo), Integer.valueOf(position + 1)};
        String format = String.format(locale, pattern, Arrays.copyOf(args, args.length));
        CallbackInvoker.setText("", format, titleText, format);
        AppPreferences appPreferences = AppPreferences.instance;
        Class<? extends AppWidgetProvider> providerClass = widgetProviderInfo.providerClass;
        Objects.requireNonNull(appPreferences);
        Preconditions.checkParameterNotNull(providerClass, Preconditions.decode(""));
        App.AppCompanion appCompanion = App.companion;
        App app = App.instance;
        // The count needs the App instance, so a null instance fails here instead of inside
        // getWidgetIds.
        Preconditions.requireNotNull(app);
        // Only the number of ids returned for this provider class is kept.
        int length = ViewFinder.getWidgetIds(app, providerClass).length;
        AndTextView countText = widgetViewHolder.binding.countText;
        Locale countLocale = Locale.getDefault();
        String countPattern = Preconditions.decode("");
        Object[] countArgs = {Integer.valueOf(length)};
        String countFormat = String.format(countLocale, countPattern, Arrays.copyOf(countArgs, countArgs.length));
        CallbackInvoker.setText("", countFormat, countText, countFormat);
        // 8 is View.GONE and 0 is View.VISIBLE, so the count is hidden while the provider has no
        // instances.
        widgetViewHolder.binding.countText.setVisibility(length <= 0 ? 8 : 0);
        // Clearing first keeps a recycled row from holding the previous provider's preview.
        widgetViewHolder.binding.previewContainer.removeAllViews();
        View previewView = widgetProviderInfo.config.createView();
        // A cached preview may still be attached to a previous row
        ViewParent parent = previewView.getParent();
        // A view can have only one parent, and addView on a view that still has one throws
        // IllegalStateException. The preview is therefore detached from any ViewGroup parent
        // first.
        if (!(parent == null || !(parent instanceof ViewGroup))) {
            ((ViewGroup) parent).removeView(previewView);
        }
        widgetViewHolder.binding.previewContainer.addView(previewView);
        // requestCode is used directly as the preview image height in pixels.
        widgetViewHolder.binding.previewImage.getLayoutParams().height = widgetProviderInfo.requestCode;
        View itemView = widgetViewHolder.itemView;
        Preconditions.checkExpressionNotNull(itemView, Preconditions.decode(""));
        // The click action receives this adapter and the row's provider info, and it is bound
        // again on every bind.
        ClickBinder.bind(itemView, new PinWidgetAction(this, widgetProviderInfo));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Preconditions.checkParameterNotNull(viewGroup, Preconditions.decode(""));
        // attachToRoot is false so RecyclerView can attach the row itself.
        View view = this.inflater.inflate(R.layout.fb, viewGroup, false);
        // missingId tracks the id being looked up, so the exception below names the first child
        // that is absent.
        int missingId = R.id.m9;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.m9);
        if (imageView != null) {
            missingId = R.id.tz;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.tz);
            if (relativeLayout != null) {
                missingId = R.id.a2n;
                AndTextView titleText = (AndTextView) ViewFinder.findChildViewById(view, R.id.a2n);
                if (titleText != null) {
                    missingId = R.id.a3w;
                    AndTextView countText = (AndTextView) ViewFinder.findChildViewById(view, R.id.a3w);
                    if (countText != null) {
                        // The cast requires the row layout's root to be a CardView.
                        CardView cardView = (CardView) view;
                        WidgetItemBinding binding = new WidgetItemBinding(cardView, imageView, relativeLayout, titleText, countText);
                        Preconditions.decode("");
                        return new WidgetViewHolder(binding);
                    }
                }
            }
        }
        // Reached only after a failed lookup. The message ends with the resource name of the
        // missing id.
        throw new NullPointerException(Preconditions.decode("").concat(view.getResources().getResourceName(missingId)));
    }
}
