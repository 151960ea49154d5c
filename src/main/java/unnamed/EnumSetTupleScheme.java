/*
 * Encodes the attributes set of GetSettingsAttributes2Args for Thrift's tuple protocol and decodes
 * it back. write emits a one-bit presence mask, then, only when attributes is set, its element
 * count followed by each element's getValue as an i32. read consumes the same layout in the same
 * order, turning each i32 into an element through SettingAttribute.findByValue and collecting them
 * in a fresh HashSet.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

final class EnumSetTupleScheme extends TupleScheme {
    @Override
	public final void write(TProtocol prot, TBase struct) {
    	GetSettingsAttributes2Args structz = (GetSettingsAttributes2Args) struct;
    	
    	TTupleProtocol tup = (TTupleProtocol) prot;

    	BitSet bitset = new BitSet();
    	
    	if (structz.isSetAttributes()) {
    		bitset.set(0);
    	}

    	// Width 1 must equal the width passed to readBitSet in read, or the mask and the payload
    	// after it fall out of step.
    	tup.writeBitSet(bitset, 1);

    	if (structz.isSetAttributes()) {
    		// The count goes first so the reader knows how many i32 values follow; for a
    		// two-element set the stream holds 2, then two values.
    		tup.writeI32(structz.attributes.size());
    		for (SettingAttribute attribute : structz.attributes) {
    			tup.writeI32(attribute.getValue());
    		}
    	}
    }

    @Override
	public final void read(TProtocol prot, TBase sstruct) {
    	GetSettingsAttributes2Args struct = (GetSettingsAttributes2Args) sstruct;
    	TTupleProtocol tup = (TTupleProtocol) prot;

    	BitSet bits = tup.readBitSet(1);
    	// When bit 0 is clear, nothing more is read and attributes keeps whatever it already held.
    	if (bits.get(0)) {
    		// Element type 8 is Thrift's i32 type; the TSet only carries the count just read,
    		// which sizes the loop below.
    		TSet aset = new TSet((byte) 8, tup.readI32());
    		// Initial capacity is twice the count, so a count of 3 starts the set at capacity 6.
    		struct.attributes = new HashSet(aset.size * 2);
    		for (int _i = 0; _i < aset.size; _i++) {
    			SettingAttribute attribute = SettingAttribute.findByValue(tup.readI32());
    			struct.attributes.add(attribute);
    		}

    	}

    }

    private EnumSetTupleScheme() {}

    EnumSetTupleScheme(byte b) {
        this();
    }
}
