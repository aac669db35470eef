/*
 * Owns one ItemList of ItemLayout entries. getItems returns that live list, so items added through
 * it are counted by getItemCount.
 */
package app.field.export;

import java.util.ArrayList;

public final class ItemGroup {
    private final ItemList items = new ItemList();

    public int getItemCount() {
        return items.size();
    }

    public ItemList getItems() {
        return items;
    }

    public static final class ItemList extends ArrayList<ItemLayout> {
        public ItemLayout itemAt(int index) {
            return get(index);
        }
    }
}
