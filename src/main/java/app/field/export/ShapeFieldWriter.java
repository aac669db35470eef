/*
 * Writes shapes into the field export through a shared FieldDocState. writeShape decides, from
 * inline state, shape type and text-box status, which fields surround a shape. writeShapeHeader
 * and writeTextBox add entries to the current subdocument's layer writers, and writePictureData
 * writes the shape record into the data stream. writeEmbeddedObject wraps an object or control in
 * a field whose result is a special run followed by that record. docState and fieldWriter must be
 * set before any method runs.
 */
package app.field.export;

import app.codec.*;
import app.dispatch.Dispatcher;
import app.fieldtext.FieldTextBuilder;
import app.service.ShapeCompileContext;
import java.util.ArrayList;

public final class ShapeFieldWriter {
    /**
     * Static and shared by every writer and call; writeShape copies it before adding styles, so
     * later shapes still get the unchanged run.
     */
    public static final RunProperties sharedRun = new RunProperties();

    public FieldDocState docState;
    public Dispatcher fieldWriter;

    /**
     * Writes the shape header.
     *
     * @param shape The shape to write the header for.
     */
    public final void writeShapeHeader(ShapeNode shape) {
        shape.isTopLevel();

        //pick the field writer matching the current subdocument
        int subdocumentType = docState.fields.current().type;
        int subType;
        // Subdocument type 0 selects field writer 0 and type 2 selects field writer 1; any other
        // type throws before anything is written.
        if (subdocumentType != 0) {
            if (subdocumentType != 2) {
                throw new IllegalStateException("Unexpected subdocument type.");
            }
            subType = 1;
        } else {
            subType = 0;
        }
        fieldWriter.get(subType).write(shape.getStartCp(), shape, true);

        //write the shape record
        PictureProps props = new PictureProps();
        props.startCp = shape.getStartCp();
        props.hidden = false;
        props.behindText = false;

        Bounds bounds = Bounds.of(shape);
        // A wrap mode of 0 resets the bounds origin to 0,0 and uses fixed wrap settings. Any other
        // mode takes them from the shape, with wrapLeft and wrapRight capped at 2, so a shape
        // value of 5 is stored as 2.
        if (shape.getWrapMode() == 0) {
            bounds.x = 0;
            bounds.y = 0;

            props.wrapLeft = 2;
            props.wrapRight = 2;
            props.wrapType = 3;
            props.zOrder = 0;
            props.locked = false;
            props.visible = true;
        } else {
            if ((props.wrapLeft = shape.getWrapLeft()) > 2) {
                props.wrapLeft = 2;
            }

            if ((props.wrapRight = shape.getWrapRight()) > 2) {
                props.wrapRight = 2;
            }

            props.wrapType = shape.getWrapMode();
            // Unboxing requires properties 4098 and 4099 to hold an Integer and a Boolean; a null
            // throws NullPointerException.
            props.zOrder = (Integer) shape.getProperty(4098);
            props.locked = shape.isLocked();
            props.visible = (Boolean) shape.getProperty(4099);
        }

        // Right and bottom are converted after width and height are added to the origin, so each
        // edge is converted once from its own position.
        props.left = Units.toTwips(bounds.x);
        props.top = Units.toTwips(bounds.y);
        props.right = Units.toTwips(bounds.x + bounds.w);
        props.bottom = Units.toTwips(bounds.y + bounds.h);
        props.index = 0;

        // The layer is chosen by the current subdocument type, and the record goes at the current
        // field position.
        docState.layerAt(docState.fields.current().type).shapeWriter
                .write(docState.fields.position(), props);

        docState.emit(WriterSet.PARAGRAPH, shape.format, FieldDocState.BLOCK_STYLE);
    }

