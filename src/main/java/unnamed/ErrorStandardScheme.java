/*
 * Writes and reads an error record in Thrift's tuple encoding: a three-bit mask saying which of
 * code, reason and extra are set, followed by only those values in that order. read must consume
 * exactly what write produced, so the bit positions, the mask width and the value order have to
 * stay in step.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class ErrorStandardScheme extends TupleScheme {
	private ErrorStandardScheme() {
	}

	/**
	 * The byte argument is ignored; this constructor only delegates to the private one.
	 */
	ErrorStandardScheme(byte unused) {
		this();
	}

	@Override
	public final void write(TProtocol prot, TBase struct) {
		ServiceError error = (ServiceError)struct;
		TTupleProtocol tprot = (TTupleProtocol) prot;
		// one bit per optional field that follows
		BitSet set = new BitSet();
		if (error.isSetCode()) {
			set.set(0);
		}
		if (error.isSetReason()) {
			set.set(1);
		}
		if (error.isSetExtra()) {
			set.set(2);
		}
		tprot.writeBitSet(set, 3);
		if (error.isSetCode()) {
			tprot.writeI32(error.code.getValue());
		}
		if (error.isSetReason()) {
			tprot.writeString(error.reason);
		}
		if (error.isSetExtra()) {
			// The map goes out as its entry count, then alternating key and value strings.
			tprot.writeI32(error.extra.size());
			for (Map.Entry<String, String> entry : error.extra.entrySet()) {
				tprot.writeString(entry.getKey());
				tprot.writeString(entry.getValue());
			}
		}
	}

	@Override
	public final void read(TProtocol prot, TBase struct) {
		ServiceError error = (ServiceError)struct;
		TTupleProtocol tprot = (TTupleProtocol) prot;
		BitSet set = tprot.readBitSet(3);
		if (set.get(0)) {
			error.code = ErrorCode.findByValue(tprot.readI32());
		}
		if (set.get(1)) {
			error.reason = tprot.readString();
		}
		if (set.get(2)) {
			TMap map = new TMap((byte) 11, (byte) 11, tprot.readI32());
			// Capacity is twice the entry count; a negative count makes the HashMap constructor
			// throw IllegalArgumentException.
			error.extra = new HashMap<String, String>(map.size * 2);

			for (int i = 0; i < map.size; i++) {
				String key = tprot.readString();
				String value = tprot.readString();
				error.extra.put(key, value);
			}
		}
	}
}
