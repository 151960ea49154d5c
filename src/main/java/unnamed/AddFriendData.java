/*
 * Carries one optional string, targetId, and reads and writes it through a Thrift protocol as
 * field 1 of type 11, as TARGET_ID_FIELD_DESC declares. equals, hashCode and compareTo all go by
 * targetId alone and treat null as a value of its own.
 */
package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A Thrift struct: the add-friend payload of a ButtonAction, naming the account to add.
 */
public class AddFriendData implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("AddFriendData");
    static final TField TARGET_ID_FIELD_DESC = new TField("targetId", (byte) 11, (short) 1);

    /** The id of the account to add; null while unset. */
    public String targetId;

    public AddFriendData() {
    }

    public AddFriendData(String targetId) {
        this.targetId = targetId;
    }

    public boolean isSetTargetId() {
        return this.targetId != null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        // Reads fields until one whose field.b is 0; only a field matching field.c 1 and field.b
        // 11 is kept, and every other is skipped, so extra fields don't break reading.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            if (field.c == 1 && field.b == 11) {
                this.targetId = iprot.readString();
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        // An unset targetId is left out entirely; the stop marker is written either way, so an
        // empty struct still ends properly.
        if (this.targetId != null) {
            oprot.writeFieldBegin(TARGET_ID_FIELD_DESC);
            oprot.writeString(this.targetId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object that) {
        if (!(that instanceof AddFriendData)) {
            return false;
        }
        String other = ((AddFriendData) that).targetId;
        return this.targetId == null ? other == null : this.targetId.equals(other);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes, and an unset id gives 0.
        return this.targetId == null ? 0 : this.targetId.hashCode();
    }

    /** Unset sorts first. */
    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException for any other type. With one side null, false sorts
        // before true: null against "x" gives -1, and both null give 0.
        String that = ((AddFriendData) other).targetId;
        if (this.targetId == null || that == null) {
            return Boolean.valueOf(this.targetId != null).compareTo(that != null);
        }
        return this.targetId.compareTo(that);
    }

    @Override
    public String toString() {
        return "AddFriendData(targetId:" + this.targetId + ")";
    }
}
