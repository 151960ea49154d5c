/*
 * Carries the outcome of a nearby lookup, a LookupResult in success or a ServiceException in
 * error, and moves it through Thrift protocols. As with the arguments struct, b writes and a reads
 * by taking a scheme from the static schemes map keyed by protocol.u(), with StandardScheme.class
 * and TupleScheme.class as the two keys. Java serialization goes through the same path over a
 * compact protocol. Each field is handled independently, so both, one or neither may be set.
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

public class LookupNearbyResult implements Serializable, Cloneable, Comparable, TBase {
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("lookupNearby_result");
	/**
	 * Id 0 is success and id 1 is the error, named e in the descriptor, the field enum and
	 * toString; the standard reader switches on these ids.
	 */
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short) 0);
	static final org.apache.thrift.protocol.TField E_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
	public static final Map<LookupNearbyResultField, FieldMetaData> metaDataMap;
	public LookupResult success;
	/**
	 * Null means unset, the same rule as for success.
	 */
	public ServiceException error;

	static {
		// Both factories are registered when the class loads, before any a or b call can look them
		// up.
		schemes.put(StandardScheme.class, new LookupNearbyResultStandardSchemeFactory((byte) 0));
		schemes.put(TupleScheme.class, new LookupNearbyResultTupleSchemeFactory((byte) 0));
		final Map<LookupNearbyResultField, FieldMetaData> enummap = new EnumMap<>(LookupNearbyResultField.class);
		enummap.put(LookupNearbyResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(LookupResult.class)));
		enummap.put(LookupNearbyResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
		// Read-only for callers; it is then passed together with the class to FieldMetaData.a.
		metaDataMap = Collections.unmodifiableMap(enummap);
		FieldMetaData.a(LookupNearbyResult.class, metaDataMap);
	}

	public LookupNearbyResult() {
	}

	@Override
	public int compareTo(final Object obj) {
		// The cast comes before the class check, so an argument that is not a LookupNearbyResult
		// throws ClassCastException.
		final LookupNearbyResult lookupnearbyresult = (LookupNearbyResult) obj;
		int comparison;
		if (!getClass().equals(lookupnearbyresult.getClass())) {
			comparison = getClass().getName().compareTo(lookupnearbyresult.getClass().getName());
		} else {
			// Unset sorts before set, so a result with success compared to one without gives 1.
			// When both are set, TBaseHelper.a on the two values decides, and then the error field
			// is compared the same way.
			comparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(lookupnearbyresult.isSetSuccess()));
			if (comparison == 0) {
				if (isSetSuccess()) {
					comparison = TBaseHelper.a(success, lookupnearbyresult.success);
					if (comparison != 0) {
						return comparison;
					}
				}
				comparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(lookupnearbyresult.isSetError()));
				if (comparison == 0) {
					if (isSetError()) {
						comparison = TBaseHelper.a(error, lookupnearbyresult.error);
						if (comparison != 0) {
							return comparison;
						}
					}
					comparison = 0;
				}
			}
		}
		return comparison;
	}

	public final boolean isSetSuccess() {
		return success != null;
	}

	public final boolean isSetError() {
		return error != null;
	}

	@Override
	public boolean equals(final Object obj) {
		boolean result = false;
		if (obj == null || !(obj instanceof LookupNearbyResult)) {
			return result;
		}
		final LookupNearbyResult lookupnearbyresult = (LookupNearbyResult) obj;
		if (lookupnearbyresult != null) {
			final boolean thisHasSuccess = isSetSuccess();
			final boolean otherHasSuccess = lookupnearbyresult.isSetSuccess();
			// For each of the two fields, both null, or both set and equal, counts as a match.
			if (!thisHasSuccess && !otherHasSuccess || thisHasSuccess && otherHasSuccess && success.equals(lookupnearbyresult.success)) {
				final boolean thisHasError = isSetError();
				final boolean otherHasError = lookupnearbyresult.isSetError();
				if (!thisHasError && !otherHasError || thisHasError && otherHasError && error.equals(lookupnearbyresult.error)) {
					result = true;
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
		// Reads into this object through the scheme selected by protocol.u(). A key absent from
		// schemes makes get return null, and the call throws NullPointerException.
		schemes.get(protocol.u()).a().b(protocol, this);
	}

	@Override
	public final void b(final org.apache.thrift.protocol.TProtocol protocol) {
		// Writes this object through the same lookup, calling the scheme's a.
		schemes.get(protocol.u()).a().a(protocol, this);
	}

	@Override
	public String toString() {
		// Unset fields print as null; a fresh instance gives lookupNearby_result(success:null,
		// e:null).
		final StringBuilder stringbuilder = new StringBuilder("lookupNearby_result(");
		stringbuilder.append("success:");
		if (success == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(success);
		}
		stringbuilder.append(", ");
		stringbuilder.append("e:");
		if (error == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(error);
		}
		stringbuilder.append(")");
		return stringbuilder.toString();
	}

	/**
	 * Only success is checked, and only when it is set; the standard scheme calls this before
	 * writing and after reading.
	 */
	public final void validate() {
		if (success != null) {
			LookupResult.validate();
		}
	}

	/**
	 * Serialization goes through org.apache.thrift.protocol.TCompactProtocol over the stream wrapped in TIOStreamTransport. An
	 * TException failure becomes a bare IOException.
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
	 * Fields start null during deserialization, so whichever of success or error is missing from
	 * the stream stays unset; a TException becomes a bare IOException.
	 */
	private void readObject(final ObjectInputStream in) throws IOException {
		try {
			a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} catch (final TException e) {
			throw new IOException();
		}
	}
}
