// Stand-in for stark's ProgressConvertUtil: a slider position 0..maxProgress mapped linearly onto min..max.
package stark.common.basic.utils;

public class ProgressConvertUtil {
    public static float progress2value(float progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
