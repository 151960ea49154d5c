/*
 * Reads and writes QueryBeaconActionsResult in the standard layout, nesting a full BeaconActions
 * or ServiceException under each present field. read() loops until a field with b equal to 0
 * arrives. For each accepted field it builds a fresh nested object, lets it read itself from the
 * same protocol, and validates at the end. Other ids, or a type byte other than 12, are skipped.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class QueryBeaconActionsResultStandardScheme extends StandardScheme {

	private QueryBeaconActionsResultStandardScheme() {}

	@Override
	public final void read(TProtocol iprot, TBase struct) throws TProtocolException {
		QueryBeaconActionsResult struct2 = (QueryBeaconActionsResult)struct;
		iprot.f();

		while (true) {
			TField field = iprot.readFieldBegin();
			if (field.b == 0) {
				iprot.g();
				// Through the struct's validate(), a decoded success gets BeaconActions.validate()
				// before read() returns.
				struct2.validate();
				return;
			}

			switch (field.c) {
				case 0:
					if (field.b == 12) {
						// A fresh object is created for each occurrence, so a repeated field id
						// replaces the earlier value instead of merging into it.
						struct2.success = new BeaconActions();
						struct2.success.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, field.b);
					}
					break;
				case 1:
					if (field.b == 12) {
						struct2.exception = new ServiceException();
						struct2.exception.read(iprot);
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
		QueryBeaconActionsResult struct2 = (QueryBeaconActionsResult)struct;
		struct2.validate();
		// The struct descriptor is loaded but not handed to the protocol.
		TStruct structDesc = QueryBeaconActionsResult.STRUCT_DESC;
		oprot.a();
		if (struct2.success != null) {
			oprot.writeFieldBegin(QueryBeaconActionsResult.SUCCESS_FIELD_DESC);
			// The nested struct writes itself directly after its field header, on the same
			// protocol.
			struct2.success.write(oprot);
		}

		if (struct2.exception != null) {
			oprot.writeFieldBegin(QueryBeaconActionsResult.EXCEPTION_FIELD_DESC);
			struct2.exception.write(oprot);
		}

		oprot.c();
		oprot.b();
	}

	// Used by the scheme factory.
	QueryBeaconActionsResultStandardScheme(byte x0) {
		this();
	}
}
