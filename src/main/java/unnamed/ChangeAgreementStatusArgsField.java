/*
 * Lists the fields of the agreement-status argument struct, pairing each with its wire id and
 * name; byName indexes every constant by that name when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ChangeAgreementStatusArgsField implements TFieldIdEnum {

	
	AGREEMENTS("agreements");
	
	
	
	private static final Map<String, ChangeAgreementStatusArgsField> byName = new HashMap<String, ChangeAgreementStatusArgsField>();
	static {
		for (ChangeAgreementStatusArgsField tmp : EnumSet.allOf(ChangeAgreementStatusArgsField.class)) {
			byName.put(tmp.fieldName, tmp);
		}
	}
	
	
	private final short thriftId;
	private final String fieldName;
	
	
	
	ChangeAgreementStatusArgsField(String fieldName) {
		// Every constant gets id 1; since AGREEMENTS is the only constant, this matches the id in
		// AGREEMENTS_FIELD_DESC.
		thriftId = 1;
		this.fieldName = fieldName;
	}
	
	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}

}
