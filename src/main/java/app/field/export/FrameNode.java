package app.field.export;

import java.util.ArrayList;

/** A node of the frame tree built during layout. */
public class FrameNode {
    public final ArrayList<FrameNode> children = new ArrayList<>();

    public void removeChildAt(int index) {
        children.remove(index);
    }
}
