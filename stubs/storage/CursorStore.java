// Stand-in for an internal of Firebase datatransport (transport-runtime) whose code was merged into an app class: SQLiteEventStore, seen from the blob-reading case: its payload encoding and its Function.
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package storage;

import format.DataFormat;

public final class CursorStore {
    public static final DataFormat FORMAT = new DataFormat("proto");

    public interface CursorMapper extends storage.CursorMapper.CursorMapperCallback {
    }
}
