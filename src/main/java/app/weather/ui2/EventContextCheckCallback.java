/*
 * Two-value callback whose target and value are cast according to the interface used. It can
 * forward both, with the argument, to a static helper. It can check in SQLite whether any event
 * row exists for a context. It can also clear a radar fragment's loading flag and reload frames.
 */
package app.weather.ui2;

import android.database.sqlite.SQLiteDatabase;

import checks.Preconditions;
import io.reactivex.functions.Action;
import readers.ResultReaders;
import storage.CursorMapper;
import transport.EventContext;

public final class EventContextCheckCallback implements Action, com.applovin.exoplayer2.l.p_2.a_2,
        CursorMapper.CursorMapperCallback {
    public final Object target;
    public final Object value;

    public EventContextCheckCallback(Object target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void invoke(Object p1) {
        com.applovin.exoplayer2.a.a_2.c((com.applovin.exoplayer2.a.b_2.a_2) target, (String) value,
                (com.applovin.exoplayer2.a.b_2) p1);
    }

    // Returns whether any event is stored for the given context.
    @Override
    public final Object apply(Object db) {
        // Looks up the context's id first; an unknown context returns false without querying the
        // events table.
        CursorMapper mapper = (CursorMapper) this.target;
        EventContext ctx = (EventContext) this.value;
        SQLiteDatabase database = (SQLiteDatabase) db;
        Long contextId = mapper.findContextId(database, ctx);
        if (contextId == null)
            return false;
        String id = contextId.toString();
        String query = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
        // LIMIT 1 stops at the first matching row, so the read tells whether a row exists rather
        // than counting rows.
        return (Boolean) CursorMapper.readBoolean(mapper.getDatabase()
                .rawQuery(query, (String[]) (new String[]{id})),
                ResultReaders.READER);
    }

    @Override
    public final void run() {
        RadarMapFragment fragment = (RadarMapFragment) this.target;
        String key = (String) this.value;
        Preconditions.checkNotNullParameter(fragment, "");
        Preconditions.checkNotNullParameter(key, "");
        // Marks the key as no longer loading before frames are reloaded with true; the loading
        // indicator is hidden only while the fragment is animating.
        fragment.loadingFlags.put(key, Boolean.FALSE);
        if (fragment.isAnimating) {
            fragment.setLoadingVisible(false);
        }
        fragment.loadFrames(true);
    }
}
