package app.field.export;

/** How a run is marked: a special character, a symbol, and for pictures and objects where their data is. */
public final class RunFlags {
    public boolean special;
    public boolean object;
    public boolean ole2;
    public boolean data;
    public int symbolChar;
    public String symbolFont;
    /** -1 when the run has no picture. */
    public int picLocation = -1;
}
