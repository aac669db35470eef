// Stand-in for stark's MediaInfo: one document found by MediaLoader.loadDoc.
package stark.common.basic.media;

public class MediaInfo {
    private final String name;
    private final String uri;
    private boolean selected;

    public MediaInfo(String name, String uri) {
        this.name = name;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
