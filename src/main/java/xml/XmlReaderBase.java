package xml;

import app.codec.OoxmlElement;
import app.codec.XmlElementInfo;
import java.util.HashMap;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import util.XmlAttribute;
import util.XmlInput;

/**
 * Forward reader over an XML document. It stands on one element at a time and can walk that
 * element's attributes; names are local names (the prefix is dropped).
 */
public abstract class XmlReaderBase {
    /**
     * One live cursor for the reader's whole life: it reports the attribute being walked, or else
     * the element the reader stands on.
     */
    public final Object current = new Cursor();
    /**
     * The element the reader stands on, with its name as written (prefix included).
     */
    public Object node;
    public HashMap namespaces;
    private Element element;
    private boolean ended;
    private Attr attribute;
    private int attributeIndex = -1;

    public XmlReaderBase(XmlInput input) {
        moveTo(input.document.getDocumentElement());
    }

    /**
     * Reads the XML text; the map pairs the prefixes it uses with their namespaces.
     */
    public XmlReaderBase(String xml, HashMap namespaces, boolean unused) {
        this(new XmlInput(xml));
        this.namespaces = namespaces;
    }

    public abstract boolean readOnOffValue();

    /**
     * Moves to the next child element of the element named parentName; false once its children
     * are done, with the reader back on that element.
     */
    public boolean nextElement(int namespace, String parentName) {
        boolean onParent = localName(element).equals(parentName);
        if (ended && onParent) {
            return false;
        }
        Node next = firstElement(onParent ? element.getFirstChild() : element.getNextSibling());
        if (next != null) {
            moveTo((Element) next);
            return true;
        }
        if (!onParent && element.getParentNode() instanceof Element) {
            moveTo((Element) element.getParentNode());
        }
        ended = true;
        return false;
    }

    /**
     * Moves the cursor to the next attribute of the current element; false, with the cursor back
     * on the element, when there are no more. Namespace declarations can be passed over.
     */
    public boolean nextAttribute(boolean skipDeclarations) {
        NamedNodeMap attributes = element.getAttributes();
        while (++attributeIndex < attributes.getLength()) {
            attribute = (Attr) attributes.item(attributeIndex);
            String name = attribute.getName();
            if (!skipDeclarations || !(name.equals("xmlns") || name.startsWith("xmlns:"))) {
                return true;
            }
        }
        attribute = null;
        attributeIndex = -1;
        return false;
    }

    public String getAttribute(String name, String defaultValue) {
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            if (localName(attributes.item(i)).equals(name)) {
                return attributes.item(i).getNodeValue();
            }
        }
        return defaultValue;
    }

    /**
     * Passes over the content of the current element.
     */
    public void skip() {
        ended = true;
    }

    public void skipUnknown() {
        skip();
    }

    public int readInt() {
        return Integer.parseInt(((XmlAttribute) current).getValue().trim());
    }

    /**
     * A size from the current element's val attribute, in half points.
     */
    public int readSize(Object options) {
        return Integer.parseInt(getAttribute("val", "0").trim());
    }

    private void moveTo(Element target) {
        element = target;
        ended = false;
        attribute = null;
        attributeIndex = -1;
        node = (XmlElementInfo) target::getNodeName;
    }

    private static Node firstElement(Node n) {
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
            n = n.getNextSibling();
        }
        return n;
    }

    private static String localName(Node n) {
        String name = n.getNodeName();
        return name.substring(name.indexOf(':') + 1);
    }

    private final class Cursor implements XmlAttribute, OoxmlElement {
        @Override
        public String getName() {
            return localName(attribute != null ? attribute : element);
        }

        @Override
        public String getValue() {
            return attribute != null ? attribute.getValue() : element.getTextContent();
        }

        @Override
        public String getText() {
            return getValue();
        }
    }
}
