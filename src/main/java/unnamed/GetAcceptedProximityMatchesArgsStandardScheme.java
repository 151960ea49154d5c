/*
 * Writes and reads the args struct field by field, tagging sessionId with its descriptor and
 * accepting incoming fields in any order. It is created only through its factory and keeps no
 * state between calls.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetAcceptedProximityMatchesArgsStandardScheme extends StandardScheme {

	private GetAcceptedProximityMatchesArgsStandardScheme() {}

	@Override
	public final void write(TProtocol protocol, TBase struct) {
		GetAcceptedProximityMatchesArgs matchesArgs = (GetAcceptedProximityMatchesArgs) struct;
		matchesArgs.validate();
		TStruct structDesc = GetAcceptedProximityMatchesArgs.STRUCT_DESC;
		protocol.a();
		// A null sessionId is left out of the output entirely, so the reader never sees a field
		// with id 2.
		if (matchesArgs.sessionId != null) {
			protocol.a(GetAcceptedProximityMatchesArgs.SESSION_ID_FIELD_DESC);
			protocol.a(matchesArgs.sessionId);
		}
		protocol.c();
		protocol.b();
	}

	@Override
	public final void read(TProtocol protocol, TBase struct) {
		GetAcceptedProximityMatchesArgs matchesArgs = (GetAcceptedProximityMatchesArgs) struct;
		protocol.f();
		while (true) {
			TField bVar = protocol.h();
			// A field whose b is 0 ends the loop; every field before it is dispatched on bVar.c.
			if (bVar.b == 0) break;
			switch (bVar.c) {
				case 2: // sessionId
					// Id 2 is stored only when its b is 11, and any other field goes to
					// TProtocolUtil.a instead. A repeated id 2 overwrites the earlier value.
					if (bVar.b != 11) {
						TProtocolUtil.a(protocol, bVar.b);
						break;
					} else {
						matchesArgs.sessionId = protocol.r();
						break;
					}
				default:
					TProtocolUtil.a(protocol, bVar.b);
					break;
			}
		}
		protocol.g();
		matchesArgs.validate();
	}

	GetAcceptedProximityMatchesArgsStandardScheme(byte b) {
		this();
	}
}
