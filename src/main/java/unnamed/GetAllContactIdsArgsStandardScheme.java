package unnamed;

import org.apache.thrift.protocol.b;
import org.apache.thrift.protocol.f;
import org.apache.thrift.protocol.h;
import org.apache.thrift.protocol.j;

final class GetAllContactIdsArgsStandardScheme extends StandardScheme {

	private GetAllContactIdsArgsStandardScheme() {}

	@Override
	public final void write(f protocol, TBase struct) {
		// Nothing from struct is written, because the type has no fields.
		GetAllContactIdsArgs.validate();
		j structDesc = GetAllContactIdsArgs.STRUCT_DESC;
		protocol.a();
		protocol.c();
		protocol.b();
	}

	@Override
	public final void read(f protocol, TBase struct) {
		protocol.f();
		while (true) {
			b bVar = protocol.h();
			if (bVar.b == 0) break;
			// Every incoming field is skipped, so any fields a sender adds are read past and
			// discarded.
			h.a(protocol, bVar.b);
		}
		protocol.g();
		GetAllContactIdsArgs.validate();
	}

	GetAllContactIdsArgsStandardScheme(byte b) {
		this();
	}
}
