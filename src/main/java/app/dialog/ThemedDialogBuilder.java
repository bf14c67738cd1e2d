package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert-dialog builder. The splash fills some of the dialog's parameters straight into {@link #params}
 * (AppCompat keeps its own parameter set package-private); they are handed to the builder when the dialog is created.
 */
public class ThemedDialogBuilder extends AlertDialog.Builder {
    public final Params params;

    public ThemedDialogBuilder(Context context) {
        super(context);
        this.params = new Params(getContext());
    }

    @Override
    public AlertDialog create() {
        setCancelable(params.mCancelable);
        if (params.mOnKeyListener != null) {
            setOnKeyListener(params.mOnKeyListener);
        }
        if (params.mNegativeButtonText != null) {
            setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener);
        }
        return super.create();
    }

    /** The dialog parameters callers set directly, under AppCompat's names. */
    public static final class Params {
        public final Context mContext;
        public boolean mCancelable = true;
        public DialogInterface.OnKeyListener mOnKeyListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public Params(Context context) {
            this.mContext = context;
        }
    }
}
