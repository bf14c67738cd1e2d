package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.DashBoardView;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class AqiCardBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final DashBoardView dashBoard;

    public AqiCardBinding(ConstraintLayout root, DashBoardView dashBoard, LinearLayout view2, LinearLayout view3, LinearLayout view4, LinearLayout view5, LinearLayout view6, LinearLayout view7, AndTextView view8, AndTextView view9, View view10, AndTextView view11, AndTextView view12, View view13, AndTextView view14, View view15, AndTextView view16, View view17, AndTextView view18, View view19, AndTextView view20, View view21, AndTextView view22) {
        this.root = root;
        this.dashBoard = dashBoard;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
