package unnamed;

/**
 * Schemes of the tuple encoding: a bit set of the present optional fields, then the values in
 * field order without headers. TTupleProtocol.getScheme() answers this class.
 */
public abstract class TupleScheme implements IScheme {
}
