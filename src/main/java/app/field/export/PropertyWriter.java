/*
 * Writes run properties as numbered codes. createWrappedRun stores runFlags and hasFlag before
 * calling createRun, and applyVirtualKey and writeAllProperties read them. writeAllProperties
 * first emits the three virtual keys through writeKeys, then walks every key and value of source,
 * maps each known key to a property code through the inherited write helpers, and ends with a
 * closing pair. The text output and data writer taken from WriterOutputs turn strings and
 * formatted values into references.
 */
package app.field.export;

import app.callback.WriterOutputs;
import app.codec.*;

public final class PropertyWriter extends BasePropertyWriter {
    /**
     * applyVirtualKey has a case for each of these three keys and throws IllegalStateException for
     * any other, so a key added here needs its own case there.
     */
    public static final int[] VIRTUAL_KEYS = new int[] {16, 202, 402};

    /**
     * Both are overwritten by each createWrappedRun call and never cleared, so they reflect the
     * latest call; a null runFlags makes keys 16 and 202 write nothing.
     */
    public RunFlags runFlags;
    public boolean hasFlag;

    public final RtfTextOutput output;
    public final DataWriter dataWriter;

    public PropertyWriter(WriterOutputs out) {
        super(out);

        // The casts require WriterOutputs to hold an RtfTextOutput and a DataWriter; any other
        // type fails here with ClassCastException.
        output = (RtfTextOutput) out.textOutput;
        dataWriter = (DataWriter) out.dataWriter;
    }

    @Override
    public final void applyVirtualKey(int key) {
        PropertyOutput out = stream;
        switch (key) {
            case 202:
                if (runFlags != null) {
                    if (runFlags.special) {
                        out.writeFlag(2133, 1);
                    }

                    if (runFlags.object) {
                        out.writeFlag(2134, 1);
                    }
                }
                break;

            case 16:
                if (runFlags != null) {
                    if (runFlags.symbolChar != 0) {
                        // Puts the symbol font's index in the low bits and the character from bit
                        // 16 up: font index 3 with character 0xF0 gives 3 | 0xF00000 = 0xF00003.
                        out.writeValue(27145, output.indexOf(runFlags.symbolFont) | ((runFlags.symbolChar << 16)));
                    }

                    // -1 marks no picture location, so offset 0 and positive offsets are written.
                    if (runFlags.picLocation != -1) {
                        out.writeValue(27139, runFlags.picLocation);
                    }

                    if (runFlags.ole2) {
                        out.writeFlag(2058, 1);
                    }

                    if (runFlags.data) {
                        out.writeFlag(2054, 1);
                    }
                }
                break;

            case 402:
                // Key 402 reads properties 160, 370, 380 and 390 straight from source rather than
                // taking a loop value, and writes no color when property 160 is null.
                Object color = source.getProperty(160);
                if (color != null) {
                    int rgb = ColorConverter.toRgb((ColorValue) color);
                    stream.writeValue(26736, rgb);
                }

                writeExtendedProp(51825, source.getProperty(370));
                writeIntProp(51826, 360);
                writeObjectProp(18547, source.getProperty(380));
                writeObjectProp(18548, source.getProperty(390));
                break;

            default:
                throw new IllegalStateException(Strings.format("Invalid virtual key {0}.", key));
        }
    }

    /**
     * Stores the flags first so that anything createRun triggers can read them, then wraps the run
     * that createRun returns.
     */
    public final WrappedRun createWrappedRun(RunProperties richText, RunFlags flags, boolean hasFlag) {
        this.runFlags = flags;
        this.hasFlag = hasFlag;
        return new WrappedRun(createRun(richText));
    }

    /**
     * A null ref writes nothing. Otherwise secondary selects codes 2049, 18436 and 26629 instead
     * of 2048, 18531 and 26724, and the parts go out in a fixed order: the flag with value 129,
     * the reference to the encoded target, the short, then the font.
     */
    public final void writeHyperlinkRef(HyperlinkRef ref, boolean secondary) {
        if (ref == null) {
            return;
        }

        int code = secondary ? 2049 : 2048;
        PropertyOutput out = stream;
        out.writeFlag(code, 129);

        String target = (String) ref.target;
        out.writeRef(secondary ? 18436 : 18531, encoder.encode(target));

        out.writeShort((short) (secondary ? 26629 : 26724));

        FontWriter.writeFont((FontFamily) ref.font, out);
    }

