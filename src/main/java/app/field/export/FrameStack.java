package app.field.export;

import java.util.ArrayDeque;

/** The open frames; push, peek and pop work on the top. */
public final class FrameStack extends ArrayDeque<Object> {
}
