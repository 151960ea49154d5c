/*
 * Encodes an Account2 in Thrift's tuple form: a two-bit presence mask, then only the present
 * values in bit order. read consumes the mask and the values in that same order, so both sides
 * must agree on field order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class AuthRequestTupleScheme extends TupleScheme {
  private AuthRequestTupleScheme() {
  }

  // Entry point used by the factory.
  AuthRequestTupleScheme(byte b) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, TBase tBase) {
    Account2 account = (Account2) tBase;
    TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
    BitSet bitSet = new BitSet();
    if (account.isSetAuthToken()) {
      bitSet.set(0);
    }

    if (account.isSetRecommendEmailRegistration()) {
      bitSet.set(1);
    }

    // For example, token set and flag unset gives mask {0}, followed by one string and no boolean.
    tupleProtocol.writeBitSet(bitSet, 2);
    if (account.isSetAuthToken()) {
      tupleProtocol.writeString(account.authToken);
    }

    if (account.isSetRecommendEmailRegistration()) {
      tupleProtocol.writeBool(account.recommendEmailRegistration);
    }

  }

  @Override
  public final void read(TProtocol protocol, TBase tBase) {
    Account2 account = (Account2) tBase;
    TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
    BitSet incoming = tupleProtocol.readBitSet(2);
    if (incoming.get(0)) {
      account.authToken = tupleProtocol.readString();
    }

    if (incoming.get(1)) {
      account.recommendEmailRegistration = tupleProtocol.readBool();
      // A primitive boolean cannot be null, so its presence has to be recorded explicitly.
      account.setRecommendEmailRegistrationIsSet();
    }

  }
}
