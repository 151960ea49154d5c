/*
 * Builds a link preview model for a URL and reports it through LinkPreviewCallback. load runs
 * first and chooses the source. URLs with the custom app schemes or the service hosts get a model
 * built locally from the URL; all others are looked up through the page-info API. onComplete then
 * delivers the stored model or an error, depending on the flag it receives.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import jp.quatenex.linecafe.android.api.model.post.LinkModel;

import org.apache.http.client.methods.HttpGet;
import org.json.JSONObject;

public final class LinkPreviewLoader implements ApiRequestParams {
	private HttpRequestExecutor httpClient = new HttpRequestExecutor();
    private final String url;
    private LinkModel linkModel;
    private LinkPreviewCallback callback;
    
    public LinkPreviewLoader(final String url, final LinkPreviewCallback callback) {
    	this.url = url;
    	this.callback = callback;
    }
    
    @Override
    public final boolean load() {
    	// An empty URL fails both the scheme tests and the host tests, so it also goes to the
    	// page-info lookup.
    	if (TextUtils.isEmpty(url) || (!(url.toLowerCase(Locale.US).startsWith("line://"))
    			&& !(url.toLowerCase(Locale.US).startsWith("lineb://")))) {
    		String url2 = url;
    		if (TextUtils.isEmpty(url2) || (!(url2.toLowerCase(Locale.US).startsWith("http://service.example"))
    				&& !(url2.toLowerCase(Locale.US).startsWith("http://service.beta.example")))) {
    			linkModel = fetchPageInfo(url);
    			// load reports failure only for a null or invalid model; a failed request still
    			// returns a fallback model.
    			if (linkModel == null || linkModel.isInvalid()) {
    				return false;
    			}
    			return true;
    		}
    	}
    	linkModel = LinkModel.createFromUrl(url);
    	return true;
    }
    
    @Override
    public final void onComplete(final boolean succeeded) {
    	if (callback != null) {
    		if (succeeded) {
    			callback.onLoaded(linkModel);
    		} else {
    			callback.onError();
    		}
    	}
    }
    
    private LinkModel fetchPageInfo(final String url) {
    	String path;
    	LinkModel model;
    	try {
    		String encodedUrl = java.net.URLEncoder.encode(url, "UTF-8");
    		path = String.format("/api/v1/pageinfo/get.json?url=%s", encodedUrl);
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported on the platform, so this deprecated single-argument encode
			// serves only as a fallback.
			path = String.format("/api/v1/pageinfo/get.json?url=%s", java.net.URLEncoder.encode(url));
		}
    	final String fullUrl = CacheConfig.environment.getHttpBaseUrl() + path;
    	try {
			HttpGet request = new HttpGet(fullUrl);
			String json = httpClient.execute(AdTypeKeys.SCRAP, request, false, new StringResponseHandler<>(this), null);
			JSONObject obj = new JSONObject(json);
			model = LinkModel.fromJson(obj, url);
			return model;
		} catch (Exception e) {
			e.printStackTrace();
			model = LinkModel.createFromUrl(url);
			model.setTitle(url);
			return model;
		}
    }
}
