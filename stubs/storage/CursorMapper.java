// Stand-in for an internal of Firebase datatransport (transport-runtime) whose code was merged into an app class: SQLiteEventStore; nested CursorMapperCallback is its Function (cursor or database -> result).
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import logs.CursorLogger;
import transport.EventContext;

public abstract class CursorMapper {
    public static final CursorLogger LOGGER = new CursorLogger();

    public interface CursorMapperCallback {
        Object apply(Object value);
    }

    public abstract SQLiteDatabase getDatabase();

    public abstract Long findContextId(SQLiteDatabase database, EventContext context);

    // Runs the function on the cursor and closes it (tryWithCursor).
    public static Object readBoolean(Cursor cursor, CursorMapperCallback function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
