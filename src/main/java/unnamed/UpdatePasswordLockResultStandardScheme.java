/*
 * Reads and writes the result struct in field-tagged standard form, where the exception field is
 * written only when it is present.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class UpdatePasswordLockResultStandardScheme extends StandardScheme {
	private UpdatePasswordLockResultStandardScheme() {
	}

	UpdatePasswordLockResultStandardScheme(byte ignored) {
		this();
	}

	public final void read(TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		UpdatePasswordLockResult struct2 = (UpdatePasswordLockResult) struct;
		iprot.readStructBegin();

		while (true) {
			TField schemeField = iprot.readFieldBegin();
			// Field type 0 is the stop marker that ends reading.
			if (schemeField.type == 0) {
				iprot.readStructEnd();
				struct2.validate();
				return;
			}

			switch (schemeField.id) {
			case 1:
				// Field 1 must be a struct of type 12. A fresh PayException is created and filled,
				// replacing any earlier one, while other types or ids are skipped.
				if (schemeField.type == 12) {
					struct2.exception = new PayException();
					struct2.exception.read(iprot);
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
		UpdatePasswordLockResult struct2 = (UpdatePasswordLockResult) struct;
		struct2.validate();
		TStruct structDesc = UpdatePasswordLockResult.STRUCT_DESC;
		oprot.a();
		// When there is no exception no field is written at all, so a reader leaves exception
		// null.
		if (struct2.exception != null) {
			oprot.writeFieldBegin(UpdatePasswordLockResult.EXCEPTION_FIELD_DESC);
			struct2.exception.write(oprot);
		}

		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
