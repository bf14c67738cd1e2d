/*
 * Shows weather alerts as RecyclerView rows. onCreateViewHolder inflates a row and wraps its two
 * text views in a ConstraintTextPairHolder. onBindViewHolder fills them from the AlertModel at the
 * same index in alerts. The secondary text gets the alert description, a background tinted with
 * the alert's hex color and rounded only on its top corners, and a text color chosen by how bright
 * that color is. The alerts field is read on every bind and count, and while it is null the list
 * shows no rows.
 */
package app.weather.ui;

import androidx.activity.result.CallbackInvoker;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.cx.weather.data.model.alert.AlertAreaItemModel;
import androidx.arch.cx.weather.data.model.alert.AlertColorModel;
import androidx.arch.cx.weather.data.model.alert.AlertModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.ads.DensityUtils;
import app.ads.ViewFinder;
import app.ui.binding.ConstraintTextPairHolder;
import checks.Preconditions;
import androidx.core.content.ContextCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import errors.ExceptionUtils;

public final class AlertListAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Read directly by getItemCount and onBindViewHolder; null counts as an empty list.
     */
    public List<AlertModel> alerts;

    public AlertListAdapter(Context context) {
        Preconditions.decode("");
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkParameter(parent, Preconditions.decode(""));
        // missingId is set before each lookup, so if a view is absent the exception below names
        // the first id that failed, for example R.id.zy when the primary text is missing.
        final View view = inflater.inflate(R.layout.dw, parent, false);
        int missingId = R.id.zy;
        final AndTextView primaryText = (AndTextView) ViewFinder.findView(view, R.id.zy);
        if (primaryText != null) {
            missingId = R.id.a2n;
            final AndTextView secondaryText = (AndTextView) ViewFinder.findView(view, R.id.a2n);
            if (secondaryText != null) {
                // The inflated root itself is cast to ConstraintLayout, so R.layout.dw must have
                // that as its root type.
                final ConstraintLayout layout = (ConstraintLayout) view;
                final var binding = new ConstraintTextPairHolder(layout, primaryText, secondaryText);
                Preconditions.decode("");
                return new AlertViewHolder(binding);
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final var item = (AlertViewHolder) holder;
        Preconditions.checkParameter(item, Preconditions.decode(""));

        final List<AlertModel> alerts = this.alerts;
        if(alerts != null) {
            // A null alert at this position binds nothing, so the recycled row keeps whatever it
            // last showed.
            final AlertModel alertModel = alerts.get(position);

            if(alertModel != null) {
                final AlertModel alert = alertModel;

                final var binding = item.binding;

                binding.secondaryText.setText(alert.description.localized);
            
                final var primaryText = binding.primaryText;
                // Both summary and text come from the first area only; an empty area list or a
                // missing field falls back to an empty string, so the format call never receives
                // null.
                final AlertAreaItemModel alertArea = CollectionsKt.firstOrNull(alert.area);
                String text;
                if (alertArea == null || (text = alertArea.summary) == null) {
                    text = "";
                }
                final AlertAreaItemModel alertArea2 = CollectionsKt.firstOrNull(alert.area);
                String text2;
                if (alertArea2 == null || (text2 = alertArea2.text) == null) {
                    text2 = "";
                }
                // The two strings fill a two-argument pattern in the device locale; Arrays.copyOf
                // only builds the varargs array.
                final var format = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{text, text2}, 2));
                CallbackInvoker.setText("", format, primaryText, format);

                final AlertColorModel color = alert.color;
                // Luma-weighted brightness decides the text color: white (255,255,255) scores 255
                // and takes R.color.py, while pure red (255,0,0) scores about 76.2 and takes
                // R.color.px.
                if(color.red * 0.299d + color.green * 0.587d + color.blue * 0.114d >= 192.0d) {
                    binding.secondaryText.setTextColor(ContextCompat.getColor(item.itemView.getContext(), R.color.py));
                } else {
                    binding.secondaryText.setTextColor(ContextCompat.getColor(item.itemView.getContext(), R.color.px));
                }
                // An existing GradientDrawable background is reused and recolored; any other
                // background, or none, is replaced by a new GradientDrawable.
                Drawable gradientDrawable = binding.secondaryText.getBackground() != null ? binding.secondaryText.getBackground() : null;
                GradientDrawable gradientDrawable2 = gradientDrawable != null && gradientDrawable instanceof GradientDrawable ? (GradientDrawable) gradientDrawable : null;

                if(gradientDrawable2 == null) {
                    gradientDrawable2 = new GradientDrawable();
                }

                try {
                    // Color.parseColor throws for a hex it cannot parse; the catch keeps binding
                    // going, so the drawable keeps its previous color but still gets its corners
                    // and is set below.
                    gradientDrawable2.setColor(Color.parseColor(alert.color.hex));
                } catch(Throwable th) {
                    // Log the failure and report the exception to the crash reporter
                    final String message = ExceptionUtils.concat("", new StringBuilder(), "");
                    Preconditions.checkParameter(message, Preconditions.decode(""));
                    // Queues a log line on the crash reporter's worker with the milliseconds since
                    // its session start, then records the exception; each step sits in its own try
                    // so a reporting failure cannot stop the bind.
                    try {
                        final CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                        Objects.requireNonNull(session);
                        final long elapsed = System.currentTimeMillis() - session.startTime;
                        final CrashlyticsController queue = session.eventQueue;
                        queue.worker.submit(new ReportTask(queue, elapsed, message));
                    } catch(Throwable th3) {
                    }
                    Preconditions.decode("");
                    try {
                        FirebaseCrashlytics.getInstance().recordException(th);
                    } catch(Throwable th4) {
                    }
                }
                final App.AppCompanion companion = App.Companion;
                final App app = App.instance;
                Preconditions.checkNotNull(app);
                // 4dp is converted through the app's display density, so the pixel radius scales
                // per device.
                float radius = DensityUtils.dpToPx(app, 4.0f);
                // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the two top corners are rounded and the bottom ones stay
                // square.
                gradientDrawable2.setCornerRadii(ArraysKt.toFloatArray(new Float[]{Float.valueOf(radius * 1.0f), Float.valueOf(radius * 1.0f), Float.valueOf(radius * 1.0f), Float.valueOf(radius * 1.0f), Float.valueOf(0), Float.valueOf(0), Float.valueOf(0), Float.valueOf(0)}));
                binding.secondaryText.setBackground(gradientDrawable2);
            }
        }
    }

    @Override
    public int getItemCount() {

        final List<AlertModel> alerts = this.alerts;
        return alerts != null ? alerts.size() : 0;
    }

    /**
     * Holds the binding so onBindViewHolder reaches both text views without looking them up again.
     */
    public static final class AlertViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintTextPairHolder binding;

        public AlertViewHolder(ConstraintTextPairHolder binding) {
            super(binding.layout);
            Preconditions.decode("");
            this.binding = binding;
        }
    }
}
