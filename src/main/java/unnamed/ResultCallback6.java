/*
 * Two-way callback that receives either the successful result or the exception that ended the
 * request.
 */
package unnamed;

public interface ResultCallback6<T> {
	void onSuccess(T result);

	void onError(Exception e);
}
