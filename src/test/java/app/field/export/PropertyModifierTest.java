/*
 * Checks PropertyModifier: markHidden on nodes that carry borders, applyRules turning a style's
 * values into a node's own ones, transform marking descendants, and the isAllowed and shouldKeep
 * filters. The tests vary the first and third constructor arguments and sometimes assign styleSet,
 * and nodes are linked through the add helper. Each expectation is pinned as a concrete property
 * value or preset.
 */
package app.field.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.compress.BreakRule;
import org.junit.Test;

public class PropertyModifierTest {
    /**
     * Gives a node a BreakRule whose preset reads 0 until markHidden changes it.
     */
    private static StyledNode bordered() {
        StyledNode node = new StyledNode();
        node.borders = new BreakRule(null, null, 0, null);
        return node;
    }

    /**
     * Links both ways, because transform walks the children while the properties path reads the
     * parent.
     */
    private static void add(ContainerState parent, ContainerState child) {
        parent.children.add(child);
        child.parent = parent;
    }

    @Test
    public void marksBordersOfStyledNodesAndFrames() {
        StyledNode styled = bordered();
        // markHidden returns true and sets preset 85 only when borders exist. A plain StyledNode
        // returns false.
        assertTrue(PropertyModifier.markHidden(styled));
        assertEquals(85, styled.borders.preset);
        assertFalse(PropertyModifier.markHidden(new StyledNode()));

        ShapeNode shape = new ShapeNode();
        shape.frameBorders = new BreakRule(null, null, 0, null);
        // For a ShapeNode the frame borders alone are not enough: frame must be true and
        // frameObject set before it is marked.
        assertFalse(PropertyModifier.markHidden(shape));
        shape.frame = true;
        shape.frameObject = new Object();
        assertTrue(PropertyModifier.markHidden(shape));
        assertEquals(85, shape.frameBorders.preset);
    }

    @Test
    public void kindZeroTurnsStyleValuesIntoOwnValues() {
        StyleTable table = new StyleTable();
        StyleSet style = new StyleSet(table, 1);
        style.properties.put(60, OnOffValue.ON);
        style.properties.put(70, OnOffValue.OFF);
        style.properties.put(190, 24);
        style.properties.put(200, 5);
        style.properties.put(210, 7);
        StyledNode parent = new StyledNode();
        parent.properties.put(210, 9);
        StyledNode owner = new StyledNode();
        add(parent, owner);
        owner.style = style;
        owner.properties.put(80, OnOffValue.ON);

        PropertyModifier modifier = new PropertyModifier(1, null, 0);
        modifier.styleSet = style;
        StyledNode source = new StyledNode();
        // The owner's own key 80 is copied. The style's ON at 60 arrives as OFF, while 70 and 190
        // are dropped and 200 keeps 5. Key 210, set to 7 in the style and 9 on the parent, is
        // dropped.
        modifier.applyRules(owner, source);
        assertSame(OnOffValue.ON, source.properties.get(80));
        assertSame(OnOffValue.OFF, source.properties.get(60));
        assertNull(source.properties.get(70));
        assertNull(source.properties.get(190));
        assertEquals(5, source.properties.get(200));
        assertNull(source.properties.get(210));

        StyledNode copyOnly = new StyledNode();
        // With third argument 1 and no styleSet, only one property reaches the target.
        new PropertyModifier(1, null, 1).applyRules(owner, copyOnly);
        assertEquals(1, copyOnly.properties.getCount());
    }

    @Test
    public void kindOneMarksDescendantsWhenTheStateHasNoBorders() {
        ContainerState owner = new ContainerState();
        ContainerState state = new ContainerState();
        StyledNode child = bordered();
        StyledNode grandChild = bordered();
        add(state, child);
        add(child, grandChild);
        // transform returns the same state. Because the container has no borders, its child and
        // grandchild are both marked.
        assertSame(state, new PropertyModifier(0, null, 1).transform(owner, state, false, null));
        assertEquals(85, child.borders.preset);
        assertEquals(85, grandChild.borders.preset);

        StyledNode styled = bordered();
        StyledNode inner = bordered();
        add(styled, inner);
        // A StyledNode with its own borders is marked itself, and its inner child stays at preset
        // 0.
        new PropertyModifier(0, null, 1).transform(owner, styled, false, null);
        assertEquals(85, styled.borders.preset);
        assertEquals(0, inner.borders.preset);
    }

    @Test
    public void allowsPropertiesByKind() {
        StyleTable table = new StyleTable();
        StyleSet defaults = new StyleSet(table, 65);
        defaults.properties.put(30, 12);
        StyleSet strong = new StyleSet(table, 85);
        strong.properties.put(40, OnOffValue.ON);
        StyleSet own = new StyleSet(table, 2);
        own.properties.put(30, 12);
        StyledNode node = new StyledNode();
        node.properties.put(30, 12);

        PropertyModifier kindOne = new PropertyModifier(0, null, 1);
        kindOne.styleSet = own;
        // Key 40 passes. Key 30 passes while the node's value equals the style's 12. Key 50 passes
        // only for the value 0.
        assertTrue(kindOne.isAllowed(40, "x", node));
        assertTrue(kindOne.isAllowed(30, "x", node));
        assertTrue(kindOne.isAllowed(50, 0, node));
        assertFalse(kindOne.isAllowed(50, "x", node));
        node.properties.put(30, 14);
        // Once the node holds 14 against the style's 12, shouldKeep rejects key 30.
        assertFalse(kindOne.shouldKeep(own, 30, node));

        PropertyModifier kindTwo = new PropertyModifier(0, null, 2);
        // With third argument 2, key 130 passes for any value and 140 only for null. With
        // arguments 2 and 3, key 1100 passes and 140 with null fails.
        assertTrue(kindTwo.isAllowed(130, "x", node));
        assertFalse(kindTwo.isAllowed(140, "x", node));
        assertTrue(kindTwo.isAllowed(140, null, node));

        PropertyModifier other = new PropertyModifier(2, null, 3);
        assertTrue(other.isAllowed(1100, "x", node));
        assertFalse(other.isAllowed(140, null, node));
    }
}
