package matching;

/**
 * Number of terms a match used.
 */
public final class MatchCount {
    public int count;
}
