/*
 * Writes the argument-free struct as only its surrounding protocol calls. On read it hands every
 * incoming field to TProtocolUtil.a until one with b equal to 0 appears, and stores nothing.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetAllContactIdsArgsStandardScheme extends StandardScheme {

	private GetAllContactIdsArgsStandardScheme() {}

	@Override
	public final void write(TProtocol protocol, TBase struct) {
		GetAllContactIdsArgs.validate();
		TStruct structDesc = GetAllContactIdsArgs.STRUCT_DESC;
		protocol.a();
		protocol.c();
		protocol.b();
	}

	@Override
	public final void read(TProtocol protocol, TBase struct) {
		protocol.f();
		while (true) {
			TField bVar = protocol.h();
			if (bVar.b == 0) break;
			// No field id is recognised, so every field reaches this call whatever its id.
			TProtocolUtil.a(protocol, bVar.b);
		}
		protocol.g();
		GetAllContactIdsArgs.validate();
	}

	GetAllContactIdsArgsStandardScheme(byte b) {
		this();
	}
}
