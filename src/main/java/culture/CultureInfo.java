package culture;

/** A culture whose conventions format numbers and dates. */
public class CultureInfo {
}
