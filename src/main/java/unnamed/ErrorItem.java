/*
 * Carries a Throwable in the result list under the ERROR view type and returns it unchanged
 * through getThrowable.
 */
package unnamed;

public final class ErrorItem extends ResultItem2
{
    private final Throwable throwable;
    
    public ErrorItem(final Throwable throwable) {
        this.throwable = throwable;
    }
    
    @Override
    public final ViewType2 getItemType() {
        return ViewType2.ERROR;
    }
    
    public final Throwable getThrowable() {
        return this.throwable;
    }
}
