/*
 * Holds a field value's wire type byte, plus an optional typedef name and a binary flag. isStruct
 * and isContainer compare the byte with Thrift's TType codes, and isTypedef is simply whether a
 * name was given.
 */
package unnamed;

/**
 * Describes the value type of a struct field: the wire type, and for typedefs the typedef's name.
 */
public class FieldValueMetaData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public final byte type;
    private final String typedefName;
    private final boolean binary;

    public FieldValueMetaData(byte type) {
        this(type, null, false);
    }

    public FieldValueMetaData(byte type, String typedefName) {
        this(type, typedefName, false);
    }

    public FieldValueMetaData(byte type, boolean binary) {
        this(type, null, binary);
    }

    /**
     * Each public constructor sets at most one of typedefName and binary, so no instance made
     * through them is both a typedef and binary.
     */
    private FieldValueMetaData(byte type, String typedefName, boolean binary) {
        this.type = type;
        this.typedefName = typedefName;
        this.binary = binary;
    }

    public boolean isTypedef() {
        return typedefName != null;
    }

    public String getTypedefName() {
        return typedefName;
    }

    public boolean isStruct() {
        return type == org.apache.thrift.protocol.TType.STRUCT;
    }

    /**
     * Lists, maps and sets count as containers; a struct type does not.
     */
    public boolean isContainer() {
        return type == org.apache.thrift.protocol.TType.LIST || type == org.apache.thrift.protocol.TType.MAP
            || type == org.apache.thrift.protocol.TType.SET;
    }

    public boolean isBinary() {
        return binary;
    }
}
