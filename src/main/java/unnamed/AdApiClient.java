package unnamed;

import java.io.IOException;

/**
 * Runs ad API requests off the caller's thread. There is no ad server in this build, so every
 * request is answered on the executor with an error response (no fill); nothing goes to the
 * network client.
 */
public final class AdApiClient {

    private final TaskExecutor executor;

    public AdApiClient(HttpClientInterface client, TaskExecutor executor) {
        this.executor = executor;
    }

    public final void execute(HttpRequest2 request, HttpCallback callback) {
        send(request, callback);
    }

    public final void send(final HttpRequest2 request, final HttpCallback callback) {
        if (callback == null) {
            return;
        }
        Runnable answer = new Runnable() {
            @Override
            public void run() {
                callback.onResponse(request, new HttpResponseData(request,
                        new IOException("No ad server for " + (request != null ? request.getHost() : null))));
            }
        };
        if (executor != null) {
            executor.execute(answer);
        } else {
            answer.run();
        }
    }
}
