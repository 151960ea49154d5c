/*
 * Exposes a DRM session's state code, error, MediaCrypto and open flag through four getters.
 */
package unnamed;

import android.media.MediaCrypto;

public abstract interface DrmSession
{
  public abstract int getState();

  public abstract Exception getError();

  public abstract MediaCrypto getMediaCrypto();

  public abstract boolean isOpen();
}
