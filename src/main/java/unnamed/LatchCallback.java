package unnamed;

final class LatchCallback implements Callback3<Boolean>
{
    final FlushResponseHandler handler;
    
    LatchCallback(final FlushResponseHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public final void onResult(final Boolean o) {
        this.handler.listener.latch.countDown();
    }
}
