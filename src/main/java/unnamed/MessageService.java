/*
 * Mixes one blocking call, sendBlob, which throws on failure, with three calls that report through
 * a Callback2 instead of throwing.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MessageService extends Service2 {

  public void sendBlob(String action, ErrorCode seq, E2EEPublicKey e2EEPublicKey, ByteBuffer fromE2EEPublicKey, ByteBuffer toE2EEPublicKey) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  public void fetchState(boolean checkVersion, Callback2<MigrationToken> callback);

  public void fetchRecords(String accessToken, Callback2<MigrationToken> callback);

  /**
   * Takes the same data as sendBlob, with seq moved to the end, plus a callback.
   */
  public void uploadBlob(String action, E2EEPublicKey e2EEPublicKey, ByteBuffer fromE2EEPublicKey, ByteBuffer toE2EEPublicKey, ErrorCode seq, Callback2<Void> callback);

}