    /**
     * Writes a picture frame to the picture data stream.
     *
     * @param shape The shape to write the data for.
     */
    public final void writePictureData(ShapeNode shape) {
        shape.isInline();

        //store picture data stream start offset
        FieldStream stream = docState.stream;
        StreamPosition pos = stream.pos;
        // Saved before any byte of the record is written; it serves both as the run's picture
        // location and as the place where the header is rewritten at the end.
        int pictStart = (int) pos.offset();

        //write a special run that points at the picture data
        RunFlags flags = new RunFlags();
        flags.special = true;
        flags.picLocation = pictStart;

        // Text boxes use sharedRun for this run instead of their own format.
        RunProperties run = shape.isTextBox() ? sharedRun : shape.format;
        docState.emit(SplitCallback.START, run, flags);

        //write the shape properties record
        ShapeProps props = new ShapeProps();
        // Groups and spacers are checked before the shape type; a group takes fontSize 12 when its
        // type is 75 and 14 otherwise.
        if (shape.isGroup()) {
            props.layer = 100;
            props.fontSize = shape.getShapeType() == 75 ? 12 : 14;
        } else if (shape.isSpacer()) {
            props.layer = 100;
            props.fontSize = 6;
        } else {
            switch (shape.getShapeType()) {
                case -2:
                    props.layer = 100;
                    props.fontSize = 10;
                    break;

                case 75:
                    // Type 75 takes layer 102 only when its picture data has a border.
                    props.layer = ((PictureShape) shape).getPictureData().hasBorder() ? 102 : 100;
                    props.fontSize = 8;
                    break;

                case 201:
                    props.layer = 100;
                    props.fontSize = 10;
                    break;

                default:
                    props.layer = 100;
                    props.fontSize = 2;
                    break;
            }
        }

        //top-level shape sizes are converted to twips
        if (shape.isTopLevel()) {
            // Top-level sizes go through Units.toTwips; nested shapes cast width and height to
            // int, which drops any fraction, so 10.7 becomes 10.
            props.left = Units.toTwips(shape.getWidth());
            props.top = Units.toTwips(shape.getHeight());
        } else {
            props.left = (int) shape.getWidth();
            props.top = (int) shape.getHeight();
        }

        PropertyBag propertyBag = shape.props;
        props.borderTop = (BorderSpec) propertyBag.get(4106);
        props.borderLeft = (BorderSpec) propertyBag.get(4107);
        props.borderBottom = (BorderSpec) propertyBag.get(4108);
        props.borderRight = (BorderSpec) propertyBag.get(4109);

        long bounds = shape.getBounds();
        long offsets = shape.getOffsets();
        // span packs two floats in one long. The low 32 bits, read with intBitsToFloat, feed
        // xScale, and the high bits feed yScale. Each is divided by the size and scaled by 1000,
        // so 50 over a width of 100 gives 500.
        long span = ShapeProps.span(offsets, bounds);
        props.xScale = (int) Fractions.round(Float.intBitsToFloat((int) span) / shape.getWidth() * 1000.0);
        props.yScale = (int) Fractions.round(FloatBits.highBitsFloat(span) / shape.getHeight() * 1000.0);
        // First write of the header, with length not yet set; it reserves the space that is
        // rewritten once the length is known.
        props.write(stream);

        if (shape.hasPicture()) {
            PictureShape picture = (PictureShape) shape;
            if (picture.getPictureData().hasBorder()) {
                FieldSpanWriter.writeSpan(picture.getPictureData().getId(), Integer.MAX_VALUE, stream, false, false);
            }
        }

        ShapeWriter shpWriter = new ShapeWriter(stream, (WriterContext) docState.callback.context);
        shape.isInline();
        // Text boxes get a fixed ShapeSpec of four entries whose header id is the shape's start
        // position; other shapes are compiled instead.
        if (shape.isTextBox()) {
            ShapeSpec spec = new ShapeSpec();
            ShapeHeaderProp header = new ShapeHeaderProp();
            header.id = shape.getStartCp();
            header.type.type = 75;
            header.flags = Strings.setBits(header.flags, 2048, true) | 0x200;
            spec.entries.add(header);

            BoolProp bool1 = new BoolProp(false);
            bool1.properties.setInt(127, 20971840);
            spec.entries.add(bool1);

            BoolProp bool2 = new BoolProp(true);
            bool2.properties.setInt(1343, 65537);
            spec.entries.add(bool2);

            IntProp padding = new IntProp(2);
            padding.value = Integer.MIN_VALUE;
            spec.entries.add(padding);

            spec.writeTo(shpWriter);
        } else {
            SpecBuilder text = new SpecBuilder();
            ShapeCompileContext provider = new ShapeCompileContext(shape.getDocument(), text, null, new BufferLimit(4));
            FieldCodeAST compiled = new ShapeFieldCompiler(provider).compile(shape, 3);

            // Offset where the compiled output begins; each record that the compile added to
            // text.list gets this offset and is written after the compiled output.
            int baseOffset = (int) stream.pos.offset();
            compiled.writeTo(shpWriter);

            ArrayList list = text.list;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ShapeRecord textSpec = (ShapeRecord) list.get(i);
                textSpec.offset = baseOffset;
                textSpec.writeTo(shpWriter);
            }
        }

        //rewrite the header with the total picture length
        int pictEnd = (int) pos.offset();
        // The length covers everything from pictStart on, header included: a record that starts at
        // offset 1000 and ends at 1450 has length 450.
        props.length = pictEnd - pictStart;

