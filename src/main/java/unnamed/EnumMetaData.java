package unnamed;

import org.apache.thrift.protocol.TType;

/** Value type of a field that holds an enum, sent as its i32 value: the enum's class. */
public class EnumMetaData extends FieldValueMetaData {

    private static final long serialVersionUID = 1L;

    public final Class<?> enumClass;

    public EnumMetaData(Class<?> enumClass) {
        this(TType.ENUM, enumClass);
    }

    public EnumMetaData(byte type, Class<?> enumClass) {
        super(type);
        this.enumClass = enumClass;
    }
}
