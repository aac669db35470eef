// Stand-in for stark picselect's SelectConfig: what PictureSelectActivity lists (chooseMode 1 images, 2 videos),
// how many may be picked, and who gets them.
package selectconfig;

import com.stark.picselect.interfaces.OnSelectResultListener;

public class SelectConfig {
    public static SelectConfig instance;
    public int chooseMode;
    public int maxSelectNum;
    public OnSelectResultListener selectListener;

    public SelectConfig(int chooseMode) {
        this.chooseMode = chooseMode;
    }
}
