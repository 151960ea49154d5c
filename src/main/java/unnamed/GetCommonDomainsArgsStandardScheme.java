/*
 * Reads and writes GetCommonDomainsArgs as tagged fields. Reading loops over headers until type 0
 * and stores id 1 when its type is 10; writing always emits lastSynced.
 */
package unnamed;

final class GetCommonDomainsArgsStandardScheme extends StandardScheme {
	private GetCommonDomainsArgsStandardScheme() {
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct) {
		GetCommonDomainsArgs struct2 = (GetCommonDomainsArgs) struct;
		iprot.f();

		while (true) {
			org.apache.thrift.protocol.TField schemeField;
			schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) {
				iprot.g();
				GetCommonDomainsArgs.validate();
				return;
			}

			switch (schemeField.id) {
			case 1:
				// Storing the value also sets bit 0, so the args report the field as present; a
				// wrong type is skipped and leaves the bit unchanged.
				if (schemeField.type == 10) {
					struct2.lastSynced = iprot.readI64();
					struct2.setLastSyncedIsSet();
					continue;
				}
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				break;
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
		}
	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
		GetCommonDomainsArgs struct2 = (GetCommonDomainsArgs) struct;
		GetCommonDomainsArgs.validate();
		org.apache.thrift.protocol.TStruct structDesc = GetCommonDomainsArgs.STRUCT_DESC;
		oprot.a();
		// This is written whether or not the set bit is on, so an unset instance goes out as 0 and
		// reads back as set.
		oprot.writeFieldBegin(GetCommonDomainsArgs.LAST_SYNCED_FIELD_DESC);
		oprot.writeI64(struct2.lastSynced);
		oprot.c();
		oprot.b();
	}

	/**
	 * The byte argument is ignored; it lets the factory call through to the private constructor.
	 */
	GetCommonDomainsArgsStandardScheme(byte b) {
		this();
	}
}