        // The header is rewritten in place, so props.write must produce the same number of bytes
        // as the first time; afterwards the position returns to the end, so later writes append.
        pos.seek(pictStart);
        props.write(stream);
        pos.seek(pictEnd);
    }

    /**
     * Writes the text box entries for the specified shape and links its chained shapes.
     *
     * @param shape The shape to write the text box for.
     */
    public final void writeTextBox(ShapeNode shape) {
        //push required subdocument
        int subdocumentType = docState.fields.current().type;
        int type;
        switch (subdocumentType) {
            case 2:
                type = 6;
                break;

            case 0:
                type = 5;
                break;

            default:
                throw new IllegalStateException(
                        "Requested text box subdocument type for invalid current subdocument type.");
        }

        // The pushed subdocument is not popped here; writeShape pops it after filling the text
        // box.
        docState.fields.push(type);

        //write the text box descriptor and its index
        DataRef entry = new DataRef();
        // One entry with reuseIndex -1 at the shape's start position; the index that the text box
        // writer returns also goes into the style writer's ShapeId.
        entry.count = 1;
        entry.reuseIndex = -1;
        entry.startCp = shape.getStartCp();

        int index = docState.layerAt(docState.fields.current().type).textBoxWriter
                .write(docState.fields.position(), entry);

        ShapeId styleEntry = new ShapeId();
        styleEntry.index = index;
        docState.layerAt(docState.fields.current().type).styleWriter
                .write(docState.fields.position(), styleEntry);

        // An index above 0x7FFF, which is 32767, flushes docState.
        if (index > 0x7FFF) {
            docState.flush();
        }

        // + binds tighter than <<, so this is (index + 1) << 16: index 2 gives 3 << 16 = 0x30000.
        int currentId = index + 1 << 16;
        // Embedded text stores that id under attribute 267 of the object data and skips the chain.
        if (shape.isEmbeddedText()) {
            PictureShape subShape = (PictureShape) shape;
            subShape.getObjectData().add(267, currentId);
            return;
        }

        //number every shape of the chain
        ShapeNode currentShape = shape;
        // Each linked shape gets attribute 128 with the next id in turn, so a chain of three
        // starting at 0x30000 gets 0x30000, 0x30001 and 0x30002. The walk stops when a next link
        // is 0 or its lookup returns null.
        while (currentShape != null) {
            int id = currentId + 1;
            currentShape.setAttr(128, currentId);

            int nextShapeId = currentShape.getNextLink();
            if (nextShapeId != 0) {
                currentShape = (ShapeNode) docState.callback.nodes.lookup(nextShapeId);
            } else {
                currentShape = null;
            }

            currentId = id;
        }
    }

    /**
     * Writes the specified object as an object field.
     *
     * @param shape The shape to write the embedded object for.
     */
    public final void writeEmbeddedObject(PictureShape shape) {
        shape.isInline();
        shape.isEmbeddedText();

        //build the field instruction
        String instruction;
        int marker;
        // Type -2 gives marker 56 for a text field and marker 58 with an EMBED instruction
        // otherwise; type 201 gives marker 87 with CONTROL; other types throw before any output.
        switch (shape.getShapeType()) {
            case -2:
                if (shape.getObjectData().isTextField()) {
                    instruction = ControlText.describe(shape.getObjectData());
                    marker = 56;
                } else {
                    Object value = shape.getObjectData().getValue();
                    Maps.checkNotNull(value, "value");

                    instruction = Strings.format(" EMBED {0} ", value);
                    marker = 58;
                }
                break;

            case 201:
                instruction = Strings.format(" CONTROL {0} \\s ", shape.getObjectData().getValue());
                marker = 87;
                break;

            default:
                throw new IllegalStateException("Unexpected shape type.");
        }

        RunProperties run = sharedRun;
        docState.begin(marker, run);
        docState.emit(instruction, run, FieldDocState.SPAN_STYLE);

        //write field result into document stream
        int style = shape.getObjectData().getSettings() != null ? shape.getObjectData().getSettings().id : 0;
        // The settings id, or 0 when there are no settings, travels as picLocation on a run
        // flagged special, ole2 and object.
        RunFlags flags = new RunFlags();
        flags.special = true;
        flags.ole2 = true;
        flags.object = true;
        flags.picLocation = style;

        // The FieldMark goes in before the END run, the picture data follows, and then a FieldEnd
        // with the same marker that began the field.
        docState.fields.add(new FieldMark(20, 255));
        docState.emit(SplitCallback.END, run, flags);

        //write the shape frame
        writePictureData(shape);

        //finish the field
        docState.add(new FieldEnd(docState.markers, run, marker, true));
    }

    /**
     * Writes the specified shape together with the fields it needs.
     *
     * @param shape The shape to write the object for.
     */
    public final void writeShape(ShapeNode shape) {
        // Inline shapes are sorted by type. Types -2 and 75 go to the picture branch, 201 goes to
        // writeEmbeddedObject, text boxes get a SHAPE field, and any other type writes only its
        // picture data.
        boolean inline = shape.isInline();
        if (inline) {
            shape.isInline();
            int shapeType = shape.getShapeType();
            RunProperties run = sharedRun;
            if (shapeType != -2 && shapeType != 75) {
                if (shapeType != 201) {
                    if (shape.isTextBox()) {
                        shape.isInline();
                        shape.finish();

                        //carry properties 14 and 12 of the shape's run over to a copy of the shared run
                        if (!shape.format.isEmpty()) {
                            run = (RunProperties) run.copy();
                            shape.format.appendStyle(run, 14);
                            shape.format.appendStyle(run, 12);
                        }

                        docState.begin(95, run);
                        docState.emit(" SHAPE  \\* MERGEFORMAT ", run, FieldDocState.SPAN_STYLE);
                        docState.end(run);

                        //write shape header and shape frame
                        writeShapeHeader(shape);
                        writePictureData(shape);

                        //write closing field characters
                        docState.add(new FieldEnd(docState.markers, run, 95, true));
                        return;
                    }

                    //write just the shape frame
                    writePictureData(shape);
                    return;
                }

                writeEmbeddedObject((PictureShape) shape);
                return;
            }

            PictureShape subShape = (PictureShape) shape;
            subShape.isInline();
            // flush runs only when finish returns false.
            if (!subShape.finish()) {
                subShape.flush();
            }

            //write hyperlink field to document stream if necessary
            if (Strings.isSpecial(subShape.getTarget())) {
                docState.begin(88, run);
                FieldTextBuilder hPrompt = new FieldTextBuilder(LinkTargets.getType(subShape.getTarget()),
                        LinkTargets.getTarget(subShape.getTarget()), subShape.getDisplay(), subShape.isNewWindow(),
                        "", false);
                docState.emit(hPrompt.build(), run, FieldDocState.SPAN_STYLE);
                docState.end(run);
            }

            //write field linked picture to document stream if necessary
            if (subShape.getShapeType() == 75) {
                subShape.isInline();
                subShape.finish();

                // Pictures with data are wrapped in an INCLUDEPICTURE field unless
                // docState.isHidden is set. The same flag is read again before the FieldEnd, so
                // begin and end match when it does not change during writePictureData.
                if (subShape.getPictureData().picture.hasData()) {
                    subShape.isInline();
                    subShape.finish();
                    subShape.getPictureData().picture.hasData();

                    if (!docState.isHidden) {
                        docState.begin(67, run);

                        //field properties depend on type of image being linked to
                        String fieldStub = Strings
                                .format(" INCLUDEPICTURE {0} \\* MERGEFORMAT ", Sanitizer.quote(subShape.getPictureData().getId()));
                        // A bordered picture gets the \d switch inserted into the instruction.
                        docState.emit(subShape.getPictureData().hasBorder() ? Strings.insertSwitch(fieldStub, "\\d ") : fieldStub,
                                run, FieldDocState.SPAN_STYLE);
                        docState.end(run);
                    }

                    //write picture
                    writePictureData(subShape);

                    if (!docState.isHidden) {
                        docState.add(new FieldEnd(docState.markers, run, 67, true));
                    }
                } else {
                    writePictureData(subShape);
                }
            } else {
                //write embedded object
                writeEmbeddedObject(subShape);
            }

            //finish the hyperlink field
            if (Strings.isSpecial(subShape.getTarget())) {
                docState.add(new FieldEnd(docState.markers, run, 88, true));
                return;
            }
        } else {
            shape.isInline();
            // A floating shape gets a header only when it is top level, and only embedded text is
            // written any further.
            if (shape.isTopLevel()) {
                writeShapeHeader(shape);
            }

            if (shape.isEmbeddedText()) {
                PictureShape subShape = (PictureShape) shape;
                writeTextBox(subShape);

                //write the object into the text box subdocument without wrapping
                DocumentScope scope = new DocumentScope(shape.getDocument());
                // The object is written inside a scope for the shape's document with wrap mode 0,
                // and the shape's own mode is put back afterwards.
                docState.enterScope(scope);
                int wrapMode = subShape.getWrapMode();
                subShape.setWrapMode(0);
                writeEmbeddedObject(subShape);
                subShape.setWrapMode(wrapMode);
                docState.exitScope(scope);

                TargetCallback callback = new DocumentScope(subShape.getDocument());
                FieldDocState state = this.docState;
                // A second scope runs against the same state, and the pop that follows matches the
                // push made in writeTextBox.
                callback.execute(state);
                state.fields.pop();
            }
        }
    }
}
