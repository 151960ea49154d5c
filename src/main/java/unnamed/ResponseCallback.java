package unnamed;

/**
 * Receives the answer to a request. Requests answer in one of three forms, and an implementation
 * overrides the one its request uses:
 * <ul>
 * <li>an API call: onResponse(success, response) with the parsed body of type T;</li>
 * <li>a service call: onSuccess(result) or onError(error);</li>
 * <li>a raw HTTP exchange: onResponse(connection, result), both null when nothing was sent.</li>
 * </ul>
 * The forms a request does not use are ignored.
 */
public interface ResponseCallback<T>
{
	default void onResponse(boolean success, ApiResponse<T> response)
	{
	}

	default void onSuccess(Object result)
	{
	}

	default void onError(Exception error)
	{
	}

	default void onResponse(HttpConnection connection, HttpResult result)
	{
	}
}
