/*
 * A ByteTransport that keeps its bytes in memory: writes collect in a buffer, flush hands that
 * buffer to PayloadEncryptor.encrypt, and read then returns the encrypted result. So a thrift
 * client over it reads back the encrypted form of its own written bytes. close empties both sides
 * for the next use.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class EncryptingTransport extends ByteTransport {

  private final PayloadEncryptor encryptor;
  /**
   * Created by the first write; null before it and after close.
   */
  private ByteArrayOutputStream requestBody = null;
  private ByteArrayInputStream responseStream = null;


  private EncryptingTransport(PayloadEncryptor encryptor) {
    this.encryptor = encryptor;
  }


  public EncryptingTransport(String origin) {
    this(new PayloadEncryptor(origin));
  }


  @Override
  public final void write(byte[] buffer, int offset, int length) {
    if (requestBody == null) {
      requestBody = new ByteArrayOutputStream();
    }
    requestBody.write(buffer, offset, length);
  }


  @Override
  public final void flush() throws TransportException {
    // Flushing with nothing written since construction or close fails.
    if (requestBody == null) {
      throw new TransportException();
    }

    try {
      final byte[] encrypted = encryptor.encrypt(requestBody.toByteArray());
      // requestBody is not reset, so a second flush without close encrypts the earlier bytes again
      // together with any new ones.
      responseStream = new ByteArrayInputStream(encrypted);

    } catch (IOException e) {
      throw new TransportException(e, (byte) 0);
    }
  }


  @Override
  public final int read(byte[] buffer, int offset, int length) throws TransportException {
    if (responseStream == null) {
      throw new TransportException();
    }

    // ByteArrayInputStream.read returns -1 once the encrypted bytes are used up.
    return responseStream.read(buffer, offset, length);
  }


  @Override
  public final void close() {
    // Both buffers go, so the next write starts a new request.
    requestBody = null;
    responseStream = null;
  }
}
