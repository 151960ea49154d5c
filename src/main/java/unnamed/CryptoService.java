package unnamed;

/**
 * The beacon query service: the actions a beacon's signed id stands for. Failures arrive as
 * TException.
 */
public interface CryptoService extends Service2 {

  public BeaconActions queryBeaconActions(byte[] beaconBleClientId, byte[] beaconSignature) throws TException;

}
