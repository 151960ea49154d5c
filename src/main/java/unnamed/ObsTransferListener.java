/*
 * Joins the OBS data and status listeners so one object serves both.
 */
package unnamed;

import jp.quatenex.line.androig.obs.net.ObsDataListener;
import jp.quatenex.line.androig.obs.net.ObsStatusListener;

public interface ObsTransferListener extends ObsDataListener, ObsStatusListener {
}
