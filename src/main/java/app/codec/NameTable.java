package app.codec;

public final class NameTable {
    public final String[] names;

    public NameTable(String[] names) {
        this.names = names;
    }
}
