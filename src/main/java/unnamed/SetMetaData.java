package unnamed;

import org.apache.thrift.protocol.TType;

/** Value type of a set field: the type of its elements. */
public class SetMetaData extends FieldValueMetaData {

    private static final long serialVersionUID = 1L;

    public final FieldValueMetaData elemMetaData;

    public SetMetaData(FieldValueMetaData elemMetaData) {
        this(TType.SET, elemMetaData);
    }

    public SetMetaData(byte type, FieldValueMetaData elemMetaData) {
        super(type);
        this.elemMetaData = elemMetaData;
    }
}
