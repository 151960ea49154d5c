/*
 * Encodes and decodes a Region's device info fields with Thrift's compact tuple protocol. Output
 * starts with a 7-bit presence mask, followed by only the set values, with no ids or types. Reader
 * and writer must therefore agree on bit positions and value order. For example, with only
 * deviceName and model set, bits 1 and 4 are written, then two strings in that order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class DeviceInfoTupleScheme extends TupleScheme {

	private DeviceInfoTupleScheme() {
	}

	DeviceInfoTupleScheme(byte unused) {
		this();
	}

	@Override
	public final void write(TProtocol protocol, TBase struct) {
		Region bean = (Region) struct;
		// The tuple methods such as writeBitSet exist only on TTupleProtocol, so any other
		// protocol fails this cast.
		TTupleProtocol oprot = (TTupleProtocol) protocol;

		BitSet optionals = new BitSet();
		
		if (bean.isSetApplicationType()) {
			optionals.set(0);
		}
		
		if (bean.isSetDeviceName()) {
			optionals.set(1);
		}
		
		if (bean.isSetSystemName()) {
			optionals.set(2);
		}
		
		if (bean.isSetSystemVersion()) {
			optionals.set(3);
		}
		
		if (bean.isSetModel()) {
			optionals.set(4);
		}
		
		if (bean.isSetCarrierCode()) {
			optionals.set(5);
		}
		
		if (bean.isSetCarrierName()) {
			optionals.set(6);
		}
		
		// The width 7 matches the seven optional fields, and read must request the same width.
		oprot.writeBitSet(optionals, 7);
		
		// Values follow in bit order; changing this order without changing read's order shifts
		// every later value.
		if (bean.isSetApplicationType()) {
			oprot.writeI32(bean.applicationType.getValue());
		}
		
		if (bean.isSetDeviceName()) {
			oprot.writeString(bean.deviceName);
		}
		
		if (bean.isSetSystemName()) {
			oprot.writeString(bean.systemName);
		}
		
		if (bean.isSetSystemVersion()) {
			oprot.writeString(bean.systemVersion);
		}
		
		if (bean.isSetModel()) {
			oprot.writeString(bean.model);
		}
		
		if (bean.isSetCarrierCode()) {
			oprot.writeI32(bean.carrierCode.getValue());
		}
		
		if (bean.isSetCarrierName()) {
			oprot.writeString(bean.carrierName);
		}
	}

	@Override
	public final void read(TProtocol protocol, TBase struct) {
		Region bean = (Region) struct;
		
		TTupleProtocol iprot = (TTupleProtocol) protocol;
		// Each read is guarded by its bit, so a field whose bit is clear keeps the value the bean
		// already held.
		BitSet incoming = iprot.readBitSet(7);
		
		if (incoming.get(0)) {
			bean.applicationType = ApplicationType.findByValue(iprot.readI32());
		}
		
		if (incoming.get(1)) {
			bean.deviceName = iprot.readString();
		}
		
		if (incoming.get(2)) {
			bean.systemName = iprot.readString();
		}
		
		if (incoming.get(3)) {
			bean.systemVersion = iprot.readString();
		}
		
		if (incoming.get(4)) {
			bean.model = iprot.readString();
		}
		
		if (incoming.get(5)) {
			bean.carrierCode = RequestContext.findByValue(iprot.readI32());
		}
		
		if (incoming.get(6)) {
			bean.carrierName = iprot.readString();
		}
	}

}
