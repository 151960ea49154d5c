/*
 * Receives the loaded link model on success, or a bare error signal.
 */
package unnamed;

import jp.quatenex.linecafe.android.api.model.post.LinkModel;

public interface LinkPreviewCallback {
	void onLoaded(LinkModel model);
	void onError();
}
