package unnamed;

/**
 * One result for a ResultListener, delivered by ResultBus: an error goes to onError (its value
 * must then be an Exception), anything else to onResult. The listing type is not known here and
 * is passed as null.
 */
public final class ResultEvent implements Runnable {

    private final boolean error;
    private final ResultListener listener;
    private final Object value;

    public ResultEvent(boolean error, ResultListener listener, Object value) {
        this.error = error;
        this.listener = listener;
        this.value = value;
    }

    public boolean isError() {
        return error;
    }

    public ResultListener getListener() {
        return listener;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public void run() {
        if (listener == null) {
            return;
        }
        if (error) {
            listener.onError(null, value instanceof Exception ? (Exception) value : new Exception(String.valueOf(value)));
        } else {
            listener.onResult(null, value);
        }
    }
}
