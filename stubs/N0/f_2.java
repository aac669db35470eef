// Stand-in for media3 ParsableBitArray: reads bit fields, most significant bit first, from an array.
package N0;

public final class f_2 {
    public byte[] data;
    private int bitPosition;

    public f_2(byte[] data, int limitBytes) {
        this.data = data;
    }

    public void setPosition(int position) {
        bitPosition = position;
    }

    public int readBits(int count) {
        int value = 0;
        for (int n = 0; n < count; n++, bitPosition++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }
}
