package unnamed;

import java.io.IOException;

/**
 * Receives the end of a playlist/manifest load: the loaded result, or the I/O error that ended it.
 */
public interface LoadCallback5 {
    void onLoadCompleted(Object result);

    void onLoadError(IOException error);
}
