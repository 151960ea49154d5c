/*
 * Lists the result struct's fields with their wire ids and names; byName indexes every constant by
 * that name when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ChangeAgreementStatusResultField implements TFieldIdEnum  {

	E("e");
	
	
	
	private static final Map<String, ChangeAgreementStatusResultField> byName = new HashMap<String, ChangeAgreementStatusResultField>();
	static {
		for (ChangeAgreementStatusResultField tmp : EnumSet.allOf(ChangeAgreementStatusResultField.class)) {
			byName.put(tmp.fieldName, tmp);
		}
	}
	
	
	private final short thriftId;
	
	private final String fieldName;
	
	
	
	ChangeAgreementStatusResultField(String fieldName) {
		// The id is fixed at 1 for every constant, which matches E_FIELD_DESC for the one constant
		// E.
		thriftId = 1;
		this.fieldName = fieldName;
	}
	
	
	
	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}

}
