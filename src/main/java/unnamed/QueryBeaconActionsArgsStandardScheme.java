/*
 * Reads and writes QueryBeaconActionsArgs field by field in the standard, self-describing layout.
 * write() emits each present field with its descriptor. read() loops over incoming fields,
 * dispatches on id and checks the type byte before accepting a value. Unknown ids and fields with
 * an unexpected type are skipped rather than rejected.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class QueryBeaconActionsArgsStandardScheme extends StandardScheme {

	private QueryBeaconActionsArgsStandardScheme() {}

	@Override
	public final void read(TProtocol iprot, TBase struct) {
		QueryBeaconActionsArgs struct2 = (QueryBeaconActionsArgs)struct;
		iprot.f();

		while (true) {
			TField field = iprot.readFieldBegin();
			// This is the loop's only exit. A field whose b equals 0 ends reading, and validate()
			// runs before returning.
			if (field.b == 0) {
				iprot.g();
				struct2.validate();
				return;
			}

			// The cases mirror the ids in the args field descriptors. A known id arriving with the
			// wrong type byte is skipped, and the field keeps whatever value it had.
			switch (field.c) {
				case 1:
					if (field.b == 11) {
						struct2.hwid = iprot.readBinary();
					} else {
						TProtocolUtil.skip(iprot, field.b);
					}
					break;
				case 2:
					if (field.b == 11) {
						struct2.secureMessage = iprot.readBinary();
					} else {
						TProtocolUtil.skip(iprot, field.b);
					}
					break;
				case 3:
					if (field.b == 8) {
						// The enum comes from ApplicationType.findByValue applied to the integer
						// that write() produced with getValue().
						struct2.applicationType = ApplicationType.findByValue(iprot.readI32());
					} else {
						TProtocolUtil.skip(iprot, field.b);
					}
					break;
				case 4:
					if (field.b == 11) {
						struct2.applicationVersion = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, field.b);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, field.b);
			}
		}
	}

	@Override
	public final void write(TProtocol oprot, TBase struct) {
		QueryBeaconActionsArgs struct2 = (QueryBeaconActionsArgs)struct;
		struct2.validate();
		// The struct descriptor is loaded but not handed to the protocol.
		TStruct structDesc = QueryBeaconActionsArgs.STRUCT_DESC;
		oprot.a();
		// Null fields are left out of the output entirely, and read() then leaves them null.
		if (struct2.hwid != null) {
			oprot.writeFieldBegin(QueryBeaconActionsArgs.HWID_FIELD_DESC);
			oprot.writeBinary(struct2.hwid);
		}

		if (struct2.secureMessage != null) {
			oprot.writeFieldBegin(QueryBeaconActionsArgs.SECURE_MESSAGE_FIELD_DESC);
			oprot.writeBinary(struct2.secureMessage);
		}

		if (struct2.applicationType != null) {
			oprot.writeFieldBegin(QueryBeaconActionsArgs.APPLICATION_TYPE_FIELD_DESC);
			oprot.writeI32(struct2.applicationType.getValue());
		}

		if (struct2.applicationVersion != null) {
			oprot.writeFieldBegin(QueryBeaconActionsArgs.APPLICATION_VERSION_FIELD_DESC);
			oprot.writeString(struct2.applicationVersion);
		}

		oprot.c();
		oprot.b();
	}

	// Used by the scheme factory.
	QueryBeaconActionsArgsStandardScheme(byte x0) {
		this();
	}
}
