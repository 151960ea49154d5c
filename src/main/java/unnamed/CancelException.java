/*
 * IOException that signals cancellation, so cancel paths pass through ordinary IOException
 * handling.
 */
package unnamed;

import java.io.IOException;

public class CancelException extends IOException {
    private static final long serialVersionUID = -8144162589718761350L;

    public CancelException() {
    }

    public CancelException(String detailMessage) {
        super(detailMessage);
    }
}
