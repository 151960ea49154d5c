/*
 * Error listener that passes every reported exception to ErrorHandler.showError.
 */
package unnamed;

final class ErrorLogHandler implements ErrorListener2 {
	@Override
	public final void onError(final Exception e) {
		ErrorHandler.showError(e);
	}
}
