package app.field.export;

/** Something that takes over the tokens of an RTF destination. */
public interface TokenHandler {
}
