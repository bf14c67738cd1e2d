// Stand-in for a JSON-reading internal of Firebase (R8 merged its parser callbacks into app classes): another name of the same parser interface and read (see json.JsonValueReader).
// It reads one JSON value into plain Java values (objects to maps, arrays to lists).
package jsonio;

import android.util.JsonReader;

import json.JsonValueReader;

public final class JsonAdapter {
    public interface Reader {
        Object read(JsonReader reader);
    }

    public static Object read(JsonReader reader) {
        return JsonValueReader.read(reader);
    }
}
