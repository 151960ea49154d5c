/*
 * Tuple-form scheme for ApprovedChannelInfosRequest: a two-bit presence mask comes first, then
 * only the fields whose bits are set, in the order approvedChannelInfos then revision. The method
 * a hands the request's present fields to the protocol, and b fills a request from values taken
 * from the protocol. Because b decides what follows from bits 0 and 1 alone, both methods must
 * keep the same bit positions and order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class ApprovedChannelInfosTupleScheme extends TupleScheme
{
  private ApprovedChannelInfosTupleScheme()
  {
  }
  
  ApprovedChannelInfosTupleScheme(byte ignored)
  {
    this();
  }
  
  @Override
  public final void a(TProtocol protocol, TBase base)
  {
    // Only an ApprovedChannelInfosRequest is accepted; any other TBase fails this cast with
    // ClassCastException.
    ApprovedChannelInfosRequest request = (ApprovedChannelInfosRequest)base;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    BitSet presentFields = new BitSet();
    if (request.isSetApprovedChannelInfos()) {
      presentFields.set(0);
    }
    if (request.isSetRevision()) {
      presentFields.set(1);
    }
    // The width 2 must equal the 2 passed to b(2) in the reading method; adding a field means
    // raising both.
    tupleProtocol.a(presentFields, 2);
    if (request.isSetApprovedChannelInfos())
    {
      // The list size is passed ahead of the elements, matching the reader, which builds its list
      // from a count and then loops that many times.
      tupleProtocol.a(request.approvedChannelInfos.size());
      for (ApprovedChannelInfo info : request.approvedChannelInfos)
      {
        info.b(tupleProtocol);
      }
    }
    if (request.isSetRevision()) {
      tupleProtocol.a(request.revision);
    }
  }
  
  @Override
  public final void b(TProtocol protocol, TBase base)
    throws org.apache.thrift.protocol.TProtocolException
  {
    ApprovedChannelInfosRequest request = (ApprovedChannelInfosRequest)base;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    BitSet presentFields = tupleProtocol.b(2);
    // With bit 0 clear, approvedChannelInfos keeps its previous value; a set bit replaces it with
    // a new list rather than appending to the old one.
    if (presentFields.get(0))
    {
      TList list = new TList((byte)12, tupleProtocol.o());
      // list.b serves both as the ArrayList's initial capacity and as the loop count below.
      request.approvedChannelInfos = new ArrayList(list.b);
      for (int i = 0; i < list.b; i++)
      {
        ApprovedChannelInfo info = new ApprovedChannelInfo();
        info.a(tupleProtocol);
        request.approvedChannelInfos.add(info);
      }
    }
    // With bit 1 clear, revision and its flag are left as they were before the read.
    if (presentFields.get(1))
    {
      request.revision = tupleProtocol.p();
      request.markRevisionSet();
    }
  }
}
