/*
 * Runnable that loads one work spec by id and registers it with the processor passed to the
 * constructor, but only when the spec exists and has constraints. While holding the monitor of the
 * processor's v, it puts the spec into y under its id, adds it to z and then passes z to A's b.
 */
package app.work.foreground;

import androidx.work.impl.WorkDatabase;

import model.WorkSpec;
import model.WorkSpecDao;
import model.WorkSpecDaoImpl;

public final class ForegroundUpdateTask implements Runnable {

    public final WorkDatabase database;

    public final String workSpecId;

    public final androidx.work.impl.foreground.a_2 processor;

    public ForegroundUpdateTask(androidx.work.impl.foreground.a_2 processor, WorkDatabase workDatabase, String str) {
        this.processor = processor;
        this.database = workDatabase;
        this.workSpecId = str;
    }

    @Override
    public final void run() {
        WorkSpecDao workSpecDao = this.database.v();
        String str = this.workSpecId;
        // The cast requires the database's DAO to be WorkSpecDaoImpl; any other implementation
        // throws ClassCastException here.
        WorkSpec workSpec = ((WorkSpecDaoImpl) workSpecDao).getWorkSpec(str);
        // A missing spec or one without constraints leaves the processor unchanged.
        if (workSpec == null || !workSpec.hasConstraints()) {
            return;
        }
        // All three updates happen under one lock, so other code that synchronizes on the same
        // object sees them together.
        synchronized (this.processor.v) {
            this.processor.y.put(this.workSpecId, workSpec);
            this.processor.z.add(workSpec);
            androidx.work.impl.foreground.a_2 foregroundProcessor = this.processor;
            foregroundProcessor.A.b(foregroundProcessor.z);
        }
    }
}
