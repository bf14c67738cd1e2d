/*
 * Callback that fills a fragment transaction for the photography activity: it builds a
 * LocationDetailFragment2, gives it the LocationObject from the activity's launching intent as an
 * argument, and places it in fragment_container. The location is copied from the intent extra to
 * the fragment arguments as is, so a missing extra puts a null location in the bundle.
 */
package app.ui.callbacks;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import android.os.Bundle;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.fragment.app.Fragment;

import app.weather.ui2.LocationDetailFragment2;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.PhotographyActivity;

public final class AddLocationFragmentAction
  extends LambdaBase
  implements Function1
{
  public final PhotographyActivity activity;
  
  public AddLocationFragmentAction(PhotographyActivity paramPhotographyActivity)
  {
    super(1);
    activity = paramPhotographyActivity;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction)paramObject;
    Fragment fragment = new LocationDetailFragment2();
    // The activity's intent is read on each invocation, so the location comes from whatever intent
    // the activity holds at that moment.
    LocationObject location = (LocationObject)activity.getIntent().getParcelableExtra(Preconditions.decode(""));
    Bundle bundle = new Bundle();
    // The argument key comes from the same decode call as the extra key above, so the read and the
    // write use one name.
    bundle.putParcelable(Preconditions.decode(""), location);
    fragment.setArguments(bundle);
    transaction.replace(R.id.fragment_container, fragment);
    return Unit.INSTANCE;
  }
}
