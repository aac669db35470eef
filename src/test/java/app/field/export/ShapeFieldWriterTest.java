package app.field.export;

import static org.junit.Assert.*;

import app.dispatch.Dispatcher;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import org.junit.Test;

public class ShapeFieldWriterTest {
    private final FieldDocState state = new FieldDocState();
    private final ShapeFieldWriter writer = new ShapeFieldWriter();
    private final ArrayList<String> fieldCalls = new ArrayList<>();

    public ShapeFieldWriterTest() {
        writer.docState = state;
        writer.fieldWriter = new Dispatcher();
        writer.fieldWriter.writers.add((cp, shape, begin) -> fieldCalls.add("0:" + cp));
        writer.fieldWriter.writers.add((cp, shape, begin) -> fieldCalls.add("1:" + cp));
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToIntBits(y) << 32 | Float.floatToIntBits(x) & 0xFFFFFFFFL;
    }

    private ByteBuffer stream() {
        return ByteBuffer.wrap(state.stream.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
    }

    private String text(int type) {
        return state.fields.byType.get(type).text.toString();
    }

    @Test
    public void linkedInlinePictureGetsHyperlinkAndIncludePictureFields() {
        PictureShape picture = new PictureShape();
        picture.inline = true;
        picture.shapeType = 75;
        picture.width = 100;
        picture.height = 50;
        picture.bounds = pack(50, 25);
        picture.target = "#top";
        picture.pictureData.id = "C:\\a.png";
        picture.pictureData.border = true;
        picture.pictureData.picture.data = new byte[] {1};
        writer.writeShape(picture);

        assertEquals("\u0013 HYPERLINK \\l \"top\" \u0014\u0013 INCLUDEPICTURE \"C:\\\\a.png\" \\d \\* MERGEFORMAT "
                + "\u0014\u0001\u0015\u0015", text(0));
        ArrayList<FieldMark> marks = state.fields.current().marks;
        assertEquals(88, marks.get(0).flags);
        assertEquals(67, marks.get(2).flags);
        assertEquals(0xC0, marks.get(4).flags);
        assertEquals(0x80, marks.get(5).flags);
        assertTrue(picture.finished);

        // Header (32 bytes) + file name (2 + 8) + compiled properties (4), length rewritten.
        ByteBuffer data = stream();
        assertEquals(46, data.limit());
        assertEquals(46, data.getInt(0));
        assertEquals(102, data.getShort(4));
        assertEquals(8, data.getShort(6));
        assertEquals(2000, data.getShort(8));
        assertEquals(1000, data.getShort(10));
        assertEquals(500, data.getShort(12));
        assertEquals(500, data.getShort(14));
        assertEquals(8, data.getShort(32));
    }

    @Test
    public void inlineTextBoxGetsShapeFieldHeaderAndFrame() {
        ShapeNode box = new ShapeNode();
        box.inline = true;
        box.textBox = true;
        box.shapeType = 202;
        box.startCp = 3;
        box.x = 5;
        box.width = 10;
        box.height = 4;
        box.format.setProperty(14, "bold");
        box.format.setProperty(20, "red");
        writer.writeShape(box);

        String field = "\u0013 SHAPE  \\* MERGEFORMAT \u0014";
        assertEquals(field + "\r\u0001\u0015", text(0));
        RunProperties fieldRun = state.fields.current().runs.get(0).format;
        assertEquals("bold", fieldRun.get(14));
        assertNull(fieldRun.get(20));
        assertTrue(ShapeFieldWriter.sharedRun.isEmpty());
        assertEquals("[0:3]", fieldCalls.toString());

        PictureProps props = (PictureProps) state.layerAt(0).shapeWriter.items.get(0);
        assertEquals(field.length(), (int) state.layerAt(0).shapeWriter.positions.get(0));
        assertEquals(0, props.left);
        assertEquals(200, props.right);
        assertEquals(80, props.bottom);
        assertEquals(3, props.wrapType);

        // Header + shape header (10) + two property tables (9 each) + one property (6).
        ByteBuffer data = stream();
        assertEquals(66, data.getInt(0));
        assertEquals(75, data.getShort(32));
        assertEquals(3, data.getInt(34));
        assertEquals(0xA00, data.getInt(38));

        state.fields.push(5);
        try {
            writer.writeShapeHeader(box);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void floatingObjectGoesIntoTextBoxSubdocument() {
        PictureShape object = new PictureShape();
        object.embeddedText = true;
        object.shapeType = -2;
        object.wrapMode = 2;
        object.props.setProperty(4098, 1);
        object.props.setProperty(4099, Boolean.TRUE);
        object.objectData.value = "Excel.Sheet.8";
        object.objectData.settings = new PictureShape.Settings();
        object.objectData.settings.id = 7;
        writer.writeShape(object);

        assertEquals("\r", text(0));
        PictureProps props = (PictureProps) state.layerAt(0).shapeWriter.items.get(0);
        assertEquals(1, props.zOrder);
        assertEquals(2, props.wrapType);
        assertTrue(props.visible);
        assertEquals("\u0013 EMBED Excel.Sheet.8 \u0014\u0001\u0015\r", text(5));
        RunFlags separator = state.fields.byType.get(5).runs.get(2).flags;
        assertTrue(separator.object && separator.ole2);
        assertEquals(7, separator.picLocation);
        assertEquals(65536, object.objectData.properties.get(267));
        assertEquals(2, object.wrapMode);
        assertEquals(0, state.fields.current().type);
        assertTrue(state.scopes.isEmpty());

        PictureShape control = new PictureShape();
        control.inline = true;
        control.shapeType = 201;
        control.objectData.value = "Forms.CommandButton.1";
        writer.writeShape(control);
        assertTrue(text(0).startsWith("\r\u0013 CONTROL Forms.CommandButton.1 \\s \u0014"));
    }

    @Test
    public void textBoxChainIsNumberedFromItsIndex() {
        ShapeNode first = new ShapeNode();
        ShapeNode second = new ShapeNode();
        first.nextLink = 9;
        state.callback.nodes.byId.put(9, second);
        state.layerAt(5).textBoxWriter.write(0, new DataRef());
        writer.writeTextBox(first);
        assertEquals(131072, first.getProperty(128));
        assertEquals(131073, second.getProperty(128));
        assertEquals(1, ((ShapeId) state.layerAt(5).styleWriter.items.get(0)).index);
        assertEquals(5, state.fields.current().type);

        try {
            writer.writeTextBox(first);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
