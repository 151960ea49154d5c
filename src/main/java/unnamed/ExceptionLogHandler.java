/*
 * Error listener that forwards each exception it receives to ErrorHandler.showError.
 */
package unnamed;

final class ExceptionLogHandler implements ErrorListener2 {
	@Override
	public final void onError(final Exception e) {
		ErrorHandler.showError(e);
	}
}
