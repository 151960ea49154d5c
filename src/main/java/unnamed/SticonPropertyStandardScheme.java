/*
 * Writes SticonProperty as the struct framing calls with no fields between them. On reading, it
 * skips every field it meets until a header whose b is 0, so any fields in the input are consumed
 * and dropped.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class SticonPropertyStandardScheme extends StandardScheme {

	private SticonPropertyStandardScheme() {
	}

	SticonPropertyStandardScheme(byte b) {
		this();
	}

	@Override
	public final void write(TProtocol oprot, TBase tbase) {
		SticonProperty.staticValidate();
		TStruct structDesc = SticonProperty.STRUCT_DESC;
		oprot.a();
		oprot.c();
		oprot.b();
	}

	@Override
	public final void read(TProtocol iprot, TBase message) {
		iprot.f();
		TField tfield;
		while ((tfield = iprot.h()).b != 0) {
			switch (tfield.c) {

			default:
				TProtocolUtil.skip(iprot, tfield.b);
				break;
			}
		}
		iprot.g();
		SticonProperty.staticValidate();
	}
}
