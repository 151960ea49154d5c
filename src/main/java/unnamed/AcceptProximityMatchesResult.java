/*
 * Holds the outcome of the acceptProximityMatches call, which carries only an optional
 * ServiceException in field e. It moves that outcome to and from a protocol. Reading and writing
 * get a new scheme from the matching factory in SCHEMES and let it fill or emit e. e counts as set
 * only when it is non-null, so a result with e null carries nothing. Java serialization reuses
 * that path with a compact protocol, and equals and compareTo check whether e is set before
 * comparing values.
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

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class AcceptProximityMatchesResult implements Serializable, Cloneable, Comparable, TBase {
	static final TStruct		STRUCT_DESC			= new TStruct(
													"acceptProximityMatches_result");

	/**
	 * Id 1 must match the E constant's id and the reader's case 1.
	 */
	static final TField	E_FIELD_DESC	= new TField(
													"e", (byte) 12,
													(short) 1);

	public ServiceException						e;

	/**
	 * Indexed with the protocol's u() value by a(...) and b(...). Only the two scheme classes are
	 * keys.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory>	SCHEMES;

	static {
		SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
		SCHEMES.put(StandardScheme.class,
				new AcceptProximityMatchesResultStandardSchemeFactory());
		SCHEMES.put(TupleScheme.class,
				new AcceptProximityMatchesResultTupleSchemeFactory());
	}

	/**
	 * Wrapped read-only after the single entry for e is added.
	 */
	public static final Map<AcceptProximityMatchesResultField, FieldMetaData>	metaDataMap;

	static {
		Map<AcceptProximityMatchesResultField, FieldMetaData> tmpMap = new EnumMap<AcceptProximityMatchesResultField, FieldMetaData>(
				AcceptProximityMatchesResultField.class);

		tmpMap.put(AcceptProximityMatchesResultField.E,
				new FieldMetaData("e", (byte) 3, new FieldValueMetaData(
						(byte) 12)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);

		FieldMetaData.a(AcceptProximityMatchesResult.class,
				metaDataMap);

	}

	@Override
	public boolean equals(final Object obj) {
		boolean equals = true;

		// A null or non-result argument makes equals false before e is touched.
		equals = equals && obj != null;
		equals = equals && obj instanceof AcceptProximityMatchesResult;
		if (equals) {
			final AcceptProximityMatchesResult other = (AcceptProximityMatchesResult) obj;
			equals = equals && other != null;

			// Matches when both e are null, or when both are set and ServiceException.equals
			// accepts them.
			equals = equals
					&& (isSetE() == other.isSetE())
					&& (!isSetE() || e.equals(other.e));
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
		final AcceptProximityMatchesResult other = (AcceptProximityMatchesResult) obj;
		int lastComparison = 0;

		// Only a subclass reaches this branch, because the cast throws for unrelated types and a
		// null argument fails at other.getClass().
		if (!getClass().equals(other.getClass())) {
			lastComparison = getClass().getName().compareTo(
					other.getClass().getName());
		} else {
			// An unset e sorts before a set one. TBaseHelper.a is reached only when both are set.
			lastComparison = Boolean.valueOf(this.isSetE()).compareTo(
					Boolean.valueOf(other.isSetE()));
			if (lastComparison == 0) {
				if (this.isSetE()) {
					lastComparison = TBaseHelper.a(e,
							other.e);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}
			}
		}
		return lastComparison;
	}

	public static void validate() {
	}

	/**
	 * Java serialization hook. e is rebuilt through a(...), and any TException reaches the caller
	 * as a bare IOException.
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
			// Writes in the compact encoding that readObject reads back.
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
		// A new scheme is built on each call, and its b method fills e in place.
		SCHEMES.get(iprot.u()).a().b(iprot, this);
	}

	/**
	 * Returns true if field e is set (has been assigned a value) and
	 * false otherwise
	 */
	public final boolean isSetE() {
		return this.e != null;
	}

	/**
	 * Writes this struct with the scheme registered for the protocol.
	 */
	@Override
	public final void b(final TProtocol oprot) {
		// Mirror of a(...): the scheme's a method writes, omitting e when it is null.
		SCHEMES.get(oprot.u()).a().a(oprot, this);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(
				"acceptProximityMatches_result(");
		sb.append("e:");
		// A result with no exception prints as acceptProximityMatches_result(e:null).
		if (this.e == null) {
			sb.append("null");
		} else {
			sb.append(this.e);
		}
		sb.append(")");
		return sb.toString();
	}

}
