/*
 * Handles a new minute-cast model for a CurrentWeatherHolder. It stores the model on the holder
 * and picks summary text from it. The summary view is then shown, with a tap that runs
 * RefreshIfReady, or hidden with no tap handling. Finally it always calls bindMinuteCast.
 */
package app.weather.ui3;

import android.text.TextUtils;

import checks.Preconditions;
import kotlin.Unit;
import app.ui.binding.CurrentBinding;
import clicks.ClickBinder;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

public final class MinuteSummaryUpdater extends LambdaBase implements Function1 {
    public final CurrentWeatherHolder holder;

    public MinuteSummaryUpdater(CurrentWeatherHolder currentWeatherHolder) {
        super(1);
        this.holder = currentWeatherHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        MinuteCastPremModel minuteCastPremModel = (MinuteCastPremModel) obj;
        // Stored first because the fallback below reads holder.minuteCast, which is this same
        // model.
        holder.minuteCast = minuteCastPremModel;
        MinuteCastPremModel.SummaryBean summaryBean;
        String text;
        if (minuteCastPremModel != null && (summaryBean = minuteCastPremModel.summary) != null) {
            text = summaryBean.shortPhrase;
        } else {
            text = null;
        }
        // Falls back to the full phrase when there is no short one.
        if (TextUtils.isEmpty(text)) {
            MinuteCastPremModel minuteCastPremModel2 = holder.minuteCast;
            if (minuteCastPremModel2 != null) {
                MinuteCastPremModel.SummaryBean summaryBean2 = minuteCastPremModel2.summary;
                if (summaryBean2 != null) {
                    text = summaryBean2.phrase;
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
        }
        // Empty text means neither phrase was usable, so the view becomes INVISIBLE (4). It keeps
        // its layout space, and its click listener is removed.
        if (TextUtils.isEmpty(text)) {
            ((CurrentBinding) holder.binding).minuteSummary.setVisibility(4);
            ((CurrentBinding) holder.binding).minuteSummary.setOnClickListener(null);
        } else {
            ((CurrentBinding) holder.binding).minuteSummary.setText(text);
            ((CurrentBinding) holder.binding).minuteSummary.setVisibility(0);
            AndTextView andTextView = ((CurrentBinding) holder.binding).minuteSummary;
            Preconditions.checkNotNullExpressionValue(andTextView, Preconditions.decode(""));
            ClickBinder.bindClick(andTextView, new RefreshIfReady(holder));
        }
        // Runs whether the summary was shown or hidden.
        CurrentWeatherHolder.bindMinuteCast(holder);
        return Unit.INSTANCE;
    }
}
