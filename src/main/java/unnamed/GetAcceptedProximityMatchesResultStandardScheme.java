/*
 * Writes and reads the result struct with field tags. success is written as a counted set of
 * strings and the exception as a nested struct that follows it, each only when non-null. Reading
 * accepts the fields in any order and stops at a field whose b is 0. It builds a fresh set or
 * exception for each field it finds.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;

final class GetAcceptedProximityMatchesResultStandardScheme extends StandardScheme {

	private GetAcceptedProximityMatchesResultStandardScheme() {}

	@Override
	public final void write(TProtocol protocol, TBase struct) {
		GetAcceptedProximityMatchesResult matchesResult = (GetAcceptedProximityMatchesResult) struct;
		matchesResult.validate();
		TStruct structDesc = GetAcceptedProximityMatchesResult.STRUCT_DESC;
		protocol.a();
		if (matchesResult.success != null) {
			protocol.a(GetAcceptedProximityMatchesResult.SUCCESS_FIELD_DESC);
			// The header carries code 11 and the element count, then each string follows in the
			// set's iteration order. The count must equal the number of strings written after it.
			protocol.a(new TSet((byte) 11, matchesResult.success.size()));
			Iterator<String> it = matchesResult.success.iterator();
			while (it.hasNext()) {
				protocol.a(it.next());
			}
		}
		if (matchesResult.exception != null) {
			protocol.a(GetAcceptedProximityMatchesResult.EXCEPTION_FIELD_DESC);
			// The exception writes itself into the same protocol, nested after its descriptor.
			matchesResult.exception.write(protocol);
		}
		protocol.c();
		protocol.b();
	}

	@Override
	public final void read(TProtocol protocol, TBase struct) throws TProtocolException {
		GetAcceptedProximityMatchesResult matchesResult = (GetAcceptedProximityMatchesResult) struct;
		protocol.f();
		while (true) {
			TField bVar = protocol.h();
			if (bVar.b == 0) break;
			switch (bVar.c) {
				case 0: // success
					// Id 0 is decoded only when b is 14. Any other b is handed to TProtocolUtil.a,
					// and success keeps its previous value.
					if (bVar.b != 14) {
						TProtocolUtil.a(protocol, bVar.b);
						break;
					} else {
						TSet setMetadata = protocol.k();
						// The initial capacity is twice setMetadata.b, so 5 entries give a HashSet
						// of capacity 10. Duplicate strings in the input collapse, so the final
						// size can be below the count.
						matchesResult.success = new HashSet<String>(2 * setMetadata.b);
						for (int i = 0; i < setMetadata.b; i++) {
							matchesResult.success.add(protocol.r());
						}
						break;
					}
				case 1: // exception
					// Id 1 needs b equal to 12, after which a new ServiceException reads its own
					// fields from the stream.
					if (bVar.b != 12) {
						TProtocolUtil.a(protocol, bVar.b);
						break;
					} else {
						matchesResult.exception = new ServiceException();
						matchesResult.exception.read(protocol);
						break;
					}
				default:
					// Unrecognised ids are passed to TProtocolUtil.a rather than failing the read.
					TProtocolUtil.a(protocol, bVar.b);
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
