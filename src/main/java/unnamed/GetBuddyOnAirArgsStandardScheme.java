/*
 * Writes the getBuddyOnAir arguments as a tagged struct and reads them back by looping over field
 * headers until the stop marker. A string at id 4 is kept and everything else is skipped.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetBuddyOnAirArgsStandardScheme
extends StandardScheme {
	@Override
	public final void write(TProtocol protocol, TBase struct) {
		GetBuddyOnAirArgs args = (GetBuddyOnAirArgs) struct;
		args.validate();
		TStruct structDesc = GetBuddyOnAirArgs.STRUCT_DESC;
		protocol.a();
		// An unset buddyMid produces no field at all, only the stop marker.
		if (args.buddyMid != null) {
			protocol.writeFieldBegin(GetBuddyOnAirArgs.BUDDY_MID_FIELD_DESC);
			protocol.writeString(args.buddyMid);
		}
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}

	@Override
	public final void read(TProtocol protocol, TBase struct) {
		GetBuddyOnAirArgs args = (GetBuddyOnAirArgs) struct;
		protocol.readStructBegin();
		while (true) {
			TField field = protocol.readFieldBegin();
			if (field.type == 0)
				break;
			switch (field.id) {
			case 4:
				switch (field.type) {
				case 11:
					args.buddyMid = protocol
					.readString();

					break;

				// Id 4 arriving with the wrong type is skipped, so buddyMid keeps its previous
				// value.
				default:
					TProtocolUtil.skip(protocol, field.type);

					break;
				}
				break;
			default:
				TProtocolUtil.skip(protocol, field.type);
			}
		}
		protocol.readStructEnd();
		args.validate();
	}

	private GetBuddyOnAirArgsStandardScheme() {
	}

	GetBuddyOnAirArgsStandardScheme(byte ignored) {
		this();
	}
}
