/*
 * A layout element reporting type 15 that lazily computes and caches the tallest item height over
 * its groups. It derives its begin and end nodes from its settings values.
 */
package app.field.export;

public final class TableRowLayout extends LayoutElement implements NodeRange {
    /**
     * NaN marks the height as not yet computed; nothing here resets it, so later changes to the
     * groups are not seen.
     */
    public float cachedHeight = Float.NaN;

    @Override
    public final int getType()
    {
        return 15;
    }

    /**
     * Get the largest item height across all groups, computed while the cached value is NaN.
     */
    public final float getMaxHeight()
    {
        if (Float.isNaN(this.cachedHeight)) {
            // Starting at zero means a row with no non-empty items reports height 0.
            this.cachedHeight = 0f;
            for (ItemGroup slot : (Iterable<ItemGroup>)this.getGroups()) {
                for (int idx = 0; idx < slot.getItemCount(); idx++) {
                    ItemLayout layout = slot.getItems().itemAt(idx);
                    if (!ItemLayout.isEmpty(layout)) {
                        this.cachedHeight = Math.max(this.cachedHeight, layout.getHeight());
                    }
                }
            }
        }

        return this.cachedHeight;
    }

    @Override
    public final NodeRef getBeginNode()
    {
        return math.beginNode((Integer)this.getSettings().values.valueAt(1));
    }

    @Override
    public final NodeRef getEndNode()
    {
        return math.endNode((Integer)this.getSettings().values.valueAt(1), (Integer)this.getSettings().values.valueAt(0));
    }
}
