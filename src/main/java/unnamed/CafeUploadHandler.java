/*
 * Decorates each image HTTP request with session headers taken from CafeSessionStore plus any
 * caller-supplied header map, wraps the client with RequestLogger, and logs the finish of each
 * download.
 */
package unnamed;

import java.io.File;
import java.util.Map;
import java.util.Set;

import org.apache.http.client.methods.HttpUriRequest;

import jp.quatenex.line.androig.obs.net.RequestLogger;

public final class CafeUploadHandler extends ImageResponseHandler<Object> {
	@Override
	public DownloadHttpClient wrapClient(String url, DownloadHttpClient client) {
		return RequestLogger.wrapClient(url, client);
	}

	@Override
	public HttpUriRequest prepareRequest(HttpUriRequest request, Object ex, File cachedFile) {
		// setHeader replaces any existing User-Agent, while the other headers are appended with
		// addHeader.
		request.setHeader("User-Agent", CafeSessionStore.getUserAgent());
		request.addHeader("X-Line-ChannelToken", CafeSessionStore.getNoteText());
		request.addHeader("X-Line-Cafe", CafeSessionStore.getCafeId());
		request.addHeader("X-Line-Application", CafeSessionStore.getAccessToken());
		// A single-type chat sends the group id as X-Line-Mid; other types send X-Line-Group only
		// when a group id is stored.
		if (CafeSessionStore.getCurrentGroupType().isSingle())
		{
			request.addHeader("X-Line-Mid", CafeSessionStore.getGroupId());
		}
		else if (!StringUtils.isEmpty(CafeSessionStore.getGroupId()))
		{
			request.addHeader("X-Line-Group", CafeSessionStore.getGroupId());
		}

		// Extra headers are added after the session ones; each value must be non-null, since
		// toString is called on it.
		if (ex instanceof Map<?,?>) {
			Map<String,String> headerMap = (Map<String,String>)ex;
			Set<String> iter = headerMap.keySet();
			for (String key : iter) {
				request.addHeader(key, headerMap.get(key).toString());
			}
		}
		return request;
	}


	public CafeUploadHandler() {
		super();
		this.strictContentType = true;
	}

	@Override
	public void onDownloaded(String pUrl, Object parameter, File cachedFile) {
		RequestLogger.logFinish(pUrl);
	}

}
