/*
 * Holds the four optional arguments of a nearby lookup (a country area code, a Location2, a
 * SpotCategory and a query string) and moves them through Thrift protocols. Writing through b and
 * reading through a both pick a scheme factory from the static schemes map by the protocol's u()
 * key: StandardScheme.class selects LookupNearbyArgsStandardScheme and TupleScheme.class selects
 * LookupNearbyArgsTupleScheme, and each reads or writes the public fields directly. Java
 * serialization reuses the same path over a compact protocol. A field is present only when it is
 * non-null, and equals, compareTo, toString and both schemes all rely on that.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class LookupNearbyArgs implements Serializable, Cloneable, Comparable, TBase {
	/**
	 * The short in each field descriptor is the id the standard reader switches on, and the same
	 * code LookupNearbyArgsField carries: location 2, category 3, query 4, countryAreaCode 5.
	 * Changing one side alone breaks reading of data written by the other.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("lookupNearby_args");
	static final org.apache.thrift.protocol.TField COUNTRY_AREA_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("countryAreaCode", (byte) 11, (short) 5);
	static final org.apache.thrift.protocol.TField LOCATION_FIELD_DESC = new org.apache.thrift.protocol.TField("location", (byte) 12, (short) 2);
	static final org.apache.thrift.protocol.TField CATEGORY_FIELD_DESC = new org.apache.thrift.protocol.TField("category", (byte) 8, (short) 3);
	static final org.apache.thrift.protocol.TField QUERY_FIELD_DESC = new org.apache.thrift.protocol.TField("query", (byte) 11, (short) 4);
	/**
	 * Shared by all instances and filled once in the static block; the standard and tuple
	 * factories are its only two entries.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
	/**
	 * Unmodifiable after the static block; being built on an EnumMap, it iterates in
	 * LookupNearbyArgsField declaration order, with countryAreaCode first.
	 */
	public static final Map<LookupNearbyArgsField, FieldMetaData> metaDataMap;
	/**
	 * Each public field counts as set exactly when it is non-null, and callers may assign them
	 * directly.
	 */
	public String countryAreaCode;
	public Location2 location;
	public SpotCategory category;
	public String query;

	static {
		// Both factories are registered when the class loads, so they exist before any a or b call
		// looks them up.
		schemes.put(StandardScheme.class, new LookupNearbyArgsStandardSchemeFactory((byte) 0));
		schemes.put(TupleScheme.class, new LookupNearbyArgsTupleSchemeFactory((byte) 0));
		final Map<LookupNearbyArgsField, FieldMetaData> enummap = new EnumMap<>(LookupNearbyArgsField.class);
		enummap.put(LookupNearbyArgsField.COUNTRY_AREA_CODE, new FieldMetaData("countryAreaCode", (byte) 3, new FieldValueMetaData((byte) 11)));
		enummap.put(LookupNearbyArgsField.LOCATION, new FieldMetaData("location", (byte) 3, new StructMetaData(Location2.class)));
		enummap.put(LookupNearbyArgsField.CATEGORY, new FieldMetaData("category", (byte) 3, new EnumMetaData(SpotCategory.class)));
		enummap.put(LookupNearbyArgsField.QUERY, new FieldMetaData("query", (byte) 3, new FieldValueMetaData((byte) 11)));
		// Wrapped so holders of the public map cannot add or remove entries; it is then passed
		// together with the class to FieldMetaData.a.
		metaDataMap = Collections.unmodifiableMap(enummap);
		FieldMetaData.a(LookupNearbyArgs.class, metaDataMap);
	}

	public LookupNearbyArgs() {
	}

	@Override
	public int compareTo(final Object obj) {
		// The cast comes before the class check, so an argument of another type throws
		// ClassCastException and only a subclass reaches the class-name branch.
		final LookupNearbyArgs lookupnearbyargs = (LookupNearbyArgs) obj;
		int comparison;
		if (!getClass().equals(lookupnearbyargs.getClass())) {
			comparison = getClass().getName().compareTo(lookupnearbyargs.getClass().getName());
		} else {
			// Presence is compared before value, and Boolean false sorts before true: if only this
			// has a countryAreaCode, the result is 1 and this orders after the other.
			comparison = Boolean.valueOf(isSetCountryAreaCode()).compareTo(Boolean.valueOf(lookupnearbyargs.isSetCountryAreaCode()));
			if (comparison == 0) {
				if (isSetCountryAreaCode()) {
					// Values go to TBaseHelper.a only when both sides are set. A nonzero result
					// ends the comparison; otherwise the next field is tried, in the order
					// countryAreaCode, location, category, query.
					comparison = TBaseHelper.a(countryAreaCode, lookupnearbyargs.countryAreaCode);
					if (comparison != 0) {
						return comparison;
					}
				}
				comparison = Boolean.valueOf(isSetLocation()).compareTo(Boolean.valueOf(lookupnearbyargs.isSetLocation()));
				if (comparison == 0) {
					if (isSetLocation()) {
						comparison = TBaseHelper.a(location, lookupnearbyargs.location);
						if (comparison != 0) {
							return comparison;
						}
					}
					comparison = Boolean.valueOf(isSetCategory()).compareTo(Boolean.valueOf(lookupnearbyargs.isSetCategory()));
					if (comparison == 0) {
						if (isSetCategory()) {
							comparison = TBaseHelper.a(category, lookupnearbyargs.category);
							if (comparison != 0) {
								return comparison;
							}
						}
						comparison = Boolean.valueOf(isSetQuery()).compareTo(Boolean.valueOf(lookupnearbyargs.isSetQuery()));
						if (comparison == 0) {
							if (isSetQuery()) {
								comparison = TBaseHelper.a(query, lookupnearbyargs.query);
								if (comparison != 0) {
									return comparison;
								}
							}
							comparison = 0;
						}
					}
				}
			}
		}
		return comparison;
	}

	public final boolean isSetCountryAreaCode() {
		return countryAreaCode != null;
	}

	public final boolean isSetLocation() {
		return location != null;
	}

	public final boolean isSetCategory() {
		return category != null;
	}

	public final boolean isSetQuery() {
		return query != null;
	}

	@Override
	public boolean equals(final Object obj) {
		boolean result = false;
		if (obj == null || !(obj instanceof LookupNearbyArgs)) {
			return result;
		}
		final LookupNearbyArgs lookupnearbyargs = (LookupNearbyArgs) obj;
		if (lookupnearbyargs != null) {
			final boolean thisHasCountryAreaCode = isSetCountryAreaCode();
			final boolean otherHasCountryAreaCode = lookupnearbyargs.isSetCountryAreaCode();
			// Each field matches when both sides are null, or when both are set and equal by
			// equals; the first mismatch leaves result false.
			if (!thisHasCountryAreaCode && !otherHasCountryAreaCode || thisHasCountryAreaCode && otherHasCountryAreaCode && countryAreaCode.equals(lookupnearbyargs.countryAreaCode)) {
				final boolean thisHasLocation = isSetLocation();
				final boolean otherHasLocation = lookupnearbyargs.isSetLocation();
				if (!thisHasLocation && !otherHasLocation || thisHasLocation && otherHasLocation && location.equals(lookupnearbyargs.location)) {
					final boolean thisHasCategory = isSetCategory();
					final boolean otherHasCategory = lookupnearbyargs.isSetCategory();
					if (!thisHasCategory && !otherHasCategory || thisHasCategory && otherHasCategory && category.equals(lookupnearbyargs.category)) {
						final boolean thisHasQuery = isSetQuery();
						final boolean otherHasQuery = lookupnearbyargs.isSetQuery();
						if (!thisHasQuery && !otherHasQuery || thisHasQuery && otherHasQuery && query.equals(lookupnearbyargs.query)) {
							result = true;
						}
					}
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public final void a(final org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
		// Reads into this object: the factory keyed by protocol.u() makes a fresh scheme, whose b
		// fills the fields. A key missing from schemes makes get return null, and the chained call
		// throws NullPointerException.
		schemes.get(protocol.u()).a().b(protocol, this);
	}

	@Override
	public final void b(final org.apache.thrift.protocol.TProtocol protocol) {
		// Writes this object through the same lookup, using the scheme's a; the standard scheme
		// calls validate before emitting anything.
		schemes.get(protocol.u()).a().a(protocol, this);
	}

	@Override
	public String toString() {
		// Unset fields print as the word null; for example, with only query set to cafe the result
		// is lookupNearby_args(countryAreaCode:null, location:null, category:null, query:cafe).
		final StringBuilder stringbuilder = new StringBuilder("lookupNearby_args(");
		stringbuilder.append("countryAreaCode:");
		if (countryAreaCode == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(countryAreaCode);
		}
		stringbuilder.append(", ");
		stringbuilder.append("location:");
		if (location == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(location);
		}
		stringbuilder.append(", ");
		stringbuilder.append("category:");
		if (category == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(category);
		}
		stringbuilder.append(", ");
		stringbuilder.append("query:");
		if (query == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(query);
		}
		stringbuilder.append(")");
		return stringbuilder.toString();
	}

	/**
	 * The standard scheme calls this before writing and after reading; it acts only when location
	 * is set, and the tuple scheme never calls it.
	 */
	public final void validate() {
		if (location != null) {
			Location2.validate();
		}
	}

	/**
	 * Java serialization goes through org.apache.thrift.protocol.TCompactProtocol over the stream wrapped in TIOStreamTransport.
	 * An TException failure surfaces as an IOException with no message or cause.
	 */
	private void writeObject(final ObjectOutputStream out) throws IOException {
		try {
			// keeps the catch of the checked exception legal
			if (false) {
				throw (TException) null;
			}
			b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
		} catch (final TException e) {
			throw new IOException();
		}
	}

	/**
	 * During deserialization the fields start out null, so any field absent from the stream stays
	 * unset after a fills the rest from the compact protocol; a TException again becomes a bare
	 * IOException.
	 */
	private void readObject(final ObjectInputStream in) throws IOException {
		try {
			a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} catch (final TException e) {
			throw new IOException();
		}
	}
}
