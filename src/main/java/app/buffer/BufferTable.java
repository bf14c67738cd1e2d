package app.buffer;

import app.shared.SharedInstances;

import java.nio.ByteBuffer;

public class BufferTable {

    public ByteBuffer buffer;
    public int vtableStart;
    public int vtableSize;
    public int tablePos;

    public BufferTable() {
        if (SharedInstances.instance == null) {
            SharedInstances.instance = new SharedInstances();
        }
    }

    // Points this table at tablePos in buffer and reads where its vtable starts and how long it is.
    public final void init(int tablePos, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.tablePos = tablePos;
            this.vtableStart = tablePos - buffer.getInt(tablePos);
            this.vtableSize = this.buffer.getShort(this.vtableStart);
        } else {
            this.tablePos = 0;
            this.vtableStart = 0;
            this.vtableSize = 0;
        }
    }

    // Offset stored in the vtable at fieldIndex, or 0 when the vtable is too short.
    public final int getFieldOffset(int fieldIndex) {
        return fieldIndex < vtableSize ? (int) buffer.getShort(vtableStart + fieldIndex) : 0;
    }
}
