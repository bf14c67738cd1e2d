/*
 * Zero-argument action that opens the allergy detail screen for an indices page. It passes the
 * page's location and a copy of its index list as intent extras. It does nothing unless both the
 * index list and the location are set on the page, so an early call just returns Unit.
 */
package app.weather.ui3;

import android.content.Context;
import android.content.Intent;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import com.jaldafen.channel.forecast.live.weather.ui.activity.AllergyMoreActivity;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import extensions.ContextProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OpenAllergyMoreLambda extends LambdaBase implements Function0 {
    public final IndicesPage viewModel;

    @Override
    public final Object invoke() {
        LocationObject location;
        AllergyMoreActivity.Companion companion;
        Context context;
        Intent intent;
        IndicesPage viewModel = this.viewModel;
        List indices = viewModel.indices;
        // Both checks must pass; a null list or a null location falls through to the final return
        // without opening any screen.
        if (indices != null) {
            location = viewModel.location;
            if (location != null) {
                companion = AllergyMoreActivity.INSTANCE;
                context = ContextProvider.from(viewModel);
                Objects.requireNonNull(companion);
                Preconditions.decode("");
                intent = new Intent(context, AllergyMoreActivity.class);
                intent.putExtra(Preconditions.decode(""), location);
                String listKey = Preconditions.decode("");
                // Copied into a new ArrayList because putParcelableArrayListExtra takes an
                // ArrayList, and its elements must be Parcelable for the intent to carry them.
                ArrayList list = new ArrayList(indices);
                intent.putParcelableArrayListExtra(listKey, list);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public OpenAllergyMoreLambda(IndicesPage viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
