package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.k_2;

import java.util.Objects;

import checks.Preconditions;

public final class FragmentHelper {
    public static final String ARGUMENTS_KEY = Preconditions.text("");
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    public final <T extends Parcelable> T getParcelableArgument(Fragment fragment) {
        Preconditions.checkNotNull(fragment, Preconditions.text(""));
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments.getParcelable(ARGUMENTS_KEY);
        }
        return null;
    }

    public static k_2 showFragment(FragmentHelper helper, Class fragmentClass, FragmentManager fragmentManager, Bundle args, int defaultsMask) {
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
                ((k_2) instance).setArguments(args);
            }
            a_2 transaction = new a_2(fragmentManager);
            transaction.g(0, (Fragment) instance, null, 1);
            transaction.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Preconditions.requireNotNull(instance);
        return (k_2) instance;
    }
}
