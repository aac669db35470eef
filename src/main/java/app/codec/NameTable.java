package app.codec;

public class NameTable {
    private final String[] names;

    public NameTable(String[] names) {
        this.names = names;
    }

    public String nameAt(int index) {
        return names[index];
    }
}
