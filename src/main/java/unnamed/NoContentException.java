/*
 * TransportException for a NO_CONTENT result; headers holds that response's headers, or null when
 * built with no arguments.
 */
package unnamed;

import java.util.Map;

public class NoContentException extends TransportException {

  private static final long serialVersionUID = 1L;

  public Map<String, String> headers;


  public NoContentException() {
  }


  public NoContentException(Map<String, String> headers) {
    super();
    this.headers = headers;
  }
}
