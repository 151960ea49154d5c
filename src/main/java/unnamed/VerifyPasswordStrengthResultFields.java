/*
 * Names the single field of the password-strength result, pairing wire id 1 with the name e.
 * BY_NAME is filled at class load from every constant, keyed by that name, and getThriftFieldId
 * returns the id given to the constructor.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum VerifyPasswordStrengthResultFields implements TFieldIdEnum
{
	E((short)1,"e");

	private static final Map<String,VerifyPasswordStrengthResultFields> BY_NAME =new HashMap<String, VerifyPasswordStrengthResultFields>();
	static{
		Iterator<VerifyPasswordStrengthResultFields> iterator=EnumSet.allOf(VerifyPasswordStrengthResultFields.class).iterator();
		while(iterator.hasNext()){
			VerifyPasswordStrengthResultFields field = iterator.next();
			BY_NAME.put(field.NAME,field);
		}
	}


	private final short THRIFT_ID;
	private final String NAME;

	private VerifyPasswordStrengthResultFields(short thriftId, String fieldName)
	{
		this.THRIFT_ID=thriftId;
		this.NAME=fieldName;
	}

	@Override
	public final short getThriftFieldId()
	{
		return this.THRIFT_ID;
	}
}
