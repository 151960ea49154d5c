package unnamed;

final class LatchCallback implements Callback3<Object>
{
    final FlushResponseHandler handler;
    
    LatchCallback(final FlushResponseHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public final void onResult(final Object o) {
        this.handler.owner.latch.countDown();
    }
}
