package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import app.base.BaseFragment;
import checks.Preconditions;

public final class FinishOnClickListener implements View.OnClickListener {
    public FinishOnClickListener(BaseFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public final int type;
    public final BaseFragment owner;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                BaseFragment homeOwner = (HomeFragment) this.owner;
                int flag = HomeFragment.HOME_FLAG;
                Preconditions.checkArgumentNotNull(homeOwner, Preconditions.message(""));
                Activity activity = homeOwner.getHostActivity();
                if (activity == null) {
                } else {
                    activity.finish();
                }
                return;
            }
            default: {
                BaseFragment panelOwner = (DetailPanelFragment) this.owner;
                int flag = DetailPanelFragment.PANEL_FLAG;
                Preconditions.checkArgumentNotNull(panelOwner, Preconditions.message(""));
                Activity activity = panelOwner.getHostActivity();
                if (activity == null) {
                } else {
                    activity.finish();
                }
                return;
            }
        }
    }
}
