package app.field.export;

/**
 * Applies a style's rules to a node's properties.
 */
public interface ModifierRule {
    void applyRules(StyledNode owner, StyledNode source);

    ContainerState transform(ContainerState owner, ContainerState source, boolean keepGroups, TransformContext context);
}
