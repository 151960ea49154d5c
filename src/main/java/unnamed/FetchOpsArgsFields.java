/*
 * Enum of the four fetchOps argument fields, each with its Thrift id, 2 to 5, and its wire name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum FetchOpsArgsFields
  implements TFieldIdEnum
{
	LOCAL_REV((short) 2, "localRev"), COUNT((short) 3, "count"), GLOBAL_REV((short) 4,
			"globalRev"), INDIVIDUAL_REV((short) 5, "individualRev");

	private static final Map<String, FetchOpsArgsFields> byName = new HashMap();
	private final short thriftId;
	private final String fieldName;

	private FetchOpsArgsFields(short thriftId, String fieldName)
	{
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId()
	{
		return this.thriftId;
	}

	/**
	 * Filled here rather than in the constructor, because enum constants are built before static
	 * fields such as byName.
	 */
	static
	{
		for (FetchOpsArgsFields field : EnumSet
				.allOf(FetchOpsArgsFields.class))
			byName.put(field.fieldName,
					field);
	}
}
