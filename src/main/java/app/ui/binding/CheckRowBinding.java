/*
 * Serves two row layouts with one class. Each constructor fills all eleven view fields, but only
 * some get views of their own and the rest point at another view of the same row. Which fields are
 * meaningful depends on the constructor that built the instance. getRoot and getLayout both return
 * the same root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.er, R.layout.f3: the views its callers reach, handed over by the inflating code. */
public final class CheckRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final View checkedIcon;
    public final View checkedOption;
    public final View dateText;
    public final AndTextView firstWindowText;
    public final View riseSetText;
    public final View secondWindowText;
    public final View setRiseText;
    public final AndTextView title;
    public final View uncheckedIcon;
    public final View uncheckedOption;

    /**
     * Image row form: firstWindowText aliases title and secondWindowText aliases root.
     * setRiseText, uncheckedIcon and uncheckedOption all alias checkedIcon, so hiding any of those
     * hides the checked icon.
     */
    public CheckRowBinding(LinearLayout root, ImageView checkedIcon, ImageView checkedOption, RelativeLayout dateText, RelativeLayout riseSetText, AndTextView title) {
        this.root = root;
        this.checkedIcon = checkedIcon;
        this.checkedOption = checkedOption;
        this.dateText = dateText;
        this.firstWindowText = title;
        this.riseSetText = riseSetText;
        this.secondWindowText = root;
        this.setRiseText = checkedIcon;
        this.title = title;
        this.uncheckedIcon = checkedIcon;
        this.uncheckedOption = checkedIcon;
    }

    /**
     * Text row form: checkedIcon, title and uncheckedOption alias dateText, checkedOption aliases
     * riseSetText, and uncheckedIcon aliases root. Code that toggles the icon fields on such a row
     * therefore acts on the text cells or on the row itself.
     */
    public CheckRowBinding(LinearLayout root, AndTextView dateText, AndTextView riseSetText, AndTextView setRiseText, AndTextView firstWindowText, AndTextView secondWindowText) {
        this.root = root;
        this.checkedIcon = dateText;
        this.checkedOption = riseSetText;
        this.dateText = dateText;
        this.firstWindowText = firstWindowText;
        this.riseSetText = riseSetText;
        this.secondWindowText = secondWindowText;
        this.setRiseText = setRiseText;
        this.title = dateText;
        this.uncheckedIcon = root;
        this.uncheckedOption = dateText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** The root row under the name the view holders read it by. */
    public final LinearLayout getLayout() {
        return this.root;
    }
}
