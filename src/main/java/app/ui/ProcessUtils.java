/*
 * Gives each process of the app its own WebView data directory on API 28 and above. The current
 * process name is found by matching Process.myPid against ActivityManager's running processes. A
 * process whose name differs from the package name gets a WebView directory suffix, and then
 * lockWebViewDataDir probes a lock file under the app data directory. A failure is printed and
 * sent to Crashlytics both as a message and as a non-fatal report.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Iterator;
import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import checks.Preconditions;

public final class ProcessUtils {
    public static String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        Iterator it = ((ActivityManager) context.getSystemService(ActivityManager.class)).getRunningAppProcesses().iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            if (runningAppProcessInfo.pid == Process.myPid()) {
                return runningAppProcessInfo.processName;
            }
        }
        return null;
    }

    public static void setupWebViewDataDirectory(Context context) {
        // WebView.setDataDirectorySuffix exists only from API 28, so older versions skip all of
        // this.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        try {
            String lockSuffix = "";
            String currentProcessName = getCurrentProcessName(context);
            // Secondary processes need their own WebView data directory
            if (!TextUtils.equals(context.getPackageName(), currentProcessName)) {
                if (TextUtils.isEmpty(currentProcessName)) {
                    currentProcessName = context.getPackageName();
                }
                String dataDirSuffix = currentProcessName + Preconditions.text("");
                // Android rejects a suffix set after a WebView has been created in this process,
                // and the catch below handles that failure.
                WebView.setDataDirectorySuffix(dataDirSuffix);
                lockSuffix = Preconditions.text("") + dataDirSuffix;
            }
            lockWebViewDataDir(context, lockSuffix);
        } catch (Exception e) {
            e.printStackTrace();
            String logMessage = Preconditions.text("") + getCurrentProcessName(context);
            Preconditions.checkNotNull(logMessage, Preconditions.text(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                // The message is submitted to the controller's worker together with the time
                // elapsed since the session's start time, rather than being handled on this
                // thread.
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.worker.submit(new ReportTask(queue, elapsed, logMessage));
            } catch (Throwable ignored) {
            }
            Preconditions.text("");
            try {
                FirebaseCrashlytics.getInstance().report(e);
            } catch (Throwable ignored) {
            }
        }
    }

    @TargetApi(28)
    public static void lockWebViewDataDir(Context context, String suffix) {
        String lockPath = context.getDataDir().getAbsolutePath() + Preconditions.text("") + suffix + Preconditions.text("");
        File file = new File(lockPath);
        // Nothing happens when the lock file is missing. The method only recreates the file after
        // deleting it.
        if (file.exists()) {
            try {
                FileLock tryLock = new RandomAccessFile(file, Preconditions.text("")).getChannel().tryLock();
                // tryLock returns null while another process holds an overlapping lock. When the
                // lock is acquired it is released at once, because this step only probes.
                if (tryLock != null) {
                    tryLock.close();
                } else if (file.delete()) {
                    // The lock is held elsewhere, so the file is recreated
                    try {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // If opening or locking throws, an existing file is deleted and recreated empty,
                // the same recovery used when the lock is held elsewhere.
                e.printStackTrace();
                if (file.exists() ? file.delete() : false) {
                    try {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                    } catch (Exception createError) {
                        createError.printStackTrace();
                    }
                }
            }
        }
    }
}
