/*
 * Declares one remote call that takes a sender public key and nonce, returns nothing and throws on
 * failure.
 */
package unnamed;

public interface KeyService extends Service2 {

  void applyKeys(byte[] senderPublicKey, byte[] senderNonce) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

}
