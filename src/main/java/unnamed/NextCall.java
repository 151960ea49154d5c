/*
 * Completes an asynchronous aggregated-showcase request by reading the AggregatedShowcaseV2 reply
 * from the sending stub; delivery, errors and id release stay in AsyncCall.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class NextCall extends AsyncCall<AggregatedShowcaseV2> {
  final PooledClient outer;
  final ProductServiceClient stub;

  NextCall(PooledClient owner, int cid, Callback2<AggregatedShowcaseV2> resp, ProductServiceClient cl) {
    super(owner, cid, resp);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected AggregatedShowcaseV2 execute() throws TProtocolException, ShopApiException, TApplicationException {
    return stub.recvGetAggregatedShowcase();
  }
}
