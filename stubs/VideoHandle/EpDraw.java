// Stand-in for EpMedia's VideoHandle.EpDraw: a picture drawn over the video at x,y in w x h, turned by rotate degrees.
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x;
    final int y;
    final float width;
    final float height;
    double rotate;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean animation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setRotate(double rotate) {
        this.rotate = rotate;
    }
}
