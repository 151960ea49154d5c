/*
 * Names the two StickerProperty fields with Thrift ids 1 and 2. These ids match the descriptors in
 * StickerProperty and key its metadata map.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum StickerPropertyField implements TFieldIdEnum {
	HAS_ANIMATION((short) 1, "hasAnimation"), HAS_SOUND((short) 2, "hasSound");

	private static final Map<String, StickerPropertyField> BY_NAME = new HashMap();
	private final short thriftId;
	private final String fieldName;

	static {
		// Fills BY_NAME once, at class initialisation, from each constant's fieldName.
		Iterator iterator = EnumSet.allOf(StickerPropertyField.class).iterator();
		while (iterator.hasNext()) {
			StickerPropertyField field = (StickerPropertyField) iterator.next();
			BY_NAME.put(field.fieldName, field);
		}
	}

	StickerPropertyField(short s, String s1) {
		thriftId = s;
		fieldName = s1;
	}

	@Override
	public final short getThriftFieldId() {
		return thriftId;
	}
}
