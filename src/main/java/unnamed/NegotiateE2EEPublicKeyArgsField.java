/*
 * Names the single argument field mid and gives it thrift id 2.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum NegotiateE2EEPublicKeyArgsField implements TFieldIdEnum {
    MID("mid");

    /**
     * The static block fills this from values(), keyed by fieldName, so it holds the one entry
     * mid.
     */
    private static final Map<String, NegotiateE2EEPublicKeyArgsField> byName = new HashMap<String, NegotiateE2EEPublicKeyArgsField>();
    private final short thriftId;
    private final String fieldName;

    static {
        NegotiateE2EEPublicKeyArgsField[] fields;
        int count = (fields = values()).length;

        for(int i = 0; i < count; ++i) {
            NegotiateE2EEPublicKeyArgsField field;
            byName.put((field = fields[i]).fieldName, field);
        }

    }

    private NegotiateE2EEPublicKeyArgsField(String fieldName) {
        // Fixed at 2, matching NegotiateE2EEPublicKeyArgs.fieldDesc and case 2 in the standard
        // scheme read.
        this.thriftId = 2;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
