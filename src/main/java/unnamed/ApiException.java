/*
 * Unchecked exception that carries the server's numeric response code with its message, so callers
 * can branch on the code instead of the text.
 */
package unnamed;

public class ApiException extends RuntimeException {
	private static final long serialVersionUID = -465270246124833809L;

	public final int code;

	public ApiException(final int code) {
		this(code, "");
	}

	public ApiException(final int code, final String message) {
		super(message);
		this.code = code;
	}

	@Override
	public String toString() {
		// Formats as Name{code=..., message=...}. getClass gives the runtime subclass name, for
		// example MaintenanceException{code=503, message=...}.
		final StringBuilder sb = new StringBuilder(64);
		sb.append(getClass().getSimpleName()).append('{');

		sb.append("code=").append(code);
		sb.append(", message=").append(getMessage());

		sb.append('}');
		return sb.toString();
	}
}
