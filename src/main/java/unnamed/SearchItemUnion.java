/*
 * Holds one of eight search result kinds, such as a category, a spot, a product or a geographic
 * address, and converts it to and from Thrift. Incoming data takes two paths: readValue for
 * field-tagged encodings, where unknown ids or mismatched wire types are skipped and yield null,
 * and readTupleValue for tuple encoding, where an unknown id throws. Both writers switch on the
 * currently set field, cast the stored value to its struct class and let it write itself. Typed
 * getters, equality, ordering and Java serialization all build on the set field and value
 * inherited from TUnion.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TCompactProtocol;

public class SearchItemUnion extends TUnion
{

	private static final TStruct STRUCT_DESC = new TStruct(
			"SearchItemUnion");

	/**
	 * Each descriptor pairs a field name with Thrift's struct type code 12 and the id used by
	 * SearchItemUnionField; readValue checks incoming field types against these, and fieldDescFor
	 * hands them out by enum constant.
	 */
	private static final TField CATEGORY_ITEM_FIELD_DESC = new TField(
			"categoryItem", (byte)12, (short)1);
	private static final TField SPOT_ITEM_FIELD_DESC = new TField(
			"spotItem", (byte)12, (short)2);
	private static final TField PRODUCT_ITEM_FIELD_DESC = new TField(
			"productItem", (byte)12, (short)3);
	private static final TField SERVICE_ITEM_FIELD_DESC = new TField(
			"serviceItem", (byte)12, (short)4);
	private static final TField YELLOWPAGE_ITEM_FIELD_DESC = new TField(
			"yellowpageItem", (byte)12, (short)5);
	private static final TField OA_ITEM_FIELD_DESC = new TField(
			"oaItem", (byte)12, (short)6);
	private static final TField GEO_ADDRESS_ITEM_FIELD_DESC = new TField(
			"geoAddressItem", (byte)12, (short)7);
	private static final TField SHORTCUT_ITEM_FIELD_DESC = new TField(
			"shortcutItem", (byte)12, (short)8);

	/**
	 * Read-only map from each union field to its metadata; being an EnumMap, it iterates in the
	 * enum's declaration order.
	 */
	public static final Map<SearchItemUnionField, FieldMetaData> metaDataMap;

	static {
		// Every entry records the field name, the same byte 2 and a StructMetaData naming the
		// class the value must have.
		Map<SearchItemUnionField, FieldMetaData> tmpMap =
				new EnumMap<SearchItemUnionField, FieldMetaData>(SearchItemUnionField.class);
		tmpMap.put(SearchItemUnionField.CATEGORY_ITEM, new FieldMetaData(
				"categoryItem", (byte)2, 
			new StructMetaData(
				CategoryItem.class)));
		tmpMap.put(SearchItemUnionField.SPOT_ITEM, new FieldMetaData(
				"spotItem", (byte)2, 
			new StructMetaData(
				SpotItem.class)));
		tmpMap.put(SearchItemUnionField.PRODUCT_ITEM, new FieldMetaData(
				"productItem", (byte)2, 
			new StructMetaData(
				ProductSearchSummary.class)));
		tmpMap.put(SearchItemUnionField.SERVICE_ITEM, new FieldMetaData(
				"serviceItem", (byte)2, 
			new StructMetaData(
				ServiceInfo.class)));
		tmpMap.put(SearchItemUnionField.YELLOWPAGE_ITEM, new FieldMetaData(
				"yellowpageItem", (byte)2, 
			new StructMetaData(
				PlaceData.class)));
		tmpMap.put(SearchItemUnionField.OA_ITEM, new FieldMetaData(
				"oaItem", (byte)2, 
			new StructMetaData(
				BuddyContact.class)));
		tmpMap.put(SearchItemUnionField.GEO_ADDRESS_ITEM, new FieldMetaData(
				"geoAddressItem", (byte)2, 
			new StructMetaData(
				GeoAddress.class)));
		tmpMap.put(SearchItemUnionField.SHORTCUT_ITEM, new FieldMetaData(
				"shortcutItem", (byte)2, 
			new StructMetaData(
				ShortcutInfo.class)));
		// The map is wrapped read-only before it is published and passed to FieldMetaData.a.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.a(SearchItemUnion.class, metaDataMap);
	}

	@Override
	protected final TField getFieldDesc(TFieldIdEnum setField) {
		// A TFieldIdEnum of another enum type throws ClassCastException here.
		return fieldDescFor((SearchItemUnionField)setField);
	}

	/**
	 * Unknown ids throw IllegalArgumentException here, unlike readValue, which looks ids up with
	 * findByThriftId and skips unknown ones.
	 */
	@Override
	protected final TFieldIdEnum enumForId(short id) {
		return SearchItemUnionField.findByThriftIdOrThrow(id);
	}

	// orders by the set field first, then by its value
	@Override
	public int compareTo(Object other) {
		// Any argument that is not a SearchItemUnion fails this cast with ClassCastException.
		SearchItemUnion otherUnion = (SearchItemUnion)other;
		int result = TBaseHelper.compare((Comparable)getSetField(), (Comparable)otherUnion.getSetField());
		return result == 0 ? TBaseHelper.compareValues(getFieldValue(), otherUnion.getFieldValue()) : result;
	}

	@Override
	protected final Object readValue(TProtocol iprot, TField field)
			throws TProtocolException {
		// findByThriftId returns null instead of throwing, so an unknown id falls through to the
		// skip at the bottom and the method returns null.
		SearchItemUnionField setField = SearchItemUnionField.findByThriftId(field.id);
		if (setField != null) {
			switch ((SearchItemUnionField)setField) {
			case CATEGORY_ITEM:
				// A known id with a wire type other than struct is skipped rather than parsed; for
				// example id 1 arriving as a string consumes only that string and yields null.
				if (field.type == CATEGORY_ITEM_FIELD_DESC.type) {
					CategoryItem categoryItem = new CategoryItem();
					categoryItem.read(iprot);
					return categoryItem;
				} else {
					TProtocolUtil.skip(iprot, field.type);
					return null;
				}
			case SPOT_ITEM:
				if (field.type == SPOT_ITEM_FIELD_DESC.type) {
					SpotItem spotItem;
					spotItem = new SpotItem();
					spotItem.read(iprot);
					return spotItem;
				} else {
					TProtocolUtil.skip(iprot, field.type);
					return null;
				}
			case PRODUCT_ITEM:
				if (field.type == PRODUCT_ITEM_FIELD_DESC.type) {
					ProductSearchSummary productItem;
					productItem = new ProductSearchSummary();
					productItem.read(iprot);
					return productItem;
				} else {
					TProtocolUtil.skip(iprot, field.type);
					return null;
				}
			case SERVICE_ITEM:
				if (field.type == SERVICE_ITEM_FIELD_DESC.type) {
					ServiceInfo serviceItem;
					serviceItem = new ServiceInfo();
					serviceItem.read(iprot);
					return serviceItem;
				} else {
					TProtocolUtil.skip(iprot, field.type);
					return null;
				}
			case YELLOWPAGE_ITEM:
				if (field.type == YELLOWPAGE_ITEM_FIELD_DESC.type) {
					PlaceData yellowpageItem;
					yellowpageItem = new PlaceData();
					yellowpageItem.read(iprot);
					return yellowpageItem;
				} else {
					TProtocolUtil.skip(iprot, field.type);
					return null;
				}
			case OA_ITEM:
				if (field.type == OA_ITEM_FIELD_DESC.type) {
					BuddyContact oaItem;
					oaItem = new BuddyContact();
					oaItem.read(iprot);
					return oaItem;
				} else {
					TProtocolUtil.skip(iprot, field.type);
					return null;
				}
			case GEO_ADDRESS_ITEM:
				if (field.type == GEO_ADDRESS_ITEM_FIELD_DESC.type) {
					GeoAddress geoAddressItem;
					geoAddressItem = new GeoAddress();
					geoAddressItem.read(iprot);
					return geoAddressItem;
				} else {
					TProtocolUtil.skip(iprot, field.type);
					return null;
				}
			case SHORTCUT_ITEM:
				if (field.type == SHORTCUT_ITEM_FIELD_DESC.type) {
					ShortcutInfo shortcutItem;
					shortcutItem = new ShortcutInfo();
					shortcutItem.read(iprot);
					return shortcutItem;
				} else {
					TProtocolUtil.skip(iprot, field.type);
					return null;
				}
			// Reached only if a constant is added to SearchItemUnionField without a case here,
			// since all eight current constants are handled.
			default:
				throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
			}
		} else {
			TProtocolUtil.skip(iprot, field.type);
			return null;
		}
	}

	@Override
	protected final void writeValue(TProtocol oprot) {
		// Only the value is written here; each case casts it to the struct class tied to the set
		// field, so a value of another class throws ClassCastException, and an unset field makes
		// the switch on null throw NullPointerException.
		switch ((SearchItemUnionField)getSetField()) {
		case CATEGORY_ITEM:
			CategoryItem categoryItem = (CategoryItem)getFieldValue();
			categoryItem.write(oprot);
			return;
		case SPOT_ITEM:
			SpotItem spotItem = (SpotItem)getFieldValue();
			spotItem.write(oprot);
			return;
		case PRODUCT_ITEM:
			ProductSearchSummary productItem = (ProductSearchSummary)getFieldValue();
			productItem.write(oprot);
			return;
		case SERVICE_ITEM:
			ServiceInfo serviceItem = (ServiceInfo)getFieldValue();
			serviceItem.write(oprot);
			return;
		case YELLOWPAGE_ITEM:
			PlaceData yellowpageItem = (PlaceData)getFieldValue();
			yellowpageItem.write(oprot);
			return;
		case OA_ITEM:
			BuddyContact oaItem = (BuddyContact)getFieldValue();
			oaItem.write(oprot);
			return;
		case GEO_ADDRESS_ITEM:
			GeoAddress geoAddressItem = (GeoAddress)getFieldValue();
			geoAddressItem.write(oprot);
			return;
		case SHORTCUT_ITEM:
			ShortcutInfo shortcutItem = (ShortcutInfo)getFieldValue();
			shortcutItem.write(oprot);
			return;
		// Reached only for a constant with no case above.
		default:
			throw new IllegalStateException("Cannot write union with unknown field " + getSetField());
		}
	}

	@Override
	protected final Object readTupleValue(TProtocol iprot, short fieldID) throws TProtocolException {
		// The tuple path carries only the field id, not a wire type, so there is nothing to check
		// or skip; an unknown id, say 9, ends the read with TProtocolException.
		SearchItemUnionField setField = SearchItemUnionField.findByThriftId(fieldID);
		if (setField == null) {
			throw new TProtocolException("Couldn't find a field with field id " + fieldID, (byte)0);
		}
		// Each case reads a new struct of the class registered for that field in metaDataMap.
		switch ((SearchItemUnionField)setField) {
		case CATEGORY_ITEM:
			CategoryItem categoryItem = new CategoryItem();
			categoryItem.read(iprot);
			return categoryItem;
		case SPOT_ITEM:
			SpotItem spotItem = new SpotItem();
			spotItem.read(iprot);
			return spotItem;
		case PRODUCT_ITEM:
			ProductSearchSummary productItem = new ProductSearchSummary();
			productItem.read(iprot);
			return productItem;
		case SERVICE_ITEM:
			ServiceInfo serviceItem = new ServiceInfo();
			serviceItem.read(iprot);
			return serviceItem;
		case YELLOWPAGE_ITEM:
			PlaceData yellowpageItem = new PlaceData();
			yellowpageItem.read(iprot);
			return yellowpageItem;
		case OA_ITEM:
			BuddyContact oaItem = new BuddyContact();
			oaItem.read(iprot);
			return oaItem;
		case GEO_ADDRESS_ITEM:
			GeoAddress geoAddressItem = new GeoAddress();
			geoAddressItem.read(iprot);
			return geoAddressItem;
		case SHORTCUT_ITEM:
			ShortcutInfo shortcutItem = new ShortcutInfo();
			shortcutItem.read(iprot);
			return shortcutItem;
		default:
			throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
		}
	}

	@Override
	protected final void writeTupleValue(TProtocol oprot) {
		// Encodes the value exactly as writeValue does; the same casts apply, and an unset field
		// again throws NullPointerException.
		switch ((SearchItemUnionField)getSetField()) {
		case CATEGORY_ITEM:
			CategoryItem categoryItem = (CategoryItem)getFieldValue();
			categoryItem.write(oprot);
			return;
		case SPOT_ITEM:
			SpotItem spotItem = (SpotItem)getFieldValue();
			spotItem.write(oprot);
			return;
		case PRODUCT_ITEM:
			ProductSearchSummary productItem = (ProductSearchSummary)getFieldValue();
			productItem.write(oprot);
			return;
		case SERVICE_ITEM:
			ServiceInfo serviceItem = (ServiceInfo)getFieldValue();
			serviceItem.write(oprot);
			return;
		case YELLOWPAGE_ITEM:
			PlaceData yellowpageItem = (PlaceData)getFieldValue();
			yellowpageItem.write(oprot);
			return;
		case OA_ITEM:
			BuddyContact oaItem = (BuddyContact)getFieldValue();
			oaItem.write(oprot);
			return;
		case GEO_ADDRESS_ITEM:
			GeoAddress geoAddressItem = (GeoAddress)getFieldValue();
			geoAddressItem.write(oprot);
			return;
		case SHORTCUT_ITEM:
			ShortcutInfo shortcutItem = (ShortcutInfo)getFieldValue();
			shortcutItem.write(oprot);
			return;
		default:
			throw new IllegalStateException("Cannot write union with unknown field " + getSetField());
		}
	}

	/**
	 * Maps each union field to its descriptor; used by getFieldDesc and to name the current field
	 * in getter error messages. A null argument makes the switch throw NullPointerException.
	 */
	private static TField fieldDescFor(SearchItemUnionField setField) {
		switch(setField) {
		case CATEGORY_ITEM:
			return CATEGORY_ITEM_FIELD_DESC;
		case SPOT_ITEM:
			return SPOT_ITEM_FIELD_DESC;
		case PRODUCT_ITEM:
			return PRODUCT_ITEM_FIELD_DESC;
		case SERVICE_ITEM:
			return SERVICE_ITEM_FIELD_DESC;
		case YELLOWPAGE_ITEM:
			return YELLOWPAGE_ITEM_FIELD_DESC;
		case OA_ITEM:
			return OA_ITEM_FIELD_DESC;
		case GEO_ADDRESS_ITEM:
			return GEO_ADDRESS_ITEM_FIELD_DESC;
		case SHORTCUT_ITEM:
			return SHORTCUT_ITEM_FIELD_DESC;
		default:
			throw new IllegalArgumentException("Unknown field id " + setField);
		}
	}

	@Override
	protected final TStruct getStructDesc() {
		return STRUCT_DESC;
	}

	/**
	 * Throws when another kind is set, naming that kind: a union holding a SpotItem gives a
	 * message ending in spotItem. If nothing is set, fieldDescFor receives null and
	 * NullPointerException is thrown before the message is built.
	 */
	public final CategoryItem getCategoryItem() {
		if (getSetField() != SearchItemUnionField.CATEGORY_ITEM) {
			throw new RuntimeException("Cannot get field 'categoryItem' because union is currently set to " + fieldDescFor((SearchItemUnionField)getSetField()).name);
		}
		return (CategoryItem)getFieldValue();
	}

	/**
	 * Same contract as getCategoryItem, written with the match returning first.
	 */
	public final ProductSearchSummary getProductItem() {
		if (getSetField() == SearchItemUnionField.PRODUCT_ITEM) {
			return (ProductSearchSummary)getFieldValue();
		} else {
			throw new RuntimeException("Cannot get field 'productItem' because union is currently set to " + fieldDescFor((SearchItemUnionField)getSetField()).name);
		}
	}

	/**
	 * Returns the stored ServiceInfo only while SERVICE_ITEM is set; otherwise throws as
	 * getCategoryItem does.
	 */
	public final ServiceInfo getServiceItem() {
		if (getSetField() != SearchItemUnionField.SERVICE_ITEM) {
			throw new RuntimeException("Cannot get field 'serviceItem' because union is currently set to " + fieldDescFor((SearchItemUnionField)getSetField()).name);
		}
		return (ServiceInfo)getFieldValue();
	}

	/**
	 * Returns the PlaceData only while YELLOWPAGE_ITEM is set, otherwise throws.
	 */
	public final PlaceData getYellowpageItem() {
		if (getSetField() == SearchItemUnionField.YELLOWPAGE_ITEM) {
			return (PlaceData)getFieldValue();
		} else {
			throw new RuntimeException("Cannot get field 'yellowpageItem' because union is currently set to " + fieldDescFor((SearchItemUnionField)getSetField()).name);
		}
	}

	/**
	 * Returns the BuddyContact only while OA_ITEM is set, otherwise throws.
	 */
	public final BuddyContact getOaItem() {
		if (getSetField() == SearchItemUnionField.OA_ITEM) {
			return (BuddyContact)getFieldValue();
		} else {
			throw new RuntimeException("Cannot get field 'oaItem' because union is currently set to " + fieldDescFor((SearchItemUnionField)getSetField()).name);
		}
	}

	/**
	 * Returns the GeoAddress only while GEO_ADDRESS_ITEM is set, otherwise throws.
	 */
	public final GeoAddress getGeoAddressItem() {
		if (getSetField() == SearchItemUnionField.GEO_ADDRESS_ITEM) {
			return (GeoAddress)getFieldValue();
		} else {
			throw new RuntimeException("Cannot get field 'geoAddressItem' because union is currently set to " + fieldDescFor((SearchItemUnionField)getSetField()).name);
		}
	}

	/**
	 * Returns the ShortcutInfo only while SHORTCUT_ITEM is set, otherwise throws.
	 */
	public final ShortcutInfo getShortcutItem() {
		if (getSetField() == SearchItemUnionField.SHORTCUT_ITEM) {
			return (ShortcutInfo)getFieldValue();
		} else {
			throw new RuntimeException("Cannot get field 'shortcutItem' because union is currently set to " + fieldDescFor((SearchItemUnionField)getSetField()).name);
		}
	}

	@Override
	public boolean equals(Object other) {
		// instanceof is false for null, so equals(null) returns false without reaching
		// equalsUnion.
		if (other instanceof SearchItemUnion) {
			return equalsUnion((SearchItemUnion)other);
		} else {
			return false;
		}
    }

    /**
     * Set fields are compared by reference, which is exact for enum constants; the values are then
     * compared with the equals of this union's value.
     */
    public final boolean equalsUnion(SearchItemUnion other) {
		return other != null && getSetField() == other.getSetField() && getFieldValue().equals(other.getFieldValue());
	}
    
    @Override
	public int hashCode() {
    	// Every instance hashes to 0, which stays consistent with equals because equal unions
    	// always share a hash.
    	return 0;
	}
    
    /**
     * Java serialization hook that writes this union's Thrift encoding into the object stream.
     * TException is wrapped because this method may only throw IOException.
     */
    private void writeObject(java.io.ObjectOutputStream oos) throws IOException {
		try {
			if (false) { // keeps the TException handler valid for the compiler
				throw (TException) null;
			}
			// Encodes this union with the compact protocol directly onto the object stream;
			// readObject decodes with the same protocol, so the two must match.
			write(new TCompactProtocol(new TIOStreamTransport(oos), (byte)0));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(java.io.ObjectInputStream ois)
			throws IOException {
		try {
			// Java deserialization calls this instead of restoring fields by default; it rebuilds
			// this instance from the compact encoding written by writeObject, wrapping any
			// TException in IOException.
			read(new TCompactProtocol(new TIOStreamTransport(ois), (byte)0));
		} catch (TException te) {
			throw new IOException(te);
		}
	}
}
