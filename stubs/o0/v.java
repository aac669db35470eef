// Stand-in for media3 PsDurationReader: reads the system clock reference of an MPEG-PS pack header.
package o0;

import a1.w;

public final class v {
    /**
     * The 33-bit SCR of the pack header at the buffer's position, which is left unchanged, or
     * C.TIME_UNSET when fewer than 9 bytes remain or a marker bit is wrong.
     */
    public static long readScrValueFromPack(w buffer) {
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        int position = buffer.position;
        byte[] scr = new byte[9];
        buffer.readBytes(scr, 0, 9);
        buffer.setPosition(position);
        if ((scr[0] & 0xC4) != 0x44 || (scr[2] & 0x04) == 0 || (scr[4] & 0x04) == 0
                || (scr[5] & 0x01) == 0 || (scr[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return ((scr[0] & 0x38L) >> 3) << 30 | (scr[0] & 0x03L) << 28 | (scr[1] & 0xFFL) << 20
                | ((scr[2] & 0xF8L) >> 3) << 15 | (scr[2] & 0x03L) << 13 | (scr[3] & 0xFFL) << 5
                | (scr[4] & 0xF8L) >> 3;
    }
}
