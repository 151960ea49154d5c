/*
 * Lists the three argument fields with their Thrift ids 1 to 3 and their names. A map from each
 * name to its constant is built when the enum initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RespondE2EEKeyExchangeArgsField implements TFieldIdEnum {
    REQ_SEQ((short) 1, "reqSeq"),
    ENCRYPTED_KEY_CHAIN((short) 2, "encryptedKeyChain"),
    HASH_KEY_CHAIN((short) 3, "hashKeyChain");
    
    /**
     * Keyed by field name, e.g. "hashKeyChain" maps to HASH_KEY_CHAIN; it is filled once in the
     * static block.
     */
    private static final Map<String, RespondE2EEKeyExchangeArgsField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap();
        for (RespondE2EEKeyExchangeArgsField respondE2EEKeyExchangeArgsField : EnumSet.allOf(RespondE2EEKeyExchangeArgsField.class)) {
        	BY_NAME.put(respondE2EEKeyExchangeArgsField.fieldName, respondE2EEKeyExchangeArgsField);
        }
    }

    RespondE2EEKeyExchangeArgsField(short s, String str) {
        this.thriftId = s;
        this.fieldName = str;
    }

    /**
     * Returns the id passed to the constructor, which matches the descriptor ids in
     * RespondE2EEKeyExchangeArgs.
     */
    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
