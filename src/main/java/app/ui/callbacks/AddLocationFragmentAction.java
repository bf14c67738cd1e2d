package app.ui.callbacks;

import android.os.Bundle;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.fragment.app.Fragment;

import app.weather.ui2.LocationDetailFragment2;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.PhotographyActivity;

public final class AddLocationFragmentAction
  extends be.g_2
  implements ae.l_2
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
    androidx.fragment.app.b0_2 transaction = (androidx.fragment.app.b0_2)paramObject;
    Fragment fragment = new LocationDetailFragment2();
    LocationObject location = (LocationObject)activity.getIntent().getParcelableExtra(x5.q_2.j(""));
    Bundle bundle = new Bundle();
    bundle.putParcelable(x5.q_2.j(""), location);
    fragment.setArguments(bundle);
    transaction.j(R.id.fragment_container, fragment);
    return sd.l_2.a;
  }
}
