package unnamed;

import org.apache.thrift.protocol.TType;

/** Value type of a list field: the type of its elements. */
public class ListMetaData extends FieldValueMetaData {

    private static final long serialVersionUID = 1L;

    public final FieldValueMetaData elemMetaData;

    public ListMetaData(FieldValueMetaData elemMetaData) {
        this(TType.LIST, elemMetaData);
    }

    public ListMetaData(byte type, FieldValueMetaData elemMetaData) {
        super(type);
        this.elemMetaData = elemMetaData;
    }
}
