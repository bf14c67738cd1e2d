// Stand-in for a JSON-reading internal of Firebase (R8 merged its parser callbacks into app classes): CrashlyticsReportJsonTransform (R8 name ra.a); nested a_3 is its ObjectParser.
// It reads one JSON value into plain Java values (objects to maps, arrays to lists).
package ra;

import android.util.JsonReader;

import json.JsonValueReader;

public final class a_2 {
    public interface a_3 {
        Object a(JsonReader reader);
    }

    public static Object b(JsonReader reader) {
        return JsonValueReader.read(reader);
    }
}
