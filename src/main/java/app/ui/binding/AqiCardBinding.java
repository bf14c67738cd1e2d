/*
 * Keeps references to the views of a card built around a DashBoardView: six LinearLayout rows,
 * each pairing an indicator view with a value text, plus level, value and info texts. The
 * constructor takes the views by position from the inflating code and stores each one once.
 * getRoot hands back the outer ConstraintLayout. No view is created, found or validated here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.DashBoardView;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class AqiCardBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final DashBoardView dashBoard;
    public final LinearLayout rowFirst;
    public final LinearLayout rowSecond;
    public final LinearLayout rowThird;
    public final LinearLayout rowFourth;
    public final LinearLayout rowFifth;
    public final LinearLayout rowSixth;
    public final TextView aqiLevelText;
    public final AndTextView aqiValueText;
    public final AndTextView infoButton;
    public final View firstIndicator;
    public final AndTextView firstValue;
    public final View secondIndicator;
    public final AndTextView secondValue;
    public final View thirdIndicator;
    public final AndTextView thirdValue;
    public final View fourthIndicator;
    public final AndTextView fourthValue;
    public final View fifthIndicator;
    public final AndTextView fifthValue;
    public final View sixthIndicator;
    public final AndTextView sixthValue;

    /**
     * Argument order does not follow field order. Arguments view8 to view22 mix single texts with
     * indicator/value pairs, so a caller must pass them in exactly this sequence.
     */
    public AqiCardBinding(ConstraintLayout root, DashBoardView dashBoard, LinearLayout view2, LinearLayout view3, LinearLayout view4, LinearLayout view5, LinearLayout view6, LinearLayout view7, AndTextView view8, AndTextView view9, View view10, AndTextView view11, AndTextView view12, View view13, AndTextView view14, View view15, AndTextView view16, View view17, AndTextView view18, View view19, AndTextView view20, View view21, AndTextView view22) {
        this.root = root;
        this.dashBoard = dashBoard;
        this.rowFirst = view2;
        this.rowSecond = view3;
        this.rowThird = view4;
        this.rowFourth = view5;
        this.rowFifth = view6;
        this.rowSixth = view7;
        // view8 is declared as AndTextView but stored in a field typed TextView, so aqiLevelText
        // shows callers only the TextView methods.
        this.aqiLevelText = view8;
        this.aqiValueText = view9;
        // infoButton takes the twelfth argument, so the first pair is view10 and view11 and the
        // second pair starts at view13. Moving an argument at the call site would cross-wire the
        // rows.
        this.infoButton = view12;
        this.firstIndicator = view10;
        this.firstValue = view11;
        this.secondIndicator = view13;
        this.secondValue = view14;
        this.thirdIndicator = view15;
        this.thirdValue = view16;
        this.fourthIndicator = view17;
        this.fourthValue = view18;
        this.fifthIndicator = view19;
        this.fifthValue = view20;
        this.sixthIndicator = view21;
        this.sixthValue = view22;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
