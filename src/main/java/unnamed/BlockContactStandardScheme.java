/*
 * Writes and reads BlockContactArgs field by field. write passes reqSeq's TField constant and
 * value to oprot.a every time, and id's only when non-null, between a leading oprot.a() and
 * trailing c() and b() calls. read loops over the TField values iprot.h() returns until one has b
 * equal to 0, choosing a case by c.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class BlockContactStandardScheme extends StandardScheme {
	
	@Override
	public final void write(TProtocol oprot, TBase base) {
	      BlockContactArgs struct = (BlockContactArgs) base;
	      BlockContactArgs.validate();
	      org.apache.thrift.protocol.TStruct structDesc = BlockContactArgs.STRUCT_DESC;
	      oprot.a();
	      oprot.a(BlockContactArgs.REQ_SEQ_FIELD_DESC);
	      oprot.a(struct.reqSeq);
	      if (struct.id != null) {
		      oprot.a(BlockContactArgs.ID_FIELD_DESC);
		      oprot.a(struct.id);
		      }
		      oprot.c();
		      oprot.b();
		        }

	@Override
	public final void read(TProtocol iprot, TBase base) {
		 BlockContactArgs struct = (BlockContactArgs) base;
		 TField schemeField;
		      iprot.f();
		    	 
		      while (true)
		      {
				   schemeField = iprot.h();
				   if (schemeField.b == 0) { 
				   break;
				   }
				   switch (schemeField.c) {
				   case 1: // REQ_SEQ
				   if (schemeField.b == 8) {
					   struct.reqSeq = iprot.o();
				   // Marking the bit is what makes isSetReqSeq true after a read. An instance
				   // written with its bit clear still sends reqSeq, so reading it back sets the
				   // bit.
				   struct.setReqSeqIsSet();
						   } else { 
							   TProtocolUtil.a(iprot, schemeField.b);
							   }
				   break;
				   case 2: // ID
				   if (schemeField.b == 11) {
					   struct.id = iprot.r();
				   } else {
					   TProtocolUtil.a(iprot, schemeField.b);
				   }
				   break;
				   default:
				   TProtocolUtil.a(iprot, schemeField.b);
				   }
				   }
				   iprot.g();
				    BlockContactArgs.validate();
				        }

	private BlockContactStandardScheme() {}

	BlockContactStandardScheme(byte marker) {
		this();
	}

}
