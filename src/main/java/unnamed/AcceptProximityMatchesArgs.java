/*
 * Holds the two arguments of the acceptProximityMatches call: a session id string and a set of id
 * strings. It moves them to and from a protocol. Reading and writing both look up a factory in
 * SCHEMES, get a new scheme from it, and let that scheme fill or emit the public fields. A field
 * counts as set only while it is non-null, and each method here uses that rule. Java serialization
 * goes through the same path with a compact protocol over the object stream. equals and compareTo
 * both check whether a field is set before comparing values, taking sessionId first and then ids.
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
import java.util.Set;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class AcceptProximityMatchesArgs implements Serializable, Cloneable, Comparable, TBase {
	static final TStruct		STRUCT_DESC				= new TStruct(
														"acceptProximityMatches_args");

	/**
	 * Id 2 must match the SESSION_ID constant and the reader's case 2, and this type code is the
	 * one the reader requires before it accepts the value.
	 */
	static final TField	SESSION_ID_FIELD_DESC	= new TField(
														"sessionId", (byte) 11,
														(short) 2);

	/**
	 * Id 3 must match the IDS constant and the reader's case 3, and the type code must match what
	 * the reader checks before it reads a set.
	 */
	static final TField	IDS_FIELD_DESC			= new TField(
														"ids", (byte) 14,
														(short) 3);

	public String								sessionId;

	public Set<String>							ids;

	/**
	 * Keys are the two scheme classes. a(...) and b(...) index this map with the protocol's u()
	 * value, so a value with no entry finds no factory.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory>	SCHEMES;

	static {
		SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
		SCHEMES.put(StandardScheme.class,
				new AcceptProximityMatchesArgsStandardSchemeFactory());
		SCHEMES.put(TupleScheme.class,
				new AcceptProximityMatchesArgsTupleSchemeFactory());
	}

	/**
	 * Built as an EnumMap, so iteration follows enum order. It is wrapped read-only before it is
	 * published.
	 */
	public static final Map<AcceptProximityMatchesArgsField, FieldMetaData>	metaDataMap;

	static {
		Map<AcceptProximityMatchesArgsField, FieldMetaData> tmpMap = new EnumMap<AcceptProximityMatchesArgsField, FieldMetaData>(
				AcceptProximityMatchesArgsField.class);

		tmpMap.put(
				AcceptProximityMatchesArgsField.SESSION_ID,
				new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData(
						(byte) 11)));

		tmpMap.put(
				AcceptProximityMatchesArgsField.IDS,
				new FieldMetaData(
						"ids", (byte) 3, new SetMetaData(new FieldValueMetaData((byte) 11))));

		metaDataMap = Collections.unmodifiableMap(tmpMap);

		FieldMetaData.a(AcceptProximityMatchesArgs.class,
				metaDataMap);

	}

	@Override
	public boolean equals(final Object obj) {
		boolean equals = true;

		// A null or foreign argument makes equals false here, and the field checks below are
		// skipped.
		equals = equals && obj != null;
		equals = equals && obj instanceof AcceptProximityMatchesArgs;
		if (equals) {
			final AcceptProximityMatchesArgs other = (AcceptProximityMatchesArgs) obj;
			equals = equals && other != null;

			// Two fields match when both are unset, or when both are set and String.equals accepts
			// them. For example, null against null passes, but "s1" against null fails.
			equals = equals
					&& (isSetSessionId() == other.isSetSessionId())
					&& (!isSetSessionId() || sessionId.equals(other.sessionId));

			// The same rule applies to ids, using Set.equals, so element order does not matter.
			equals = equals && (isSetIds() == other.isSetIds())
					&& (!isSetIds() || ids.equals(other.ids));
		}

		return equals;
	}

	@Override
	public int hashCode() {
		// Gives the same value for every instance, so any two instances that equals accepts share
		// a hash code.
		return 0;
	}

	@Override
	public int compareTo(final Object obj) {
		final AcceptProximityMatchesArgs other = (AcceptProximityMatchesArgs) obj;
		int lastComparison = 0;

		// The cast above throws ClassCastException for unrelated types and a null argument fails
		// at other.getClass(). Only a subclass can reach the class-name ordering.
		if (!getClass().equals(other.getClass())) {
			lastComparison = getClass().getName().compareTo(
					other.getClass().getName());
		} else {
			// Boolean ordering puts false first, so an instance with sessionId unset sorts before
			// one with it set. Values are compared only when both are set.
			lastComparison = Boolean.valueOf(this.isSetSessionId()).compareTo(
					Boolean.valueOf(other.isSetSessionId()));
			if (lastComparison == 0) {
				if (this.isSetSessionId()) {
					lastComparison = TBaseHelper.a(sessionId,
							other.sessionId);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}
				// Reached only when sessionId ties, so ids break the tie in the same way: set-ness
				// first, then value.
				lastComparison = Boolean.valueOf(this.isSetIds()).compareTo(
						Boolean.valueOf(other.isSetIds()));
				if (lastComparison == 0) {
					if (this.isSetIds()) {
						lastComparison = TBaseHelper.a(ids, other.ids);
						if (lastComparison != 0) {
							return lastComparison;
						}
					}
				}
			}
		}
		return lastComparison;
	}

	public static void validate() {
	}

	/**
	 * Java serialization hook. Fields are rebuilt from the stream through a(...) instead of
	 * default field reading, and any TException reaches the caller as a bare IOException.
	 */
	private void readObject(final ObjectInputStream in) throws IOException {
		try {
			a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} catch (final TException te) {
			throw new IOException();
		}
	}

	private void writeObject(final ObjectOutputStream out) throws IOException {
		try {
			if (false) {
				throw (TException) null;
			}
			// Writes through b(...) in the same compact encoding that readObject reads back.
			b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
		} catch (final TException te) {
			throw new IOException();
		}
	}

	/**
	 * Reads this struct with the scheme registered for the protocol.
	 */
	@Override
	public final void a(final TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
		// The factory builds a new scheme on every call. The scheme's b method fills this object's
		// fields in place, replacing earlier values.
		SCHEMES.get(iprot.u()).a().b(iprot, this);
	}

	/**
	 * Returns true if field sessionId is set (has been assigned a value) and
	 * false otherwise
	 */
	public final boolean isSetSessionId() {
		return this.sessionId != null;
	}

	/**
	 * Returns true if field ids is set (has been assigned a value) and false
	 * otherwise
	 */
	public final boolean isSetIds() {
		return this.ids != null;
	}

	/**
	 * Writes this struct with the scheme registered for the protocol.
	 */
	@Override
	public final void b(final TProtocol oprot) {
		// Mirror of a(...): the scheme's a method does the writing, and null fields are left out.
		SCHEMES.get(oprot.u()).a().a(oprot, this);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(
				"acceptProximityMatches_args(");
		sb.append("sessionId:");
		// Unset fields print as null, for example acceptProximityMatches_args(sessionId:s1,
		// ids:null).
		if (this.sessionId == null) {
			sb.append("null");
		} else {
			sb.append(this.sessionId);
		}
		sb.append(", ");
		sb.append("ids:");
		if (this.ids == null) {
			sb.append("null");
		} else {
			sb.append(this.ids);
		}
		sb.append(")");
		return sb.toString();
	}

}
