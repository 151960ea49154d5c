/*
 * Task callback built with one shared ErrorLogHandler as its error listener.
 */
package unnamed;

public class ErrorReportingTaskBase extends DefaultTaskCallback {
	private static final ErrorListener2 errorHandler2 = new ErrorLogHandler();


	public ErrorReportingTaskBase() {
		super(errorHandler2);
	}
}
