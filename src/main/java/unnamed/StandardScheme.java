package unnamed;

/**
 * Schemes of the field-tagged encoding: every field goes with its id and type, so readers skip
 * what they don't know. TProtocol.getScheme() answers this class for all but the tuple protocol.
 */
public abstract class StandardScheme implements IScheme {
}
