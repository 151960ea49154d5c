/*
 * Enum of the two fetchOps result fields with their Thrift ids, 0 for success and 1 for the error
 * named e, plus a private name-to-constant map.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum FetchOpsResultFields
  implements TFieldIdEnum
{
	SUCCESS((short) 0, "success"), E((short) 1, "e");

	private static final Map<String, FetchOpsResultFields> byName = new HashMap();
	private final short thriftId;
	private final String fieldName;

	private FetchOpsResultFields(short thriftId, String fieldName)
	{
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId()
	{
		return this.thriftId;
	}

	static
	{
		for (FetchOpsResultFields field : EnumSet
				.allOf(FetchOpsResultFields.class))
			byName.put(field.fieldName,
					field);
	}
}
