/*
 * Returns true when any of a chain of device and install checks matches, and false otherwise. The
 * chain runs only when a Remote Config flag read through FlagReader is on or the caller passes
 * skipRemoteConfigCheck; if neither holds, it returns false. The steps go in order: a
 * Settings.Global value, Build field comparisons, two file paths, a Settings.Secure value, then
 * the installing package. The first step that matches yields true. It returns false only when
 * every step finds nothing and the installer equals an expected decoded name. Every string it
 * compares against is decoded at call time.
 */
package app.ads;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.jaldafen.channel.forecast.live.weather.base.App;

import checks.Preconditions;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import errors.ExceptionUtils;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

public final class TamperDetector {
    public static final TamperDetector instance = new TamperDetector();

    public final boolean isTampered(boolean skipRemoteConfigCheck) {
        boolean result = false;
        boolean enabled;
        try {
            // Any failure reading the flag is logged and recorded in Crashlytics and counted as
            // off, so only skipRemoteConfigCheck can then start the checks.
            enabled = FlagReader.INSTANCE.getBoolean(Preconditions.decode(""));
        } catch (Throwable error) {
            String msg = ExceptionUtils.join("", new StringBuilder(), "");
            Preconditions.checkParameterNotNull(msg, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.eventQueue;
                queue.worker.submit(new ReportTask(queue, elapsed, msg));
            } catch (Throwable ignored) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Throwable ignored) {
            }
            enabled = false;
        }
        // With the flag off and no skip requested, result stays false and every check below is
        // bypassed.
        if (enabled || skipRemoteConfigCheck) {
            App.AppCompanion companion = App.companion;
            Context ctx = App.instance;
            Preconditions.checkNotNull(ctx);
            Preconditions.decode("");
            // A missing setting reads as the default 0, and any positive value jumps straight to
            // result = true.
            int globalFlag = Settings.Global.getInt(ctx.getContentResolver(), Preconditions.decode(""), 0);
            if (globalFlag <= 0) {
                // compares build properties against known values
                boolean buildMatched;
                try {
                    // buildMatched starts true and turns false only when every nested comparison
                    // fails. The first match leaves it true and skips the later Build fields.
                    buildMatched = true;
                    String fingerprint = Build.FINGERPRINT;
                    Preconditions.checkExpressionNotNull(fingerprint, Preconditions.decode(""));
                    if (!fingerprint.startsWith(Preconditions.decode(""))) {
                        Preconditions.decode("");
                        // Locale.ROOT keeps the lowercasing independent of the device language, so
                        // the substring tests behave the same on every locale.
                        Locale locale = Locale.ROOT;
                        String lowerCase = fingerprint.toLowerCase(locale);
                        Preconditions.checkExpressionNotNull(lowerCase, Preconditions.decode(""));
                        if (!StringsKt.contains(lowerCase, Preconditions.decode(""), false)) {
                            Preconditions.decode("");
                            String lowerCase2 = fingerprint.toLowerCase(locale);
                            Preconditions.checkExpressionNotNull(lowerCase2, Preconditions.decode(""));
                            if (!StringsKt.contains(lowerCase2, Preconditions.decode(""), false)) {
                                String model = Build.MODEL;
                                Preconditions.checkExpressionNotNull(model, Preconditions.decode(""));
                                // The false argument turns ignoreCase off, so these model tests
                                // are case-sensitive.
                                if (!StringsKt.contains(model, Preconditions.decode(""), false)) {
                                    Preconditions.decode("");
                                    if (!StringsKt.contains(model, Preconditions.decode(""), false)) {
                                        Preconditions.decode("");
                                        if (!StringsKt.contains(model, Preconditions.decode(""), false)) {
                                            Preconditions.decode("");
                                            if (!StringsKt.contains(model, Preconditions.decode(""), false)) {
                                                String serial = Build.SERIAL;
                                                Preconditions.checkExpressionNotNull(serial, Preconditions.decode(""));
                                                String lowerSerial = serial.toLowerCase(locale);
                                                Preconditions.checkExpressionNotNull(lowerSerial, Preconditions.decode(""));
                                                // The serial is lowercased and compared for
                                                // equality, not containment.
                                                if (!Preconditions.areEqual(lowerSerial, Preconditions.decode(""))) {
                                                    Preconditions.decode("");
                                                    if (!StringsKt.contains(model, Preconditions.decode(""), false)) {
                                                        String manufacturer = Build.MANUFACTURER;
                                                        Preconditions.checkExpressionNotNull(manufacturer, Preconditions.decode(""));
                                                        if (!StringsKt.contains(manufacturer, Preconditions.decode(""), false)) {
                                                            String brand = Build.BRAND;
                                                            Preconditions.checkExpressionNotNull(brand, Preconditions.decode(""));
                                                            boolean prefixMatch = false;
                                                            // Brand and device must both start with their
                                                            // prefixes to count as one match. Failing that,
                                                            // PRODUCT is compared for equality, and buildMatched
                                                            // turns false only when that also differs.
                                                            if (brand.startsWith(Preconditions.decode(""))) {
                                                                String device = Build.DEVICE;
                                                                Preconditions.checkExpressionNotNull(device, Preconditions.decode(""));
                                                                prefixMatch = device.startsWith(Preconditions.decode(""));
                                                            }
                                                            if (!prefixMatch && !Preconditions.areEqual(Preconditions.decode(""), Build.PRODUCT)) {
                                                                buildMatched = false;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable error) {
                    // An exception anywhere in the chain counts as no Build match, so the file
                    // check still runs.
                    error.printStackTrace();
                    buildMatched = false;
                }
                if (!buildMatched) {
                    boolean fileCheck;
                    try {
                        // The second path is checked only when the first does not exist. Either
                        // one existing gives true, and an exception such as a SecurityException
                        // counts as false.
                        fileCheck = new File(Preconditions.decode("")).exists()
                                || new File(Preconditions.decode("")).exists();
                    } catch (Throwable error) {
                        error.printStackTrace();
                        fileCheck = false;
                    }
                    if (!fileCheck) {
                        App.AppCompanion companion2 = App.companion;
                        Context ctx2 = App.instance;
                        Preconditions.checkNotNull(ctx2);
                        // Only the exact value 1 counts; a missing key reads as 0 and the
                        // installer check follows.
                        int secureFlag = Settings.Secure.getInt(ctx2.getContentResolver(), Preconditions.decode(""), 0);
                        if (secureFlag != 1) {
                            boolean fromExpectedInstaller;
                            try {
                                Context ctx3 = App.instance;
                                Preconditions.checkNotNull(ctx3);
                                PackageManager packageManager = ctx3.getPackageManager();
                                Context ctx4 = App.instance;
                                Preconditions.checkNotNull(ctx4);
                                // A null or empty installer name, as for a package installed
                                // outside a store, counts as not expected.
                                String installerPackageName = packageManager.getInstallerPackageName(ctx4.getPackageName());
                                if (installerPackageName != null && installerPackageName.length() != 0) {
                                    fromExpectedInstaller = Preconditions.areEqual(Preconditions.decode(""), installerPackageName);
                                } else {
                                    fromExpectedInstaller = false;
                                }
                            } catch (Exception e) {
                                // Lookup failures, such as an unknown package name, also count as
                                // not expected.
                                fromExpectedInstaller = false;
                            }
                            if (fromExpectedInstaller) {
                                // result is still false here, so once the checks have started this
                                // is the only path that returns false.
                                return result;
                            }
                        }
                    }
                }
            }
            // Reached by every check that matched and by an installer other than the expected one.
            result = true;
        }
        return result;
    }

    /** The same detector under the name other callers use. */
    public static final TamperDetector INSTANCE = instance;
}
