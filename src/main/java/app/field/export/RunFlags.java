package app.field.export;

/** How a run is marked: a special character, and for pictures and objects where their data is. */
public final class RunFlags {
    public boolean special;
    public boolean ole2;
    public boolean object;
    public int picLocation;
}
