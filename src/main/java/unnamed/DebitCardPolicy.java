/*
 * Holds one integer, maxAccountCount, and moves it to and from a Thrift protocol: write emits a
 * struct with just the field described by MAX_ACCOUNT_COUNT_FIELD_DESC, and read takes that field
 * back while skipping any others. Objects order by maxAccountCount.
 */
package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The debit card rules of a pay account: how many debit card accounts it may register.
 */
public class DebitCardPolicy implements Serializable, Comparable<DebitCardPolicy>, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("DebitCardPolicy");
    static final TField MAX_ACCOUNT_COUNT_FIELD_DESC = new TField("maxAccountCount", (byte) 8, (short) 1);

    public int maxAccountCount;

    public DebitCardPolicy() {
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // A field whose b is 0 is the stop marker that write puts last; without this check the
            // loop would read on past the struct.
            if (field.b == 0) {
                break;
            }
            // Only a field matching the descriptor's values (c 1, b 8) fills maxAccountCount.
            // Anything else, including field 1 with another b, is skipped so the following fields
            // stay aligned.
            if (field.c == 1 && field.b == 8) {
                maxAccountCount = iprot.readI32();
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
        oprot.writeFieldBegin(MAX_ACCOUNT_COUNT_FIELD_DESC);
        oprot.writeI32(maxAccountCount);
        oprot.writeFieldEnd();
        // The stop field is what read's loop waits for.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(DebitCardPolicy other) {
        return TBaseHelper.compareTo(maxAccountCount, other.maxAccountCount);
    }

    @Override
    public String toString() {
        return "DebitCardPolicy(maxAccountCount:" + maxAccountCount + ")";
    }
}
