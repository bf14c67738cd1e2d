/*
 * Binds a list of WeatherThemeConfig.IntTriple entries to cards inflated from R.layout.e0. The
 * first value of each entry is a color resource, and the second and third are set as the title and
 * detail text. onCreateViewHolder checks that the layout has every required child and wraps them
 * in an ItemDailyBinding held by ColoredItemHolder. onBindViewHolder then fills the texts, fills
 * the header with the color and picks a contrasting text color. items is assigned from outside and
 * must be set before any bind.
 */
package app.weather.ui;

import kotlin.collections.ArraysKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemDailyBinding;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import androidx.core.content.ContextCompat;
import app.ads.DensityUtils;
import app.ads.ViewFinder;
import app.weather2.WeatherThemeConfig;

import java.util.List;

public final class ColoredItemAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    /**
     * Null until assigned. getItemCount treats null as an empty list, and onBindViewHolder
     * requires it to be non-null.
     */
    public List<WeatherThemeConfig.IntTriple> items;

    public static final class ColoredItemHolder extends RecyclerView.ViewHolder {
        public final ItemDailyBinding binding;

        public ColoredItemHolder(ItemDailyBinding itemDailyBinding) {
            super(itemDailyBinding.root);
            Preconditions.decode("");
            this.binding = itemDailyBinding;
        }
    }

    public ColoredItemAdapter(Context context) {
        Preconditions.decode("");
        LayoutInflater from = LayoutInflater.from(context);
        this.inflater = from;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GradientDrawable drawable;
        // The cast holds because onCreateViewHolder only ever returns ColoredItemHolder instances.
        ColoredItemHolder coloredItemHolder = (ColoredItemHolder) viewHolder;
        Preconditions.checkParameterNotNull(coloredItemHolder, Preconditions.decode(""));
        List<WeatherThemeConfig.IntTriple> list = this.items;
        Preconditions.checkNotNull(list);
        WeatherThemeConfig.IntTriple intTriple = list.get(i);
        coloredItemHolder.binding.titleText.setText(intTriple.second);
        coloredItemHolder.binding.detailText.setText(intTriple.third);
        int colorRes = intTriple.first;
        // Resolves the color resource to an ARGB int with the holder's context; the same value
        // drives both the brightness test and the header fill.
        int color = ContextCompat.getColor(coloredItemHolder.itemView.getContext(), colorRes);
        // Perceived brightness of the background decides between dark and light text
        if ((color & 0xff) * 0.114 + ((color >> 8 & 0xff) * 0.587 + (color >> 16 & 0xff) * 0.299) >= 192.0) {
            // Reached when 0.299 R + 0.587 G + 0.114 B reaches 192, with alpha ignored. For
            // example, white 0xFFFFFF sums to 255 and takes R.color.py, while a mid grey 0x808080
            // sums to 128 and takes R.color.px.
            coloredItemHolder.binding.titleText.setTextColor(ContextCompat.getColor(coloredItemHolder.itemView.getContext(), R.color.py));
            // Only titleText and secondaryText are recolored; detailText keeps whatever color the
            // layout gives it.
            coloredItemHolder.binding.secondaryText.setTextColor(ContextCompat.getColor(coloredItemHolder.itemView.getContext(), R.color.py));
        } else {
            coloredItemHolder.binding.titleText.setTextColor(ContextCompat.getColor(coloredItemHolder.itemView.getContext(), R.color.px));
            coloredItemHolder.binding.secondaryText.setTextColor(ContextCompat.getColor(coloredItemHolder.itemView.getContext(), R.color.px));
        }
        // Reuses the header's existing GradientDrawable, so rebinding a recycled holder changes
        // the same drawable in place. A missing background, or one of another type, is replaced by
        // a new GradientDrawable.
        if (coloredItemHolder.binding.headerLayout.getBackground() == null) {
            drawable = null;
        } else {
            Drawable background = coloredItemHolder.binding.headerLayout.getBackground();
            if (!(background instanceof GradientDrawable)) {
                background = null;
            }
            drawable = (GradientDrawable) background;
        }
        if (drawable == null) {
            drawable = new GradientDrawable();
        }
        drawable.setColor(color);
        App.Companion companion = App.companion;
        App app = App.instance;
        Preconditions.checkNotNull(app);
        // App.instance must already be set. The radius is 4dp passed through DensityUtils.dpToPx.
        float radius = DensityUtils.dpToPx(app, 4.0F) * 1.0F;
        // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top two corners are rounded and the bottom edge stays square.
        drawable.setCornerRadii(ArraysKt.toFloatArray(new Float[]{radius, radius, radius, radius, 0.0F, 0.0F, 0.0F, 0.0F}));
        coloredItemHolder.binding.headerLayout.setBackground(drawable);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions.checkParameterNotNull(viewGroup, Preconditions.decode(""));
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = this.inflater.inflate(R.layout.e0, viewGroup, false);
        // idRes always holds the id currently being looked up, so if a lookup fails the exception
        // below names that child. The RecyclerView R.id.tg must exist but is not passed into the
        // binding.
        int idRes = R.id.oo;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.oo);
        if (linearLayout != null) {
            idRes = R.id.tg;
            if (((RecyclerView) ViewFinder.findChildViewById(inflate, R.id.tg)) != null) {
                idRes = R.id.zy;
                AndTextView andTextView = (AndTextView) ViewFinder.findChildViewById(inflate, R.id.zy);
                if (andTextView != null) {
                    idRes = R.id.a1k;
                    AndTextView andTextView2 = (AndTextView) ViewFinder.findChildViewById(inflate, R.id.a1k);
                    if (andTextView2 != null) {
                        idRes = R.id.a2n;
                        AndTextView andTextView3 = (AndTextView) ViewFinder.findChildViewById(inflate, R.id.a2n);
                        if (andTextView3 != null) {
                            ItemDailyBinding itemDailyBinding = new ItemDailyBinding((ConstraintLayout) inflate, linearLayout, andTextView, andTextView2, andTextView3);
                            Preconditions.decode("");
                            return new ColoredItemHolder(itemDailyBinding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children is missing from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(idRes);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public int getItemCount() {
        List<WeatherThemeConfig.IntTriple> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
