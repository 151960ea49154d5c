/*
 * Encodes and decodes the device info fields of a Region with Thrift's field-tagged protocol. The
 * write method emits each non-null field as a field header and a value, in ascending id order, and
 * then a stop marker. The read method loops over field headers until that marker and stores each
 * value whose id and wire type match. Both methods call Region.validate, write before output and
 * read after input.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class DeviceInfoStandardScheme extends StandardScheme {

	private DeviceInfoStandardScheme() {
	}

	DeviceInfoStandardScheme(byte unused) {
		this();
	}

	@Override
	public final void write(TProtocol iprot, TBase struct) {
		// The struct passed in must be a Region; any other TBase fails here with
		// ClassCastException.
		Region bean = (Region) struct;
		Region.validate();
		TStruct STRUCT_DESC = Region.STRUCT_DESC;
		iprot.a();

		// A null field is left out of the output, so a reader sees it as absent, not as empty.
		if (bean.deviceName != null) {
			iprot.writeFieldBegin(Region.DEVICE_NAME_FIELD_DESC);
			iprot.writeString(bean.deviceName);
		}
		
		if (bean.systemName != null) {
			iprot.writeFieldBegin(Region.SYSTEM_NAME_FIELD_DESC);
			iprot.writeString(bean.systemName);
		}
		
		if (bean.systemVersion != null) {
			iprot.writeFieldBegin(Region.SYSTEM_VERSION_FIELD_DESC);
			iprot.writeString(bean.systemVersion);
		}
		
		if (bean.model != null) {
			iprot.writeFieldBegin(Region.MODEL_FIELD_DESC);
			iprot.writeString(bean.model);
		}
		
		if (bean.carrierCode != null) {
			iprot.writeFieldBegin(Region.CARRIER_CODE_FIELD_DESC);
			// Enum-valued fields travel as their int value, and read turns them back with
			// findByValue.
			iprot.writeI32(bean.carrierCode.getValue());
		}
		
		if (bean.carrierName != null) {
			iprot.writeFieldBegin(Region.CARRIER_NAME_FIELD_DESC);
			iprot.writeString(bean.carrierName);
		}
		
		if (bean.applicationType != null) {
			iprot.writeFieldBegin(Region.APPLICATION_TYPE_FIELD_DESC);
			iprot.writeI32(bean.applicationType.getValue());
		}
		
		// The stop marker ends the field list; read's loop breaks only when it sees type 0.
		iprot.writeFieldStop();
		iprot.writeStructEnd();
	}

	@Override
	public final void read(TProtocol iprot, TBase struct) {
		Region bean = (Region) struct;
		iprot.readStructBegin();

		while (true) {
			TField schemeField = iprot.readFieldBegin();

			// Type 0 is Thrift's STOP type, written by writeFieldStop.
			if (schemeField.type == 0)
				break;

			switch (schemeField.id) {
				case 1:
					// Type 11 is Thrift's STRING type. A field with a known id but another wire
					// type is skipped, not misread.
					if (schemeField.type == 11)
						bean.deviceName = iprot.readString();
					else
						TProtocolUtil.skip(iprot, schemeField.type);
					break;
				
				case 2:
					if (schemeField.type == 11)
						bean.systemName = iprot.readString();
					else
						TProtocolUtil.skip(iprot, schemeField.type);
					break;
				
				case 3:
					if (schemeField.type == 11)
						bean.systemVersion = iprot.readString();
					else
						TProtocolUtil.skip(iprot, schemeField.type);
					break;
				
				case 4:
					if (schemeField.type == 11)
						bean.model = iprot.readString();
					else
						TProtocolUtil.skip(iprot, schemeField.type);
					break;
				
				case 10:
					// Type 8 is Thrift's I32 type, the wire form of the enum-valued fields.
					if (schemeField.type == 8)
						bean.carrierCode = RequestContext.findByValue(iprot.readI32());
					else
						TProtocolUtil.skip(iprot, schemeField.type);
					break;
				
				case 11:
					if (schemeField.type == 11)
						bean.carrierName = iprot.readString();
					else
						TProtocolUtil.skip(iprot, schemeField.type);
					break;
				
				case 20:
					if (schemeField.type == 8)
						bean.applicationType = ApplicationType.findByValue(iprot.readI32());
					else
						TProtocolUtil.skip(iprot, schemeField.type);
					break;
				
				// Unknown ids are skipped whole, so input carrying extra fields still parses.
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
					break;
			}
		}

		iprot.readStructEnd();
		Region.validate();
	}

}