    /**
     * Null settings write nothing. The formatted text becomes a reference through the shared
     * Encoding table when unicode is set, and through the text output otherwise.
     */
    public final void writeStringProp(int code, Object settings) {
        if (settings != null) {
            String text = ValueFormatter.formatValue(settings, dataWriter);

            int refCode = unicode ? Encoding.table.lookup(0, text)
                    : output.indexOf(text);
            stream.writeRef(code, refCode);
        }
    }

    @Override
    public final void writeAllProperties() {
        // Virtual keys go out before the loop, and the 2050 flag only for runs created with
        // hasFlag true.
        writeKeys(VIRTUAL_KEYS);

        if (hasFlag) {
            writeValueProp(2050, Boolean.TRUE);
        }

        // Keys without a case fall to default and write nothing; setKey receives each key before
        // its value is handled.
        for (int i = 0; i < source.getCount(); i++) {
            int key = source.getKey(i);
            Object value = source.getValue(i);

            setKey(key);

            FieldStream out = stream;
            switch (key) {

                case 10:
                    writeProp(2072, value);
                    break;


                case 12:
                    writeHyperlinkRef(source.getHyperlinkA(), false);
                    break;

                case 13:
                    writeHyperlinkRef(source.getHyperlinkB(), false);
                    break;

                case 14:
                    writeHyperlinkRef(source.getHyperlinkC(), true);
                    break;

                case 15:
                    writeHyperlinkRef(source.getHyperlinkD(), true);
                    break;

                case 20:
                    if (value != null) {
                        int index = ColorConverter.toIndex((ColorValue) value);
                        stream.writeFlag(10764, index);
                    }
                    break;

                case 30:
                    writeNumProp(26645, value);
                    break;

                case 40:
                    writeNumProp(26646, value);
                    break;

                case 45:
                    writeProp(10361, value);
                    break;

                case 50:
                    // Only values that Sanitizer.isValid accepts are written; value is cast to
                    // Integer, so it must hold one.
                    if (Sanitizer.isValid((Integer) value)) {
                        writeObjectProp(18992, value);
                    }
                    break;

                case 60:
                    writeProp(2101, value);
                    break;

                case 70:
                    writeProp(2102, value);
                    break;

                case 80:
                    writeProp(2103, value);
                    break;

                case 90:
                    writeProp(2104, value);
                    break;

                case 100:
                    writeProp(2105, value);
                    break;

                case 110:
                    writeProp(2106, value);
                    break;

                case 120:
                    writeProp(2107, value);
                    break;

                case 130:
                    writeProp(2108, value);
                    break;

                case 132:
                    writeProp(2065, value);
                    break;

                case 140:
                    writeProp(10814, value);
                    break;

                case 150:
                    writeObjectProp(34880, value);
                    break;

                case 160:
                    if (value != null) {
                        int colorIndex = ColorConverter.toIndex((ColorValue) value);
                        stream.writeFlag(10818, colorIndex);
                    }
                    break;

                case 170:
                    writeProp(2136, value);
                    break;

                case 180:
                    writeProp(2132, value);
                    break;

                case 190:
                    writeObjectProp(19011, value);
                    break;

                case 200:
                    writeObjectProp(18501, value);
                    break;

                case 210:
                    writeProp(10824, value);
                    break;

                case 220:
                    writeObjectProp(18507, value);
                    break;

                case 230:
                    writeStringProp(19023, value);
                    break;

                case 235:
                    writeStringProp(19024, value);
                    break;

                case 240:
                    writeStringProp(19025, value);
                    break;

                case 250:
                    writeProp(2140, value);
                    break;

                case 260:
                    writeProp(2141, value);
                    break;

                case 265:
                    writeProp(2138, value);
                    break;

                case 268:
                    writeProp(2178, value);
                    break;

                case 270:
                    writeStringProp(19038, value);
                    break;

                case 290:
                    writeObjectProp(18514, value);
                    break;

                case 300:
                    writeProp(10835, value);
                    break;

                case 310:
                    writeProp(10329, value);
                    break;

                case 330:
                    writeProp(2152, value);
                    break;

                case 340:
                    writeObjectProp(18527, value);
                    break;

                case 350:
                    writeObjectProp(19041, value);
                    break;

                case 360:
                    writeDataProp(26725, value);
                    break;

                case 380:
                    // When property 440 resolves to on, both 18541 and 18542 get the fixed 1024
                    // and value is ignored. Otherwise 18541 gets value, and 18542 is written only
                    // when source's current key differs from the integer stored for 390.
                    if (((OnOffValue) source.get(440)).resolve(
                            source, 440).isOn()) {
                        writeObjectProp(18541, 1024);
                        writeObjectProp(18542, 1024);
                    } else {
                        writeObjectProp(18541, (Integer) value);
                        if (source.getCurrentKey() !=
                                ((Integer) source.get(390)).intValue()) {
                            writeObjectProp(18542, source.getProperty(390));
                        }
                    }
                    break;

                case 440:
                    writeProp(2165, value);
                    break;

                case 460:
                    // Writes code 18510, then only the low 8 bits of properties 460 and 470, so
                    // 300 is written as 300 & 0xFF = 44.
                    if (source.has(460)) {
                        out.writeShort((short) 18510);
                        out.writeByte((byte) ((Integer) source.get(460)).intValue());
                        out.writeByte((byte) ((Integer) source.get(470)).intValue());
                    }
                    break;

                case 490:
                    writeObjectProp(18568, value);
                    break;

                case 400:
                    writeProp(10351, value);
                    break;

                case 480:
                    writeNumProp(26759, value);
                    break;

                case 770:
                    // Zero is skipped; other values are cut to a byte, so 257 is written as 1.
                    int sval = ((Integer) value).intValue();
                    if (sval != 0) {
                        writeProp(10804, (byte) sval);
                    }
                    break;

                case 450:
                    if (value != null) {
                        int rgb = ColorConverter.toRgb((ColorValue) value);
                        stream.writeValue(26743, rgb);
                    }
                    break;

                case 780:
                    BorderProps props = (BorderProps) value;
                    out.writeShort((short) -13704);
                    out.writeByte((byte) 6);

                    // Bit 0 is horizontal, bit 1 combined, bracketType starts at bit 8 and
                    // compressed is 0x1000: horizontal, bracketType 2 and compressed give 1 |
                    // 0x200 | 0x1000 = 0x1201. A bracketType of 16 or more reaches bit 12, and the
                    // short cast drops anything past bit 15.
                    short code = (short) (((props.horizontal ? 1 : 0)) | ((props.combined ? 2:0)) | (props.bracketType << 8)
                            | ((props.compressed ? 0x1000:0)));
                    out.writeShort(code);
                    out.writeInt(props.layoutId);
                    break;

                case 880:
                    // Writes the width and height as two ints after the code and the byte 8.
                    ShapeDims ph = (ShapeDims) value;
                    out.writeShort((short) -13706);
                    out.writeByte((byte) 8);

                    out.writeInt(ph.width);
                    out.writeInt(ph.height);
                    break;

                case 370:
                    Shading runProps = (Shading) value;
                    // Null or empty shading writes nothing, not even the 18534 code.
                    if (runProps != null && !runProps.isEmpty()) {
                        FieldStream destination = stream;
                        destination.writeShort((short) 18534);
                        ShadingWriter.write(runProps, destination);
                    }
                    break;

                default:
                    break;
            }
        }

        // After the loop, setKey gets Integer.MAX_VALUE, above every key handled here, before the
        // closing pair is written.
        setKey(Integer.MAX_VALUE);
        writePair(51849, 10883);
    }
}
