/*
 * Checks that createWrappedRun encodes RunProperties, plus optional RunFlags, into the properties
 * byte array of a WrappedRun. The bytes are compared as uppercase hex. Also checks that
 * applyVirtualKey rejects an unknown key.
 */
package app.field.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.callback.WriterOutputs;
import org.junit.Test;

public class PropertyWriterTest {
    /**
     * Wires WriterOutputs with the given text output and a fresh DataWriter, the two outputs the
     * writer takes.
     */
    private static PropertyWriter writer(RtfTextOutput output) {
        WriterOutputs out = new WriterOutputs();
        out.textOutput = output;
        out.dataWriter = new DataWriter();
        return new PropertyWriter(out);
    }

    /**
     * Two uppercase hex digits per byte, so the expected strings compare byte by byte.
     */
    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    @Test
    public void writesPropertyCodesInKeyOrder() {
        RunProperties run = new RunProperties();
        // The setters are not called in ascending key order. The expected string pins the exact
        // chunk sequence, and both tests end with the same final chunk.
        run.setProperty(770, 300);
        run.setProperty(190, 24);
        run.setProperty(60, OnOffValue.ON);
        run.setProperty(20, new ColorValue(0xFF0000, false));
        run.setProperty(240, "Arial");
        WrappedRun wrapped = writer(new RtfTextOutput()).createWrappedRun(run, null, false);
        assertEquals("0C2A06" + "350801" + "434A1800" + "514A0000" + "342A2C" + "89CA832A", hex(wrapped.properties));
    }

    @Test
    public void writesVirtualKeysFromRunFlags() {
        RtfTextOutput output = new RtfTextOutput();
        // indexOf is called on three font names first so the output starts from a known state.
        output.indexOf("Times New Roman");
        output.indexOf("Arial");
        output.indexOf("Courier New");
        RunFlags flags = new RunFlags();
        flags.symbolFont = "Symbol";
        flags.symbolChar = 0xF0;
        flags.picLocation = 0;
        flags.special = true;
        RunProperties run = new RunProperties();
        run.setProperty(160, new ColorValue(0x0000FF, false));
        // With flags and true as the third argument, the expected bytes gain chunks in front of
        // the colour property.
        WrappedRun wrapped = writer(output).createWrappedRun(run, flags, true);
        assertEquals("096A0300F000" + "036A00000000" + "550801" + "70680000FF00" + "020801" + "422A02" + "89CA832A",
                hex(wrapped.properties));
        try {
            // Key 17 throws IllegalStateException with a message that names the key.
            writer(output).applyVirtualKey(17);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Invalid virtual key 17.", expected.getMessage());
        }
    }
}
