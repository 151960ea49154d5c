/*
 * Holds the single argument of the acquireCallRoute call, a string field named to, and moves it to
 * and from a protocol. Reading and writing get a new scheme from the matching factory in SCHEMES,
 * and that scheme fills or emits the field. The field counts as set only when it is non-null, and
 * equals, compareTo and toString all follow that rule. Java serialization reuses the same path
 * with a compact protocol over the object stream.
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

public class AcquireCallRouteArgs implements Serializable, Cloneable,
Comparable, TBase {
	static final TStruct STRUCT_DESC = new TStruct("acquireCallRoute_args");

	/**
	 * Id 2 must match the TO constant and the reader's case 2.
	 */
	static final TField	TO_FIELD_DESC	= new TField(
														"to", (byte) 11, (short) 2);

	public String to;

	/**
	 * Indexed with the protocol's u() value by a(...) and b(...). Only the two scheme classes are
	 * keys.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory>	SCHEMES;

	static {
		SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
		SCHEMES.put(StandardScheme.class,
				new AcquireCallRouteArgsStandardSchemeFactory());
		SCHEMES.put(TupleScheme.class,
				new AcquireCallRouteArgsTupleSchemeFactory());
	}

	public static final Map<AcquireCallRouteArgsField, FieldMetaData>	metaDataMap;

	static {
		// Holds one entry for to and is wrapped read-only before it is published.
		Map<AcquireCallRouteArgsField, FieldMetaData> tmpMap = new EnumMap<AcquireCallRouteArgsField, FieldMetaData>(
				AcquireCallRouteArgsField.class);

		tmpMap.put(AcquireCallRouteArgsField.TO, new FieldMetaData("to",
				(byte) 3, new FieldValueMetaData((byte) 11)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);

		FieldMetaData.a(AcquireCallRouteArgs.class,
				metaDataMap);

	}

	@Override
	public boolean equals(final Object obj) {
		boolean equals = true;

		// A null or foreign argument makes equals false before to is compared.
		equals = equals && obj != null;
		equals = equals && obj instanceof AcquireCallRouteArgs;
		if (equals) {
			final AcquireCallRouteArgs other = (AcquireCallRouteArgs) obj;
			equals = equals && other != null;

			// Matches when both are null, or when both are set and String.equals accepts them. For
			// example, "x" against "x" passes, while "x" against null fails.
			equals = equals && (isSetTo() == other.isSetTo())
					&& (!isSetTo() || to.equals(other.to));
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
		final AcquireCallRouteArgs other = (AcquireCallRouteArgs) obj;
		int lastComparison = 0;

		if (!getClass().equals(other.getClass())) {
			lastComparison = getClass().getName().compareTo(
					other.getClass().getName());
		} else {
			// An unset to sorts before a set one. Values are compared only when both are set.
			lastComparison = Boolean.valueOf(this.isSetTo()).compareTo(
					Boolean.valueOf(other.isSetTo()));
			if (lastComparison == 0) {
				if (this.isSetTo()) {
					lastComparison = TBaseHelper.a(to, other.to);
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
	 * Java serialization hook. to is rebuilt through a(...), and any TException reaches the caller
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
		// A new scheme is built on each call, and its b method fills to in place.
		SCHEMES.get(iprot.u()).a().b(iprot, this);
	}

	/**
	 * Returns true if field to is set (has been assigned a value) and false
	 * otherwise
	 */
	public final boolean isSetTo() {
		return this.to != null;
	}

	/**
	 * Writes this struct with the scheme registered for the protocol.
	 */
	@Override
	public final void b(final TProtocol oprot) {
		// Mirror of a(...): the scheme's a method writes, and a null to is left out.
		SCHEMES.get(oprot.u()).a().a(oprot, this);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("acquireCallRoute_args(");
		sb.append("to:");
		// An unset field prints as acquireCallRoute_args(to:null).
		if (this.to == null) {
			sb.append("null");
		} else {
			sb.append(this.to);
		}
		sb.append(")");
		return sb.toString();
	}

}
