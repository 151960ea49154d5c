/*
 * Completes the fire-and-forget notify call: it reads the reply, and since the callback passed up
 * is null, no one is notified.
 */
package unnamed;

final class CloseCall2 extends AsyncCall<Void> {
  final PooledClient outer;
  final ProductServiceClient stub;

  CloseCall2(PooledClient owner, int id, ProductServiceClient cl) {
    super(owner, id, null);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected Void execute() {
    stub.recvNotifyProductEvent();
    return null;
  }
}
