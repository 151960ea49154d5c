package unnamed;

/**
 * A field of a Thrift struct: each field enum constant gives its numeric field id.
 */
public interface TFieldIdEnum {

    /** The field's id as written on the wire. */
    short getThriftFieldId();
}
