/*
 * Holds one tool entry: title and type are public final, while icon is private and read through
 * getIcon.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyToolBean {

    @Keep
    private int icon;
    public final String title;
    public final int type;

    public MyToolBean(int icon, String title, int type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public final int getIcon() {
        return icon;
    }
}
