/*
 * Encodes an RSAEncryptedLoginInfo as a two-bit presence mask followed by the set strings, and
 * reads that layout back. Bit 0 stands for loginId and bit 1 for loginPassword. Since no ids are
 * written, both sides must keep the same bit order and string order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class RSAEncryptedLoginInfoTupleScheme
  extends TupleScheme
{
  private RSAEncryptedLoginInfoTupleScheme() {}
  
  RSAEncryptedLoginInfoTupleScheme(byte unused) {
    this();
  }
  
  @Override
  public final void write(TProtocol protocol, TBase base)
  {
    RSAEncryptedLoginInfo struct = (RSAEncryptedLoginInfo)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    // the bit set records which fields follow
    BitSet bitSet = new BitSet();
    if (struct.isSetLoginId()) {
      bitSet.set(0);
    }
    if (struct.isSetLoginPassword()) {
      bitSet.set(1);
    }
    // Mask width 2 must equal the width given to tuple.b when reading.
    tuple.writeBitSet(bitSet, 2);
    if (struct.isSetLoginId()) {
      tuple.writeString(struct.loginId);
    }
    if (struct.isSetLoginPassword()) {
      tuple.writeString(struct.loginPassword);
    }
  }
  
  @Override
  public final void read(TProtocol protocol, TBase base)
  {
    RSAEncryptedLoginInfo struct = (RSAEncryptedLoginInfo)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    // With both bits on, two strings follow, loginId first. With only bit 0 on, one string is read
    // into loginId.
    BitSet bitSet = tuple.b(2);
    if (bitSet.get(0)) {
      struct.loginId = tuple.r();
    }
    if (bitSet.get(1)) {
      struct.loginPassword = tuple.r();
    }
  }
}
