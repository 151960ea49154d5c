package unnamed;

/**
 * This service reports failure only through ApiCallException.
 */
public interface CryptoService extends Service2 {

  public BeaconActions exchangeKeys(byte[] senderPublicKey, byte[] senderNonce) throws ApiCallException;

}
