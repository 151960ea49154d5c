/*
 * Reads and writes the argument struct in the field-tagged standard protocol form.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class UpdatePasswordLockArgsStandardScheme extends StandardScheme {
	private UpdatePasswordLockArgsStandardScheme() {
	}

	UpdatePasswordLockArgsStandardScheme(byte ignored) {
		this();
	}

	public final void read(TProtocol iprot, TBase struct) {
		UpdatePasswordLockArgs struct2 = (UpdatePasswordLockArgs) struct;
		iprot.readStructBegin();

		while (true) {
			TField schemeField = iprot.readFieldBegin();
			// Field type 0 is the stop marker that ends the struct.
			if (schemeField.type == 0) {
				iprot.readStructEnd();
				struct2.validate();
				return;
			}

			switch (schemeField.id) {
			case 1:
				// Field 1 is accepted only with type 2, a bool. A mismatched type or an unknown id
				// is skipped, so an extra or retyped field does not stop the read.
				if (schemeField.type == 2) {
					struct2.entry = iprot.readBool();
					struct2.setEntryIsSet();
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}
		}
	}

	public final void write(TProtocol oprot, TBase struct) {
		UpdatePasswordLockArgs struct2 = (UpdatePasswordLockArgs) struct;
		struct2.validate();
		TStruct structDesc = UpdatePasswordLockArgs.STRUCT_DESC;
		oprot.a();
		oprot.writeFieldBegin(UpdatePasswordLockArgs.ENTRY_FIELD_DESC);
		// entry is always written, even when its set bit is clear, so a reader always sees it as
		// set.
		oprot.writeBool(struct2.entry);
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
