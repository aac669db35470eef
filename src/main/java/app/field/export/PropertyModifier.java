/*
 * Filters and copies style properties, and the kind fixed at construction picks the behaviour of
 * each method. applyRules copies properties first in every branch; kind 0 then fills gaps in the
 * source node from the owner's resolved style. transform binds the two states and, for kind 1,
 * applies border preset 85 to the state or, failing that, to each of its descendants. isAllowed
 * widens the superclass check for kinds 1 and 2 with fixed property ids and style comparisons.
 */
package app.field.export;

import app.compress.BreakRule;
import java.util.Iterator;

public final class PropertyModifier extends PropertyFilter implements ModifierRule {
    /**
     * Values other than 0, 1 and 2 fall to the default branches, which only copy, bind or defer to
     * the superclass.
     */
    public final int kind;

    public PropertyModifier(int flags, ModifierHost parent, int kind)
    {
        super(flags, parent);
        this.kind = kind;
    }

    /**
     * Applies border setting 85 to a styled node, or to a framed shape; false when there are no borders.
     */
    public static boolean markHidden(ContainerState state)
    {
        BreakRule borders = null;

        if (state instanceof StyledNode) {
            borders = ((StyledNode) state).getBorders();
        } else {
            // A state that is neither styled nor a framed shape with a frame yields no borders, so
            // nothing is changed.
            ShapeNode shape = state instanceof ShapeNode ? (ShapeNode) state : null;

            if (shape != null && shape.isFrame() && shape.getFrame() != null) {
                borders = shape.getFrameBorders();
            }
        }

        if (borders == null) {
            return false;
        }

        borders.applyPreset(85);
        return true;
    }

    /**
     * True when the set's value is an OnOffValue, or equals both the inherited style's value and the node's resolved value.
     */
    public boolean shouldKeep(StyleSet propertySet, int displayUnits, StyledNode mxPoint)
    {
        if (propertySet != null) {
            Object defaultPropertyValue = propertySet.lookup(displayUnits, false);

            if (defaultPropertyValue != null) {
                if (defaultPropertyValue instanceof OnOffValue) {
                    return true;
                }

                StyleSet styleWrapper = (StyleSet)this.styleSet;
                Object inheritedPropertyValue = null;
                StyleSet styleProperties = styleWrapper != null
                    ? styleWrapper.base.getStyle(65, true)
                    : null;

                if (styleProperties != null) {
                    boolean ignoreBoolean;

                    // Property ids 12 to 15, 890 and 10010 are looked up in the inherited style
                    // with the flag false; every other id uses true.
                    switch (displayUnits) {
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 890:
                        case 10010:
                            ignoreBoolean = false; break;

                        default:
                            ignoreBoolean = true;
                    }

                    inheritedPropertyValue = styleProperties.lookup(displayUnits, ignoreBoolean);
                }

                // Without a base style the inherited value stays null, so a non-OnOffValue value
                // is not kept. The inherited value and the node's resolved value must both equal
                // the set's value.
                return defaultPropertyValue.equals(inheritedPropertyValue) &&
                    defaultPropertyValue.equals(mxPoint.properties.resolve(displayUnits));
            }
        }

        return false;
    }

    @Override
    final public void applyRules(StyledNode owner, StyledNode source)
    {
        switch (this.kind) {
            case 0:
                this.copyProperties(owner, source);
                StyleSet styleWrapper = (StyleSet)this.styleSet;
                PropertyMap srcProperties, destProperties, computedStyleProperties;

                if (styleWrapper != null) {
                    computedStyleProperties = StyleResolver.resolve(owner, true).propertiesAt(0);
                    srcProperties = owner.properties;
                    destProperties = source.properties;

                    for (int idx = 0; idx < computedStyleProperties.getCount(); idx++) {
                        int styleIdx = computedStyleProperties.keyAt(idx);
                        Object styleValue = computedStyleProperties.get(styleIdx);

                        // Ids 190, 350 and 50 are never filled in.
                        switch (styleIdx) {
                            case 190:
                            case 350:
                            case 50:
                                break;

                            default:
                                Object srcValue = srcProperties.get(styleIdx);

                                // Only ids the owner does not set itself are considered. A
                                // resolved ON value that is not inherited is written to the source
                                // as OFF, an OFF value is left out, and any other non-inherited
                                // value is copied as is. For example, a resolved ON at id 7 with
                                // no own value becomes OFF in the source.
                                if (srcValue == null) {
                                    if (styleValue instanceof OnOffValue) {
                                        if (styleValue == OnOffValue.ON && !isInherited(styleIdx, owner)) {
                                            destProperties.put(styleIdx, OnOffValue.OFF);
                                        }
                                    } else if (!isInherited(styleIdx, owner)) {
                                        destProperties.put(styleIdx, styleValue);
                                    }
                                }
                        }
                    }
                }

                return;

            case 1:
                this.copyProperties(owner, source);

                return;

            default:
                this.copyProperties(owner, source);

                return;
        }
    }

    @Override
    final public ContainerState transform(ContainerState owner, ContainerState srcState, boolean keepGroups, TransformContext context)
    {
        switch (this.kind) {
            case 0:
                this.bindState(owner, srcState);

                return srcState;

            case 1:
                this.bindState(owner, srcState);

                // markHidden returns false when the state has no borders. Only then is every
                // descendant visited and given the preset where it has borders. srcState is
                // returned in every case.
                if (!PropertyModifier.markHidden(srcState)) {
                    Iterator iterator = new DescendantWalker(srcState, srcState).iterator();
                    while (true) {
                        WalkIterator traverser = (WalkIterator)iterator;
                        if (!traverser.moveNext(true, true)) {
                            return srcState;
                        }
                        PropertyModifier.markHidden(traverser.current());
                    }
                }

                return srcState;

            default:
                this.bindState(owner, srcState);

                return srcState;
        }
    }

    @Override
    public boolean isAllowed(int displayUnits, Object units, StyledNode state)
    {
        switch (this.kind) {
            case 1:
                // Ids 140, 160, 500, 510 and 520 pass outright. Otherwise the checks run in order
                // and stop at the first success: the superclass, then shouldKeep against base
                // style 85 when a style set exists, then against the set itself, and finally the
                // default-value test.
                return displayUnits == 140 ||
                    displayUnits == 160 ||
                    displayUnits == 500 ||
                    displayUnits == 510 ||
                    displayUnits == 520 ||
                    super.isAllowed(displayUnits, units, state) ||
                    this.shouldKeep((StyleSet)this.styleSet != null ? ((StyleSet)this.styleSet).base.getStyle(85, true) : null, displayUnits, state) ||
                    this.shouldKeep((StyleSet)this.styleSet, displayUnits, state) ||
                    PropertyFilter.isDefaultValue(displayUnits, units);

            case 2:
                // Id 130 passes outright; otherwise the superclass check or the default-value test
                // decides.
                return displayUnits == 130 ||
                    super.isAllowed(displayUnits, units, state) ||
                    PropertyFilter.isDefaultValue(displayUnits, units);

            default:
                return super.isAllowed(displayUnits, units, state);
        }
    }
}
