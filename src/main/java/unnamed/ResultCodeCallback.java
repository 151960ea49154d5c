package unnamed;

public abstract class ResultCodeCallback implements Callback {
    @Override
    public final void onSuccess(Object result) {
        onResult((String) result);
    }

    @Override
    public final void onError(Exception e) {
        int code;
        String message;
        if (e instanceof ChannelServiceException) {
            ChannelServiceException serviceException = (ChannelServiceException) e;
            code = serviceException.code.getValue();
            message = serviceException.reason;
        } else {
            // Exceptions that are not ChannelServiceException report code -1 with the exception's
            // message, which may be null.
            code = -1;
            message = e.getMessage();
        }
        onFailure(code, message);
    }

    public abstract void onFailure(int code, String message);

    public abstract void onResult(String result);
}
