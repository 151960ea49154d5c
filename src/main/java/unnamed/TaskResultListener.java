/*
 * Completion callback given the request, result and error; the error is null on success.
 */
package unnamed;

public interface TaskResultListener<REQ, RES> {
    void onComplete(REQ req, RES res, Throwable th);
}
