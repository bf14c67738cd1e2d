// Stand-in for an internal of Firebase datatransport (transport-runtime) whose code was merged into an app class: the SQLiteEventStore function that tells whether a cursor holds any row.
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package readers;

import android.database.Cursor;

import storage.CursorMapper;

public final class ResultReaders {
    public static final CursorMapper.CursorMapperCallback READER = cursor -> ((Cursor) cursor).getCount() > 0;
}
