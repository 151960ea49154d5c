/*
 * Completes an asynchronous can-receive-present check: it reads the reply and returns null, so the
 * callback only learns success or failure.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class ResetCall extends AsyncCall<Void> {
  final PooledClient outer;
  final ProductServiceClient stub;

  ResetCall(PooledClient owner, int id, Callback2<Void> resp, ProductServiceClient cl) {
    super(owner, id, resp);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected Void execute() throws TProtocolException, ShopApiException, TApplicationException {
    stub.recvCanReceivePresent();
    return null;
  }
}
