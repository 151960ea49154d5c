package unnamed;

import org.apache.thrift.protocol.TType;

/** Value type of a field that holds a struct: its class. */
public class StructMetaData extends FieldValueMetaData {

    private static final long serialVersionUID = 1L;

    public final Class<?> structClass;

    public StructMetaData(Class<?> structClass) {
        this(TType.STRUCT, structClass);
    }

    public StructMetaData(byte type, Class<?> structClass) {
        super(type);
        this.structClass = structClass;
    }
}
