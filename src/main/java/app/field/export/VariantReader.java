/*
 * Parses one binary record from a BinaryReader into the inherited properties, with the layout
 * chosen by kind. Each layout reads and discards two 16-bit values and then reads a 32-bit flag
 * word. It hands the word to a FlagReader, which is called field by field with a flag bit and a
 * property key. Some bits become boolean properties directly. Counts returned by readField feed
 * later list or sized reads.
 */
package app.field.export;

import binary.FlagReader;
import java.util.ArrayList;
import util.BinaryReader;
import util.Guid;

public final class VariantReader extends RecordBase {
    /**
     * kind selects both the constructor layout and kindCode's result. Kinds other than 1 to 5
     * share the default layout.
     */
    public final int kind;

    public VariantReader(BinaryReader input, int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1: {
                ArrayList firstList = new ArrayList();
                ArrayList secondList = new ArrayList();
                ArrayList thirdList = new ArrayList();
                ArrayList fourthList = new ArrayList();
                ArrayList fifthList = new ArrayList();
                input.readUInt16();
                input.readUInt16();
                // Masking with 0xFFFFFFFF and narrowing back to int keeps the raw 32 bits. A word
                // with the top bit set becomes a negative int, and its bit tests still work.
                int flags = (int) (input.readInt32() & 4294967295L);
                // FlagReader writes into the same properties that the direct setProperty calls
                // below use. It receives the flag word before any field is read.
                FlagReader fields = new FlagReader(input, properties);
                fields.flags = flags;
                fields.readField(1, 4, 31330);
                fields.readField(2, 4, 31005);
                fields.readField(4, 4, 31000);
                // readField returns the value it read. This one is kept as the count for the
                // readList call that uses the same bit, 32, further down.
                int firstCount = fields.readField(32, 4, 31999);
                fields.readField(64, 1, 31045);
                fields.readField(256, 4, 31335);
                fields.readField(512, 4, 31340);
                fields.readField(2048, 4, 31345);
                fields.readField(4096, 4, 31350);
                int secondCount = fields.readField(32768, 4, 31999);
                int thirdCount = fields.readField(131072, 4, 31999);
                fields.readField(262144, 4, 31010);
                fields.readField(1048576, 4, 31355);
                int fourthCount = fields.readField(2097152, 4, 31999);
                fields.readField(4194304, 4, 31360);
                int fifthCount = fields.readField(8388608, 4, 31999);
                fields.readField(16777216, 2, 31070);
                // Bits 1024, 8192 and 524288 gate no readField in this layout and are stored
                // directly as booleans. For example, flags 0x400 sets 31450 true and the other two
                // false.
                properties.setProperty(31450, (flags & 1024) != 0);
                properties.setProperty(31455, (flags & 8192) != 0);
                properties.setProperty(31460, (flags & 524288) != 0);
                fields.readOptional(16, 31025);
                // Each readList gets the bit that gated its count above, together with that count.
                // The lists come after every scalar field.
                fields.readList(firstList, 32, firstCount);
                fields.readList(secondList, 32768, secondCount);
                fields.readList(thirdList, 131072, thirdCount);
                fields.readList(fourthList, 2097152, fourthCount);
                fields.readList(fifthList, 8388608, fifthCount);
                return;
            }
            case 2: {
                input.readUInt16();
                input.readUInt16();
                int flags = (int) (input.readInt32() & 4294967295L);
                FlagReader fields = new FlagReader(input, properties);
                fields.flags = flags;
                fields.readField(1, 4, 31000);
                fields.readField(2, 4, 31005);
                fields.readField(4, 4, 31010);
                fields.readField(32, 4, 31160);
                fields.readField(64, 4, 31165);
                fields.readField(128, 4, 31170);
                fields.readField(256, 4, 31175);
                fields.readField(512, 4, 31180);
                fields.readField(1024, 4, 31185);
                fields.readField(2048, 4, 31190);
                fields.readField(4096, 4, 31195);
                fields.readField(8192, 2, 31070);
                fields.readField(16384, 1, 31045);
                // This layout passes the bare bit 8, while layouts 3, 4 and 5 pass the bit already
                // masked with flags.
                fields.readOptional(8, 31025);
                return;
            }
            case 3: {
                input.readUInt16();
                input.readUInt16();
                int flags = (int) (input.readInt32() & 4294967295L);
                FlagReader fields = new FlagReader(input, properties);
                fields.flags = flags;
                fields.readField(1, 4, 31000);
                fields.readField(2, 4, 31005);
                fields.readField(4, 4, 31010);
                fields.readField(16, 1, 31045);
                fields.readField(32, 4, 31160);
                fields.readField(64, 4, 31165);
                fields.readField(128, 4, 31170);
                fields.readField(512, 4, 31175);
                fields.readField(1024, 4, 31180);
                fields.readField(2048, 4, 31185);
                fields.readField(4096, 4, 31186);
                fields.readField(8192, 4, 31190);
                fields.readField(16384, 2, 31490);
                fields.readField(32768, 2, 31195);
                fields.readField(65536, 2, 31070);
                // flags & 8 is 8 when the bit is set and 0 when it is clear. For example, flags
                // 0x0C gives 8.
                fields.readOptional(flags & 8, 31025);
                return;
            }
            case 4: {
                input.readUInt16();
                input.readUInt16();
                int flags = (int) (input.readInt32() & 4294967295L);
                FlagReader fields = new FlagReader(input, properties);
                fields.flags = flags;
                fields.readField(1, 4, 31000);
                fields.readField(2, 4, 31005);
                fields.readField(4, 4, 31010);
                // The value read under bit 8 becomes the size for readSized further down, which
                // receives flags & 8.
                int size = fields.readField(8, 4, 31999);
                fields.readField(16, 4, 31040);
                fields.readField(64, 1, 31045);
                fields.readField(128, 4, 31050);
                fields.readField(256, 2, 31020);
                fields.readField(512, 2, 31055);
                fields.readField(1024, 2, 31060);
                fields.readField(2048, 2, 31065);
                fields.readField(4096, 2, 31070);
                fields.readSized(flags & 8, size, 31015);
                fields.readOptional(flags & 32, 31025);
                return;
            }
            case 5: {
                input.readUInt16();
                input.readUInt16();
                int flags = (int) (input.readInt32() & 4294967295L);
                FlagReader fields = new FlagReader(input, properties);
                fields.flags = flags;
                fields.readField(8, 4, 31050);
                fields.readField(16, 4, 31005);
                fields.readField(32, 1, 31020);
                fields.readField(64, 1, 31045);
                fields.readField(128, 1, 31235);
                fields.readField(256, 1, 31055);
                fields.readField(1024, 2, 31060);
                fields.readField(2048, 1, 31230);
                fields.readField(8192, 4, 31010);
                fields.readField(16384, 2, 31070);
                // Bits 4 and 4096 are stored as booleans without reading any data.
                properties.setProperty(31400, (flags & 4) != 0);
                properties.setProperty(31405, (flags & 4096) != 0);
                fields.readOptional(flags & 512, 31025);
                // Bit 1024 also gated the readField for key 31060 above. When it is set, that
                // field is read first and this block follows the optional field.
                if ((flags & 1024) != 0) {
                    // The 16 bytes and the next int are read before the length. That length sets
                    // how many bytes are stored under key 31505.
                    new Guid(input.readBytes(16));
                    input.readInt32();
                    int length = input.readInt32();
                    properties.setProperty(31505, input.readBytes((int) (4294967295L & length)));
                }
                return;
            }
            // Kind 0 lands here, as does any kind outside 1 to 5.
            default: {
                input.readUInt16();
                input.readUInt16();
                int flags = (int) (input.readInt32() & 4294967295L);
                FlagReader fields = new FlagReader(input, properties);
                fields.flags = flags;
                fields.readField(1, 4, 31000);
                fields.readField(2, 4, 31005);
                fields.readField(4, 4, 31010);
                int size = fields.readField(8, 4, 31999);
                fields.readField(16, 4, 31040);
                fields.readField(64, 1, 31045);
                fields.readField(128, 2, 31060);
                fields.readField(256, 2, 31065);
                fields.readField(1024, 2, 31070);
                fields.readSized(8, size, 31015);
                fields.readOptional(32, 31025);
                properties.setProperty(31500, (flags & 512) != 0);
                return;
            }
        }
    }

    @Override
    public final int kindCode() {
        // Codes do not follow kind order: kind 4 gives 1 and kind 2 gives 5. Kind 5 has its own
        // layout but shares the default 11 with unknown kinds.
        switch (this.kind) {
            case 0:
                return 10;
            case 1:
                return 9;
            case 2:
                return 5;
            case 3:
                return 12;
            case 4:
                return 1;
            default:
                return 11;
        }
    }
}
