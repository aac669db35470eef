package app.field.export;

/** A shape that shows a picture or an OLE object, and may link to a target. */
public final class PictureShape extends ShapeNode {
    public final PictureData pictureData = new PictureData();
    public final ObjectData objectData = new ObjectData();
    public String target;
    public String display;
    public boolean newWindow;

    public PictureData getPictureData() {
        return pictureData;
    }

    public ObjectData getObjectData() {
        return objectData;
    }

    @Override
    public boolean hasPicture() {
        return pictureData.picture.hasData();
    }

    /** Completes the shape's layout. */
    public void flush() {
        finished = true;
    }

    public String getTarget() {
        return target;
    }

    public String getDisplay() {
        return display;
    }

    public boolean isNewWindow() {
        return newWindow;
    }

    public static final class PictureData {
        /** Set for a linked picture. */
        public boolean border;
        /** The picture's file name. */
        public String id;
        public final Picture picture = new Picture();

        public boolean hasBorder() {
            return border;
        }

        public String getId() {
            return id;
        }
    }

    public static final class Picture {
        public byte[] data;

        public boolean hasData() {
            return data != null && data.length > 0;
        }
    }

    /** An OLE object: linked (textField) or embedded under its class name (value). */
    public static final class ObjectData {
        public final PropertyBag properties = new PropertyBag();
        public boolean textField;
        public Object value;
        public Settings settings;

        public void add(int id, int value) {
            properties.setProperty(id, value);
        }

        public boolean isTextField() {
            return textField;
        }

        public Object getValue() {
            return value;
        }

        public Settings getSettings() {
            return settings;
        }
    }

    /** Where the object's storage is: id names it in the object pool. */
    public static final class Settings {
        public int id;
    }
}
