/*
 * Names the two result fields: success with wire id 0 and e with id 1, matching the descriptors in
 * VerifyTTSPinCodeResult. BY_NAME is filled at class load from every constant, keyed by name, and
 * getThriftFieldId returns the stored id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum VerifyTTSPinCodeResultFields implements TFieldIdEnum
{
	SUCCESS((short)0,
		"success"),
	E((short)1,
		"e");

	private static final Map<String, VerifyTTSPinCodeResultFields>
		BY_NAME = new HashMap<String, VerifyTTSPinCodeResultFields>();

	static
	{
		Iterator<VerifyTTSPinCodeResultFields> iterator = EnumSet.allOf(VerifyTTSPinCodeResultFields.class).iterator();
		while (iterator.hasNext())
		{
			VerifyTTSPinCodeResultFields field = iterator.next();
			BY_NAME.put(field.NAME, field);
		}
	}

	private final short THRIFT_ID;
	private final String NAME;

	private VerifyTTSPinCodeResultFields(short thriftId, String fieldName)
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
