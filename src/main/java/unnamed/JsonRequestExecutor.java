/*
 * Sends a request body to the configured base URL plus a path and returns the response text.
 * Headers are taken from the inherited requestParams and set on requestBuilder before the call
 * runs through apiClient. A JsonResponseHandler reads the response body as a string. A non-null
 * error object becomes an ApiErrorException, after the session store is asked for fresh access
 * when the token has expired. Other failures are wrapped as ServerException or ClientException.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.common.access.ServiceType;

public final class JsonRequestExecutor extends BaseApiExecutor {
	protected final ServiceType serviceType;
	
	public JsonRequestExecutor(final ServiceType serviceType) {
		this.serviceType = serviceType;
	}
	
	@Override
	public final String request(String urlPath, final String body) {
		HashMap<String, String> requestHeaders = new HashMap<>();
		requestParams.fillHeaders(requestHeaders);
		requestBuilder.setHeaders(requestHeaders);
		requestBuilder.setBody(body);
        FeatureFlagStore.getInstance().setFlag("DebugSettings.noteStatusNoti", false);
        new RequestLog(urlPath, requestParams.getBaseUrl() + urlPath);
        try {
	        String result = apiClient.execute(requestParams.getServerUrl(), requestBuilder.buildUrl(new StringBuilder().append(requestParams.getBaseUrl()).append(urlPath).toString()), false, new JsonResponseHandler<>(this), null);
	        ServiceType tmpSt = serviceType;
	        // An empty response goes down the IOException path, so the caller sees a
	        // ServerException.
	        if (!TextUtils.isEmpty(result)) {
	        	JSONObject resultJson;
	        	try {
		        	resultJson = new JSONObject(result);
		        	if (!resultJson.isNull("error")) {
		        		ApiErrorResponse errorResponse = ApiErrorResponse.parse(resultJson.getJSONObject("error"));
		        		// Either expired-token code triggers an access command for this executor's
		        		// service type before the error is thrown.
		        		if (errorResponse.code == ErrorCode3.ACCESS_TOKEN_EXPIRED.getCode()
		        				|| errorResponse.code == ErrorCode3.LINE_ACCESS_TOKEN_EXPIRED.getCode()) {
		        			CafeSessionStore.sendAccessCommand(tmpSt);
		        		}
		        		throw new ApiErrorException(errorResponse.message, errorResponse.code);
		        	} else {
		        		return result;
		        	}
	        	} catch (JSONException e) {
	        		throw new ClientException(e);
	        	}
	        } else {
	        	throw new IOException();
	        }
        } catch (IOException e) {
        	throw new ServerException(e);
        } catch (ApiErrorException e) {
        	throw e;
        } catch (Exception e) {
        	throw new ClientException(e);
        }
	}
}
