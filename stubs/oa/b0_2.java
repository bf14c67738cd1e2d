// Stand-in for an internal of Firebase Crashlytics (R8 name oa.b0) whose code was merged into an app class: CrashlyticsReportWithSessionId.
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package oa;

import java.io.File;

public final class b0_2 {
    public final String sessionId;
    public final File reportFile;

    public b0_2(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String c() {
        return sessionId;
    }

    public File b() {
        return reportFile;
    }
}
