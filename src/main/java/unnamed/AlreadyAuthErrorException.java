/*
 * Signals an auth error that was already received, as a ServiceException carrying
 * ErrorCode.INTERNAL_ERROR and a fixed message.
 */
package unnamed;

/* 已收到 auth error */
public class AlreadyAuthErrorException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public AlreadyAuthErrorException() {
        super(ErrorCode.INTERNAL_ERROR, "already received auth error.", null);
    }

}
