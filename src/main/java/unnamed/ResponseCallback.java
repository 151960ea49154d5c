package unnamed;

/**
 * Receives the answer to a request. Requests answer in one of three forms, and an implementation
 * overrides the one its request uses:
 * <ul>
 * <li>an API call: onResponse(success, response) with the parsed body of type T;</li>
 * <li>a service call: onSuccess(result) or onError(error);</li>
 * <li>a raw HTTP exchange: onResponse(connection, result), both null when nothing was sent.</li>
 * </ul>
 * The forms a request does not use are ignored. The service-call form is the gateway's
 * GatewayCallback, so a ResponseCallback can be handed to ServiceGateway requests.
 */
public interface ResponseCallback<T> extends GatewayCallback
{
	default void onResponse(boolean success, ApiResponse<T> response)
	{
	}

	@Override
	default void onSuccess(Object result)
	{
	}

	@Override
	default void onError(Exception error)
	{
	}

	default void onResponse(HttpConnection connection, HttpResult result)
	{
	}
}
