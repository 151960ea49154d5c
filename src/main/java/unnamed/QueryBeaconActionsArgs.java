/*
 * Holds the four arguments of a queryBeaconActions request and serializes them through whichever
 * scheme the protocol asks for. The static block registers a standard and a tuple scheme factory,
 * keyed by scheme class. read() and write() look up the factory by the protocol's getScheme() and
 * delegate to a fresh scheme. A field counts as present exactly when it is non-null, and
 * comparison, equality and both schemes all follow that rule.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class QueryBeaconActionsArgs implements Serializable, Cloneable, Comparable, TBase {

	static final TStruct STRUCT_DESC = new TStruct("queryBeaconActions_args");
	/**
	 * Field ids 1 to 4 must match the switch cases in QueryBeaconActionsArgsStandardScheme.read()
	 * and the ids in QueryBeaconActionsArgsField. The type bytes must match the checks there: 11
	 * for the binary and string fields, 8 for applicationType.
	 */
	static final TField HWID_FIELD_DESC = new TField("hwid", (byte)11, (short)1);
	static final TField SECURE_MESSAGE_FIELD_DESC = new TField("secureMessage", (byte)11, (short)2);
	static final TField APPLICATION_TYPE_FIELD_DESC = new TField("applicationType", (byte)8, (short)3);
	static final TField APPLICATION_VERSION_FIELD_DESC = new TField("applicationVersion", (byte)11, (short)4);
	/**
	 * A protocol's getScheme() must return one of the two registered keys, because read() and
	 * write() dereference the lookup result directly.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
	/**
	 * Read-only per-field metadata, also registered with FieldMetaData under this class.
	 */
	public static final Map<QueryBeaconActionsArgsField, FieldMetaData> METADATA_MAP;

	/**
	 * Public fields with no setters. Null means absent, so assigning null unsets a field for every
	 * scheme.
	 */
	public ByteBuffer hwid;
	public ByteBuffer secureMessage;
	public ApplicationType applicationType;
	public String applicationVersion;

	static {
		// Registration runs once, at class load, before any read or write can happen.
		SCHEME_FACTORIES.put(StandardScheme.class, new QueryBeaconActionsArgsStandardSchemeFactory((byte)0));
		SCHEME_FACTORIES.put(TupleScheme.class, new QueryBeaconActionsArgsTupleSchemeFactory((byte)0));
		Map metaDataMap = new EnumMap(QueryBeaconActionsArgsField.class);
		// The two ByteBuffer fields pass an extra true flag that applicationVersion, also type 11,
		// does not.
		metaDataMap.put(QueryBeaconActionsArgsField.HWID, new FieldMetaData("hwid", (byte)3, new FieldValueMetaData((byte)11, true)));
		metaDataMap.put(QueryBeaconActionsArgsField.SECURE_MESSAGE, new FieldMetaData("secureMessage", (byte)3, new FieldValueMetaData((byte)11, true)));
		metaDataMap.put(QueryBeaconActionsArgsField.APPLICATION_TYPE, new FieldMetaData("applicationType", (byte)3, new EnumMetaData(ApplicationType.class)));
		metaDataMap.put(QueryBeaconActionsArgsField.APPLICATION_VERSION, new FieldMetaData("applicationVersion", (byte)3, new FieldValueMetaData((byte)11)));
		// Wrapped as unmodifiable so callers cannot change the shared metadata.
		METADATA_MAP = Collections.unmodifiableMap(metaDataMap);
		FieldMetaData.addStructMetaDataMap(QueryBeaconActionsArgs.class, METADATA_MAP);
	}

	@Override
	public int compareTo(Object typedOther) {
		QueryBeaconActionsArgs other = (QueryBeaconActionsArgs)typedOther;
		int lastComparison;
		// Instances of different runtime classes are ordered by class name, before any field is
		// looked at.
		if (!this.getClass().equals(other.getClass())) {
			lastComparison = this.getClass().getName().compareTo(other.getClass().getName());
			return lastComparison;
		} else {
			// Fields are compared in id order. For each one, an unset field sorts before a set one
			// (Boolean false is less than true), and values are compared only when both sides are
			// set. For example, this with hwid null against other with hwid set returns a negative
			// number at once.
			lastComparison = Boolean.valueOf(this.isSetHwid()).compareTo(Boolean.valueOf(other.isSetHwid()));
			if (lastComparison != 0) {
				return lastComparison;
			} else {
				if (this.isSetHwid()) {
					lastComparison = TBaseHelper.compareTo(this.hwid, other.hwid);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}

				lastComparison = Boolean.valueOf(this.isSetSecureMessage()).compareTo(Boolean.valueOf(other.isSetSecureMessage()));
				if (lastComparison != 0) {
					return lastComparison;
				} else {
					if (this.isSetSecureMessage()) {
						lastComparison = TBaseHelper.compareTo(this.secureMessage, other.secureMessage);
						if (lastComparison != 0) {
							return lastComparison;
						}
					}

					lastComparison = Boolean.valueOf(this.isSetApplicationType()).compareTo(Boolean.valueOf(other.isSetApplicationType()));
					if (lastComparison != 0) {
						return lastComparison;
					} else {
						if (this.isSetApplicationType()) {
							lastComparison = TBaseHelper.compareTo(this.applicationType, other.applicationType);
							if (lastComparison != 0) {
								return lastComparison;
							}
						}

						lastComparison = Boolean.valueOf(this.isSetApplicationVersion()).compareTo(Boolean.valueOf(other.isSetApplicationVersion()));
						if (lastComparison != 0) {
							return lastComparison;
						} else {
							if (this.isSetApplicationVersion()) {
								lastComparison = TBaseHelper.compareTo(this.applicationVersion, other.applicationVersion);
								if (lastComparison != 0) {
									return lastComparison;
								}
							}

							// All four fields agree in both presence and value.
							return 0;
						}
					}
				}
			}
		}
	}

	public final boolean isSetHwid() {
		return this.hwid != null;
	}

	public final boolean isSetSecureMessage() {
		return this.secureMessage != null;
	}

	public final boolean isSetApplicationType() {
		return this.applicationType != null;
	}

	public final boolean isSetApplicationVersion() {
		return this.applicationVersion != null;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		} else if (that instanceof QueryBeaconActionsArgs) {
			QueryBeaconActionsArgs that2 = (QueryBeaconActionsArgs)that;
			if (that2 == null) {
				return false;
			} else {
				boolean this_present_hwid = this.isSetHwid();
				boolean that_present_hwid = that2.isSetHwid();
				// A field matches when both sides lack it, or both hold equal values. ByteBuffer
				// equality compares the remaining content, not identity.
				if (!this_present_hwid && !that_present_hwid || this_present_hwid && that_present_hwid && this.hwid.equals(that2.hwid)) {
					boolean this_present_secureMessage = this.isSetSecureMessage();
					boolean that_present_secureMessage = that2.isSetSecureMessage();
					if (!this_present_secureMessage && !that_present_secureMessage || this_present_secureMessage && that_present_secureMessage && this.secureMessage.equals(that2.secureMessage)) {
						boolean this_present_applicationType = this.isSetApplicationType();
						boolean that_present_applicationType = that2.isSetApplicationType();
						if (!this_present_applicationType && !that_present_applicationType || this_present_applicationType && that_present_applicationType && this.applicationType.equals(that2.applicationType)) {
							boolean this_present_applicationVersion = this.isSetApplicationVersion();
							boolean that_present_applicationVersion = that2.isSetApplicationVersion();
							if (!this_present_applicationVersion && !that_present_applicationVersion) {
								return true;
							}

							if (this_present_applicationVersion && that_present_applicationVersion && this.applicationVersion.equals(that2.applicationVersion)) {
								return true;
							}
						}
					}

					// Reached when secureMessage, applicationType or applicationVersion differs.
					return false;
				} else {
					return false;
				}
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Every instance hashes to 0, which agrees with equals however the fields are set.
		return 0;
	}

	@Override
	public final void read(TProtocol iprot) throws TProtocolException {
		// Each call gets a fresh scheme instance, chosen by the protocol's scheme class.
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public final void write(TProtocol oprot) {
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Fields appear in id order as name:value pairs separated by commas. Binary fields are
		// rendered by TBaseHelper, and absent fields print as null.
		StringBuilder sb = new StringBuilder("queryBeaconActions_args(");
		boolean first = true;
		sb.append("hwid:");
		if (this.hwid == null) {
			sb.append("null");
		} else {
			TBaseHelper.toString(this.hwid, sb);
		}

		first = false;
		if (!first) {
			sb.append(", ");
		}

		sb.append("secureMessage:");
		if (this.secureMessage == null) {
			sb.append("null");
		} else {
			TBaseHelper.toString(this.secureMessage, sb);
		}

		first = false;
		if (!first) {
			sb.append(", ");
		}

		sb.append("applicationType:");
		if (this.applicationType == null) {
			sb.append("null");
		} else {
			sb.append(this.applicationType);
		}

		first = false;
		if (!first) {
			sb.append(", ");
		}

		sb.append("applicationVersion:");
		if (this.applicationVersion == null) {
			sb.append("null");
		} else {
			sb.append(this.applicationVersion);
		}

		first = false;
		sb.append(")");
		return sb.toString();
	}

	/**
	 * No field is checked, so every combination of present and absent fields passes. The standard
	 * scheme still calls it on both read and write.
	 */
	public static void validate() {
	}

	/**
	 * Java serialization writes the struct with a compact protocol over the object stream, so the
	 * stream carries the Thrift encoding rather than the default field layout. A TException is
	 * turned into an IOException with no message or cause.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			if (false) {
				throw (TException)null;
			} else {
				this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
			}
		} catch (TException e) {
			throw new IOException();
		}
	}

	/**
	 * Mirrors writeObject: decodes the compact encoding from the stream into this instance's
	 * fields.
	 */
	private void readObject(ObjectInputStream in) throws IOException {
		try {
			this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
		} catch (TException e) {
			throw new IOException();
		}
	}
}
