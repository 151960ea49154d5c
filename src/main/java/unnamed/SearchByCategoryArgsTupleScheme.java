/*
 * Encodes SearchByCategoryArgs without field headers. A three-bit set marks which fields are
 * present, and their values follow in the fixed order categoryId, query, param. read mirrors write
 * step by step, so both ends must agree on that order and width. Both methods cast the protocol to
 * TTupleProtocol, so any other protocol throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class SearchByCategoryArgsTupleScheme extends TupleScheme
{
  private SearchByCategoryArgsTupleScheme()
  {
  }

  SearchByCategoryArgsTupleScheme(byte marker)
  {
    this();
  }

  @Override
  public final void write(TProtocol prot, TBase tbase)
  {
    SearchByCategoryArgs struct = (SearchByCategoryArgs) tbase;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    // Bit 0 is categoryId, 1 is query and 2 is param; with only query set, the set is {1} and the
    // body is just the string.
    BitSet optionals = new BitSet();
    if (struct.isSetCategoryId()) {
      optionals.set(0);
    }
    if (struct.isSetQuery()) {
      optionals.set(1);
    }
    if (struct.isSetParam()) {
      optionals.set(2);
    }
    oprot.writeBitSet(optionals, 3);
    if (struct.isSetCategoryId()) {
      // The list goes out as its size followed by each int, and the reader uses that size to know
      // how many ints to take.
      oprot.writeI32(struct.categoryId.size());
      for (int value : struct.categoryId) {
        oprot.writeI32(value);
      }
    }
    if (struct.isSetQuery()) {
      oprot.writeString(struct.query);
    }
    if (struct.isSetParam())
      struct.param.write(oprot);
  }

  @Override
  public final void read(TProtocol prot, TBase tbase) throws org.apache.thrift.protocol.TProtocolException
  {
    SearchByCategoryArgs struct = (SearchByCategoryArgs) tbase;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    // Must take the same 3 bits that write produced. Unlike the standard scheme, nothing here
    // calls validate after reading.
    BitSet incoming = iprot.b(3);
    if (incoming.get(0)) {
      TList list = new TList((byte)8, iprot.o());

      struct.categoryId = new ArrayList(list.b);
      for (int i = 0; i < list.b; i++) {
        int element = iprot.o();
        struct.categoryId.add(Integer.valueOf(element));
      }
    }
    if (incoming.get(1)) {
      struct.query = iprot.r();
    }
    if (incoming.get(2)) {
      struct.param = new SearchFilter();
      struct.param.read(iprot);
    }
  }
}
