/*
 * Lists the three argument fields with their wire ids 1, 2 and 3 and their names, in the order the
 * schemes read and write them. The static block fills BY_NAME from every constant, keyed by name,
 * and getThriftFieldId returns the id stored by the constructor.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum VerifyTTSPinCodeArgsFields implements TFieldIdEnum
{
	ISSUE_SEQ((short)1,
		"issueSeq"),
	PIN_CODE((short)2,
		"pinCode"),
	AUTH_TOKEN((short)3,
		"authToken");

	private static final Map<String, VerifyTTSPinCodeArgsFields>
		BY_NAME = new HashMap<String, VerifyTTSPinCodeArgsFields>();

	static
	{
		Iterator<VerifyTTSPinCodeArgsFields> iterator = EnumSet.allOf(VerifyTTSPinCodeArgsFields.class).iterator();
		while (iterator.hasNext())
		{
			VerifyTTSPinCodeArgsFields field = iterator.next();
			BY_NAME.put(field.NAME, field);
		}
	}

	private final short THRIFT_ID;
	private final String NAME;

	private VerifyTTSPinCodeArgsFields(short thriftId, String fieldName)
	{
		this.THRIFT_ID = thriftId;
		this.NAME = fieldName;
	}

	@Override
	public final short getThriftFieldId()
	{
		return this.THRIFT_ID;
	}

}
