/*
 * Completes an asynchronous showcase request by reading the ShowcaseV2 reply from the stub that
 * sent it, for AsyncCall to deliver.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class OpenCall extends AsyncCall<ShowcaseV2> {
  final PooledClient outer;
  final ProductServiceClient stub;

  OpenCall(PooledClient owner, int cid, Callback2<ShowcaseV2> resp, ProductServiceClient cl) {
    super(owner, cid, resp);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected ShowcaseV2 execute() throws TProtocolException, ShopApiException, TApplicationException {
    return stub.recvGetShowcaseV2();
  }
}
