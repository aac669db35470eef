// Stand-in for stark's AudioBean: one audio file found by MediaLoader.loadAudio.
package stark.common.basic.media.bean;

public class AudioBean {
    private final String path;
    private boolean selected;

    public AudioBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
