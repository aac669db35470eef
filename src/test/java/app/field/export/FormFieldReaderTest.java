/*
 * Tests FormFieldReader reading w:ffData children into a PropertySet through an
 * OoxmlPropertyReader, for text inputs, check boxes and drop-down lists, and its refusal of other
 * elements.
 */
package app.field.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;
import util.XmlInput;

public class FormFieldReaderTest {
    /**
     * Wraps the children in w:ffData, requires readField to accept it, and pops the PropertySet
     * the reader pushed onto its stack.
     */
    private static PropertySet read(String children) {
        OoxmlPropertyReader reader = new OoxmlPropertyReader(new XmlInput("<w:ffData>" + children + "</w:ffData>"));
        assertTrue(new FormFieldReader().readField("ffData", new ReaderContext(reader, null)));
        return (PropertySet) reader.stack.pop();
    }

    @Test
    public void readsATextInput() {
        // Whitespace text between elements is passed over, and the nested textInput children are
        // read as well.
        PropertySet set = read("<w:name w:val='Text1'/>\n <w:label w:val='2'/><w:enabled/>"
                + "<w:entryMacro w:val='AAAAAAAAAABBBBBBBBBBCCCCCCCCCCDDDD'/>"
                + "<w:helpText w:type='text' w:val='Hi'/><w:statusText w:type='autoText' w:val='Status'/>"
                + "<w:textInput>\n <w:type w:val='date'/><w:default w:val='1.2.2020'/><w:maxLength w:val='10'/>"
                + "<w:format w:val='d.M.yyyy'/></w:textInput>");
        assertEquals(true, set.properties.get(21080));
        // The 34-character entry macro (10 + 10 + 10 + 4) comes back cut to its first 32
        // characters.
        assertEquals("AAAAAAAAAABBBBBBBBBBCCCCCCCCCCDD", set.properties.get(21090));
        assertEquals(true, set.properties.get(21112));
        assertEquals("Hi", set.properties.get(21110));
        assertEquals(false, set.properties.get(21132));
        assertEquals("Status", set.properties.get(21130));
        assertEquals(2, set.properties.get(21170));
        assertEquals("1.2.2020", set.properties.get(21140));
        assertEquals(10, set.properties.get(21160));
        // The textInput format ends up in the set's helpText field.
        assertEquals("d.M.yyyy", set.helpText);
    }

    @Test
    public void readsACheckBoxAndSkipsOtherFieldTypes() {
        PropertySet set = read("<w:name w:val='Check1'/><w:checkBox><w:sizeAuto/><w:size w:val='20'/>"
                + "<w:default w:val='1'/><w:checked w:val='0'/></w:checkBox>");
        // The check box's sizeAuto, size 20, default 1 and checked 0 come back as false, 20, true
        // and false.
        assertEquals(false, set.properties.get(21040));
        assertEquals(20, set.properties.get(21030));
        assertEquals(true, set.properties.get(21020));
        assertEquals(false, set.properties.get(21010));

        // An element that is not a form field is refused: readField returns false and nothing is
        // pushed.
        OoxmlPropertyReader reader = new OoxmlPropertyReader(new XmlInput("<w:fldChar/>"));
        assertFalse(new FormFieldReader().readField("fldChar", new ReaderContext(reader, null)));
        assertTrue(reader.stack.isEmpty());
    }

    @Test
    public void readsADropDownList() {
        PropertySet set = read("<w:ddList><w:result w:val='1'/><w:default w:val='0'/><w:listEntry w:val='Red'/>"
                + "<w:other/><w:listEntry w:val='Blue'/></w:ddList><w:name w:val='List1'/>");
        assertEquals(1, set.properties.get(21070));
        assertEquals(0, set.properties.get(21050));
        // List entries keep their order and the unknown w:other between them is skipped. The name
        // read after the list lands in defaultValue, so the list may come before the name.
        assertEquals(Arrays.asList("Red", "Blue"), set.getItems());
        assertEquals("List1", set.defaultValue);
    }
}
