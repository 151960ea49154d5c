package unnamed;

import org.apache.thrift.protocol.TType;

/** Value type of a map field: the types of its keys and values. */
public class MapMetaData extends FieldValueMetaData {

    private static final long serialVersionUID = 1L;

    public final FieldValueMetaData keyMetaData;
    public final FieldValueMetaData valueMetaData;

    public MapMetaData(FieldValueMetaData keyMetaData, FieldValueMetaData valueMetaData) {
        this(TType.MAP, keyMetaData, valueMetaData);
    }

    public MapMetaData(byte type, FieldValueMetaData keyMetaData, FieldValueMetaData valueMetaData) {
        super(type);
        this.keyMetaData = keyMetaData;
        this.valueMetaData = valueMetaData;
    }
}
