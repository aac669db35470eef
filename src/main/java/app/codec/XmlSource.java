package app.codec;

import util.XmlInput;

/**
 * The XML text of a WordprocessingML document.
 */
public class XmlSource extends XmlInput {
    public XmlSource(String xml) {
        super(xml);
    }
}
