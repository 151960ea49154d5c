/*
 * Names the two fields, success with thrift id 0 and e with id 1.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum NegotiateE2EEPublicKeyResultField implements TFieldIdEnum {
    SUCCESS((short)0, "success"),
    E((short)1, "e");

    /**
     * The static block fills this from values(), keyed by fieldName, giving the entries success
     * and e.
     */
    private static final Map<String, NegotiateE2EEPublicKeyResultField> byName = new HashMap<String, NegotiateE2EEPublicKeyResultField>();
    private final short thriftId;
    private final String fieldName;

    static {
        NegotiateE2EEPublicKeyResultField[] fields;
        int count = (fields = values()).length;

        for(int i = 0; i < count; ++i) {
            NegotiateE2EEPublicKeyResultField field;
            byName.put((field = fields[i]).fieldName, field);
        }

    }

    private NegotiateE2EEPublicKeyResultField(short thriftId, String fieldName) {
        // Each constant supplies its own id, SUCCESS 0 and E 1, matching successFieldDesc,
        // exceptionFieldDesc and the cases in the standard scheme read.
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
