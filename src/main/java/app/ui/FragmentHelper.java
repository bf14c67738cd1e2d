/*
 * Reads a Parcelable argument from a fragment's arguments bundle, and creates and attaches dialog
 * fragments by class. showFragment makes the instance by reflection, sets the bundle on it and
 * commits an add transaction to the given FragmentManager, then returns the instance.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import checks.Preconditions;

public final class FragmentHelper {
    public static final String ARGUMENTS_KEY = Preconditions.text("");
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    /**
     * Returns null when the fragment has no arguments bundle or when nothing is stored under
     * ARGUMENTS_KEY. The element type T is not checked.
     */
    public final <T extends Parcelable> T getParcelableArgument(Fragment fragment) {
        Preconditions.checkNotNull(fragment, Preconditions.text(""));
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments.getParcelable(ARGUMENTS_KEY);
        }
        return null;
    }

    public static DialogFragment showFragment(FragmentHelper helper, Class fragmentClass, FragmentManager fragmentManager, Bundle args, int defaultsMask) {
        Object instance = null;
        // A set 0x10 bit in the defaults mask means no arguments bundle was given
        if ((defaultsMask & 0x10) != 0) {
            args = null;
        }
        Objects.requireNonNull(helper);
        Preconditions.text("");
        Preconditions.text("");
        try {
            instance = fragmentClass.newInstance();
            if (args != null) {
                ((DialogFragment) instance).setArguments(args);
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Container id 0 and a null tag add the fragment without placing it in any view; a
            // DialogFragment then shows in its own window.
            transaction.add(0, (Fragment) instance, null);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Preconditions.requireNotNull(instance);
        return (DialogFragment) instance;
    }
}
