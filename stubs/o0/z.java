// Stand-in for media3 SectionReader: the reader that a PID's sections go to.
package o0;

public final class z {
    public final y reader;

    public z(y reader) {
        this.reader = reader;
    }
}
