/*
 * Reads an ffData form-field element into a PropertySet and pushes it on the reader's stack. Any
 * other field type returns false at once. Otherwise each child element is dispatched by its index
 * in ElementNames.NAMES to numeric property keys, and the textInput, checkBox and ddList groups
 * are walked in nested loops of their own.
 */
package app.field.export;

import app.codec.Check;
import app.codec.NameTable;
import app.codec.OoxmlElement;

/**
 * OOXML form fields (ffData and children).
 */
public final class FormFieldReader extends FormFieldHandler {
  /**
   * This is the only entry, so any fieldType other than "ffData" gets an index other than 0 and is
   * rejected.
   */
  public static final NameTable fieldNames = new NameTable(new String[] {"ffData"});
  
  @Override
  public final boolean readField(String fieldType, ReaderContext context) {
    if (fieldNames.indexOf(fieldType) != 0) return false;
    OoxmlPropertyReader reader = context.getReader();
    PropertySet props = new PropertySet();
    OoxmlElement elem;
    // Each pass takes the element the reader is on from reader.current and switches on its name's
    // index.
    while (reader.nextElement(0, "ffData")) {
      elem = (OoxmlElement) reader.current;
      String elemName = elem.getName();
      NameTable elemNames = ElementNames.NAMES;
      switch (elemNames.indexOf(elemName)) {
        case 0:
          // The val attribute is read with a null default and passed to setDefault as read.
          String name = reader.getAttribute("val", null);
          props.setDefault(name);
          break;
        case 1:
          props.put(21080, reader.readBoolVal());
          break;
        case 2:
          props.put(21000, reader.readBoolVal());
          break;
        case 3:
          String help = reader.getAttribute("val", null);
          Check.notNull(help, "value");
          // Help text goes through Check.notNull and is capped via PropertySet.limit at 32. The
          // status text below uses the same cap.
          props.put(21090, PropertySet.limit(32, help));
          break;
        case 4:
          String status = reader.getAttribute("val", null);
          Check.notNull(status, "value");
          props.put(21100, PropertySet.limit(32, status));
          break;
        case 5:
          // 21112 starts as TRUE, and an index-10 attribute then overwrites it with whether its
          // text is exactly "text".
          props.put(21112, Boolean.TRUE);
          while (reader.nextAttribute(true)) {
            String attrName = elem.getName();
            int attrNames = elemNames.indexOf(attrName);
            if (attrNames == 10) {
              boolean field = "text".equals(elem.getText());
              props.put(21112, field);
            } else if (attrNames == 11) {
              String text = elem.getText();
              Check.notNull(text, "value");
              // Text under index 11 is capped at 255 here, but at 138 in the matching branch of
              // case 6.
              props.put(21110, PropertySet.limit(255, text));
            } else reader.skipElement();
          }
          break;
        case 6:
          props.put(21132, Boolean.TRUE);
          while (reader.nextAttribute(true)) {
            String exitName = elem.getName();
            int exitNames = elemNames.indexOf(exitName);
            if (exitNames == 10) {
              boolean field = "text".equals(elem.getText());
              props.put(21132, field);
            } else if (exitNames == 11) {
              String text = elem.getText();
              Check.notNull(text, "value");
              props.put(21130, PropertySet.limit(138, text));
            } else reader.skipElement();
          }
          break;
        case 7:
          while (reader.nextElement(0, "textInput")) {
            switch (elemNames.indexOf(elem.getName())) {
              case 10:
                String type = reader.getAttribute("val", null);
                int code;
                // Indexes 43 to 47 in FormTypes.TYPE_NAMES map to codes 5, 3, 4, 2 and 1; for
                // example, index 46 stores 2. Any other name, or a missing one, stores 0 in 21170.
                switch (FormTypes.TYPE_NAMES.indexOf(type)) {
                  case 43:
                    code = 5;
                    break;
                  case 44:
                    code = 3;
                    break;
                  case 45:
                    code = 4;
                    break;
                  case 46:
                    code = 2;
                    break;
                  case 47:
                    code = 1;
                    break;
                  default:
                    code = 0;
                    break;
                }
                props.put(21170, code);
                break;
              case 12:
                props.put(21160, reader.readIntAttr());
                break;
              case 13:
                // Index 13 fills a different key in each group: 21140 text here, 21020 boolean
                // under checkBox and 21050 integer under ddList.
                String def = reader.getAttribute("val", null);
                Check.notNull(def, "value");
                props.put(21140, PropertySet.limit(255, def));
                break;
              case 14:
                props.setHelpText(reader.getAttribute("val", null));
                break;
              default:
                reader.skipUnknown();
            }
          }
          break;
        case 8:
          while (reader.nextElement(0, "checkBox")) {
            switch (elemNames.indexOf(elem.getName())) {
              case 13:
                props.put(21020, reader.readBoolVal());
                break;
              case 15:
                // 21040 is set to FALSE before the size is read. A later index-16 element can
                // still set it again, since the last one read wins.
                props.put(21040, Boolean.FALSE);
                props.put(21030, reader.readSize(context.options));
                break;
              case 16:
                props.put(21040, reader.readBoolVal());
                break;
              case 17:
                props.put(21010, reader.readBoolVal());
                break;
              default:
                reader.skipUnknown();
            }
          }
          break;
        case 9:
          while (reader.nextElement(0, "ddList")) {
            int ddElemIndex = elemNames.indexOf(elem.getName());
            if (ddElemIndex == 13) {
              props.put(21050, reader.readIntAttr());
            } else if (ddElemIndex == 18) {
              props.put(21070, reader.readIntAttr());
            } else if (ddElemIndex == 19) {
              // Each index-19 element adds its val to the item list, in the order read.
              props.getItems().add(reader.getAttribute("val", null));
            } else reader.skipUnknown();
          }
          break;
        default:
          reader.skipUnknown();
      }
    }
    // The caller picks up the filled set from reader.stack, and true reports that the field was
    // handled.
    reader.stack.push(props);
    return true;
  }
}
