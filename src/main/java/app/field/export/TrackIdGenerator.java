package app.field.export;

/**
 * Hands out track ids to the payload readers of a transport stream.
 */
public class TrackIdGenerator {
}
