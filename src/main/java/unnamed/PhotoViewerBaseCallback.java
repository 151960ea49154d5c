package unnamed;

import android.content.Context;

/**
 * Routes the errors of a timeline post screen to one handler each: maintenance, a deleted or
 * blinded post, a post not found (or its writer gone), access denied, a blocked user, an unusable
 * comment or like (the post's status changed), any other API error, and non-API errors. The
 * defaults show the error as a toast; screens override what they handle themselves.
 */
public abstract class PhotoViewerBaseCallback
{
	protected final Context context;
	protected final ToastHelper toast;
	/** Tag of the request these errors belong to; may be null. */
	protected final Object tag;

	protected PhotoViewerBaseCallback(Context context, ToastHelper toast, Object tag)
	{
		this.context = context;
		this.toast = toast;
		this.tag = tag;
	}

	/** Hands e to the handler for its kind. */
	public void handle(Exception e)
	{
		if (e instanceof MaintenanceException) {
			onMaintenance((MaintenanceException) e);
			return;
		}
		if (!(e instanceof ApiException)) {
			onError(e);
			return;
		}
		ApiException api = (ApiException) e;
		switch (ResponseCode.fromCode(api.code)) {
			case DELETED_POST:
			case BLINDED_POST:
				onPostDeleted(api);
				break;
			case NOTFOUND_LINE_USER:
			case HOME_INACTIVE:
				onPostNotFound(api);
				break;
			case ACCESS_DENIED_EXCEPTION:
			case AUTHORIZAION_FAILED:
				onAccessDenied(api);
				break;
			case BLOCKED_USER:
				onPostBlocked(api);
				break;
			case DELETED_COMMENT:
			case NOT_AVAILABLE_COMMENT_LIKE:
			case NOT_AVAILABLE_COMMENT:
			case NOT_AVAILABLE_LIKE:
				onPostStatusChanged(api);
				break;
			default:
				onApiError(api);
				break;
		}
	}

	protected void showMessage(Exception e)
	{
		if (toast != null && e.getMessage() != null && e.getMessage().length() > 0) {
			toast.showMessage(e.getMessage());
		}
	}

	public void onMaintenance(MaintenanceException e)
	{
		showMessage(e);
	}

	public void onApiError(ApiException e)
	{
		showMessage(e);
	}

	public void onPostDeleted(ApiException e)
	{
		onApiError(e);
	}

	public void onPostNotFound(ApiException e)
	{
		onApiError(e);
	}

	public void onAccessDenied(ApiException e)
	{
		onApiError(e);
	}

	public void onPostBlocked(ApiException e)
	{
		onApiError(e);
	}

	public void onPostStatusChanged(ApiException e)
	{
		onApiError(e);
	}

	public void onError(Exception e)
	{
		showMessage(e);
	}
}
