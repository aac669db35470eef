package app.field.export;

import java.util.ArrayList;

/**
 * A node of the document tree.
 */
public class ContainerState {
    public ContainerState parent;
    public final ArrayList<ContainerState> children = new ArrayList<>();
}
