package unnamed;

import java.util.HashSet;
import java.util.Iterator;

import org.apache.thrift.protocol.b;
import org.apache.thrift.protocol.f;
import org.apache.thrift.protocol.g;
import org.apache.thrift.protocol.h;
import org.apache.thrift.protocol.i;
import org.apache.thrift.protocol.j;

final class GetAcceptedProximityMatchesResultStandardScheme extends StandardScheme {

	private GetAcceptedProximityMatchesResultStandardScheme() {}

	@Override
	public final void write(f protocol, TBase struct) {
		GetAcceptedProximityMatchesResult matchesResult = (GetAcceptedProximityMatchesResult) struct;
		matchesResult.validate();
		j structDesc = GetAcceptedProximityMatchesResult.STRUCT_DESC;
		protocol.a();
		if (matchesResult.success != null) {
			protocol.a(GetAcceptedProximityMatchesResult.SUCCESS_FIELD_DESC);
			// The element count is written before the elements, and the reader sizes and loops on
			// that count.
			protocol.a(new i((byte) 11, matchesResult.success.size()));
			Iterator<String> it = matchesResult.success.iterator();
			while (it.hasNext()) {
				protocol.a(it.next());
			}
		}
		// When both fields are set, both are written; nothing here limits it to one.
		if (matchesResult.exception != null) {
			protocol.a(GetAcceptedProximityMatchesResult.EXCEPTION_FIELD_DESC);
			matchesResult.exception.write(protocol);
		}
		protocol.c();
		protocol.b();
	}

	@Override
	public final void read(f protocol, TBase struct) throws g {
		GetAcceptedProximityMatchesResult matchesResult = (GetAcceptedProximityMatchesResult) struct;
		protocol.f();
		while (true) {
			b bVar = protocol.h();
			if (bVar.b == 0) break;
			switch (bVar.c) {
				case 0: // success
					// A success header with any code other than 14 is skipped, and success stays
					// unset.
					if (bVar.b != 14) {
						h.a(protocol, bVar.b);
						break;
					} else {
						i setMetadata = protocol.k();
						// Capacity is twice the count, so n strings fill at most half the table;
						// for example, 3 elements give capacity 6. Duplicate strings collapse,
						// leaving fewer than n.
						matchesResult.success = new HashSet<String>(2 * setMetadata.b);
						for (int i = 0; i < setMetadata.b; i++) {
							matchesResult.success.add(protocol.r());
						}
						break;
					}
				case 1: // exception
					// An exception header with any code other than 12 is skipped, and exception
					// stays unset.
					if (bVar.b != 12) {
						h.a(protocol, bVar.b);
						break;
					} else {
						matchesResult.exception = new ServiceException();
						matchesResult.exception.read(protocol);
						break;
					}
				default:
					h.a(protocol, bVar.b);
					break;
			}
		}
		protocol.g();
		matchesResult.validate();
	}

	GetAcceptedProximityMatchesResultStandardScheme(byte b) {
		this();
	}
}
