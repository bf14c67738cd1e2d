/*
 * Handles a choice in a settings dialog for one of two fragments, picked by mode. Mode 0, with a
 * MainSettingsFragment, changes the app language: it records the chosen entry of DaysChartFlag's
 * locale map, reapplies a locale to the context and restarts MainActivity. Any other mode, with a
 * SettingsFragment, stores a pressure unit and refreshes that row of the settings list. The
 * fragment given to the constructor has to match the mode, because each branch casts it.
 */
package app.ui.callbacks;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import java.util.Locale;

import app.weather.ui3.Quadruple;
import app.base.AppPreferences;
import app.base.BaseFragment;
import app.ui.binding.ForecastListBinding;
import features.DaysChartFlag;
import app.weather.ui2.SettingsFragment;
import storage.PreferenceStore;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the language branch; every other value selects the pressure-unit branch.
     */
    public final int mode;
    /**
     * Cast to MainSettingsFragment in mode 0 and to SettingsFragment otherwise, so a mismatched
     * pair throws ClassCastException on the first click.
     */
    public final BaseFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                MainSettingsFragment fragment = (MainSettingsFragment) this.fragment;
                Preconditions.checkNotNullParameter(fragment, Preconditions.decode(""));
                // The dialog is dismissed before any other work, so it closes even when the
                // already selected entry is picked again.
                dialog.dismiss();
                DaysChartFlag flag = DaysChartFlag.INSTANCE;
                // Picking the entry that is already selected ends the click here, with nothing
                // stored and no restart.
                if (DaysChartFlag.selectedIndex != which) {
                    Quadruple info = (Quadruple) flag.getLocaleMap().get(which);
                    // When the map has no entry for which, nothing is stored and selectedIndex
                    // keeps its old value, but the locale steps and the restart below still run.
                    if (info != null) {
                        DaysChartFlag.selectedIndex = which;
                        AppPreferences prefs = AppPreferences.instance;
                        // Example: an entry whose first is "en" and whose second is "US" is stored
                        // as "en-US" under keyLocationName.
                        String code = ((String) info.first) + "-" + ((String) info.second);
                        prefs.ensureMigrated(null);
                        PreferenceStore.store.putString(AppPreferences.keyLocationName, code);
                    }
                    Context context = fragment.requireContext();
                    Preconditions.checkNotNullExpressionValue(context, Preconditions.decode(""));
                    Preconditions.decode("");
                    AppPreferences prefs = AppPreferences.instance;
                    prefs.ensureMigrated(null);
                    String token = PreferenceStore.store.getString(AppPreferences.keyToken, null);
                    // The locale is rebuilt only when a non-empty value is stored under keyToken;
                    // with none, the context is left unchanged at this step.
                    if (!TextUtils.isEmpty(token)) {
                        prefs.ensureMigrated(null);
                        String accessToken = PreferenceStore.store.getString(AppPreferences.keyToken, null);
                        String langPart = "";
                        // Language comes from the keyToken value, falling back to the device
                        // default language only if this second read returns null.
                        if (accessToken == null) {
                            Locale defLocale = Locale.getDefault();
                            langPart = defLocale.getLanguage();
                        } else {
                            langPart = accessToken;
                        }
                        prefs.ensureMigrated(null);
                        String countryCode = PreferenceStore.store.getString(AppPreferences.keyVersion, null);
                        // A missing keyVersion value falls back to the device default country.
                        if (countryCode == null) {
                            Locale defLocale = Locale.getDefault();
                            countryCode = defLocale.getCountry();
                        }
                        Locale customLocale = new Locale(langPart, countryCode);
                        // API 24 and later use applyLocale; older versions use applyLocaleLegacy.
                        if (Build.VERSION.SDK_INT >= 24) {
                            flag.applyLocale(context, customLocale);
                        } else {
                            flag.applyLocaleLegacy(context, customLocale);
                        }
                    }
                    Context resetContext = fragment.requireContext();
                    Preconditions.checkNotNullExpressionValue(resetContext, Preconditions.decode(""));
                    Preconditions.decode("");
                    String lastLocationKey = prefs.getLastLocationKey();
                    // found becomes true when the last location key equals the default string, or
                    // when it matches the "first-second" form of any map entry whose first part is
                    // non-empty; an empty key leaves it false.
                    boolean matchesDefault = TextUtils.equals(lastLocationKey, Preconditions.decode(""));
                    boolean found = false;

                    if (!matchesDefault) {
                        if (!TextUtils.isEmpty(lastLocationKey)) {
                            // The scan stops at the first match; entries that are null or have an
                            // empty first part are skipped.
                            for (Number number : flag.getLocaleMap().keySet()) {
                                int idx = number.intValue();
                                Quadruple quad = (Quadruple) flag.getLocaleMap().get(idx);
                                if (quad != null && !TextUtils.isEmpty((CharSequence) quad.first)
                                        && TextUtils.equals(lastLocationKey, ((String) quad.first) + "-" + ((String) quad.second))) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        found = true;
                    }

                    boolean hasDefaultIndex = false;
                    // A null locale is applied to the context only when there is a match and
                    // selectedIndex is 0 or more.
                    if (found) {
                        int selected = DaysChartFlag.selectedIndex;
                        if (selected >= 0) hasDefaultIndex = true;
                        if (hasDefaultIndex) {
                            if (Build.VERSION.SDK_INT >= 24) {
                                flag.applyLocale(resetContext, null);
                            } else {
                                flag.applyLocaleLegacy(resetContext, null);
                            }
                        }
                    }

                    // Cached layouts are dropped before the restart, so views inflated afterwards
                    // are not served from the old cache.
                    fragment.requireContext().getResources().flushLayoutCache();
                    Context restartContext = fragment.getContext();
                    Intent intent = new Intent(restartContext, MainActivity.class);
                    // The new MainActivity is started with a fixed flag set; the hosting activity,
                    // if there still is one, is then finished.
                    intent.setFlags(268468224);
                    fragment.requireContext().startActivity(intent);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                break;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) this.fragment;
                Preconditions.checkNotNullParameter(fragment, Preconditions.decode(""));
                AppPreferences prefs = AppPreferences.instance;
                // Example: which = 2 stores unit 2, and the label and icon for that unit are then
                // read back from the preferences.
                prefs.setPressureUnit(which);
                int subtitleRes = prefs.getPressureUnitLabelRes();
                int clinit = SettingsFragment.DEFAULT_TAB;
                // Row 15 gets the new subtitle and icon; setItemStatus returns the adapter
                // position that is refreshed below.
                fragment.setItemSubtitleRes(15, subtitleRes);
                int iconRes = prefs.getPressureUnitIconRes();
                int pos = fragment.setItemStatus(15, iconRes);
                ViewBinding binding = fragment.binding;
                // The fragment's binding must be set here; a null binding fails this check before
                // the adapter is touched.
                Preconditions.checkNotNull(binding);
                RecyclerView.Adapter adapter = ((ForecastListBinding) binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(pos);
                }
                // Unlike mode 0, this branch dismisses the dialog last, after the list row has
                // been refreshed.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }

    public DialogChoiceListener(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
