package app.field.export;

import a1.C;
import a1.w;

import e0.l_2;

import o0.B_2;
import o0.y;

/**
 * Reads the program map table of one program of a transport stream and retires its PID once read.
 */
public final class PmtReader implements y {
    private final B_2 owner;
    private final int pid;

    public PmtReader(B_2 owner, int pid) {
        this.owner = owner;
        this.pid = pid;
    }

    @Override
    public void init(C timestampAdjuster, l_2 output, TrackIdGenerator idGenerator) {
    }

    @Override
    public void consume(w sectionData) {
        // table_id 2 marks a program map section
        if (sectionData.readUnsignedByte() != 2) {
            return;
        }
        // Outside HLS each table is read once; mode 1 expects a single program.
        if (owner.a != 2) {
            owner.f.remove(pid);
            owner.l = owner.a == 1 ? 0 : owner.l - 1;
        }
    }
}
