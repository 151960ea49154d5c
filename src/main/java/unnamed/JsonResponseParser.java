/*
 * Parses an API response envelope and fills a JsonParsable supplied by the caller with its result
 * object. The JSON text comes from setRawJson or, failing that, from the stream field, which is
 * read and then closed. An error key raises ApiErrorException, with an access refresh when the
 * token has expired. A maintenance code raises MaintenanceException with the optional result
 * object. Otherwise a non-null result goes to the target's parseJson, and getResult returns that
 * same target.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.common.access.ServiceType;

public final class JsonResponseParser<T extends JsonParsable> implements ResponseParser {
	private String rawJson;
	private ServiceType accessProvider;
	private InputStream stream;
	private T result;
	
	@Override
	public final Object getResult() {
		return result;
	}
	
	public JsonResponseParser(final T resultDir, final ServiceType accessType) {
		result = resultDir;
		accessProvider = accessType;
	}
	
	@Override
	public final void setRawJson(final String json) {
		rawJson = json;
	}
	
	@Override
	public final void parseResponse() {
		String json;
		// Raw JSON takes precedence, so the stream is read only when setRawJson was not called or
		// was given null.
		if (rawJson != null) {
			json = rawJson;
		} else {
			if (stream != null) {
		        try {
		            json = ConnectivityUtils.readString(stream);
		        } catch (IOException e) {
		            throw new ServerException(e);
		        } finally {
		            try {
		                stream.close();
		            } catch (IOException ignored) {
		            }
		        }
			} else {
				json = null;
			}
		}
		if (json == null) {
        	throw new ClientException("json response is null");
        }
		try {
			JSONObject root = new JSONObject(json);
			if (root.has("error")) {
                ApiErrorResponse errorResponse = ApiErrorResponse.parse(root);

                if (errorResponse.code == ErrorCode3.ACCESS_TOKEN_EXPIRED.getCode() ||
                		errorResponse.code == ErrorCode3.LINE_ACCESS_TOKEN_EXPIRED.getCode()) {
                    CafeSessionStore.sendAccessCommand(accessProvider);
                }

	            throw new ApiErrorException(errorResponse.message, errorResponse.code);
            } else {
            	// getInt throws JSONException when code is missing, and that ends in the
            	// invalid-response ClientException.
            	int code = root.getInt("code");
            	if (MaintenanceException.isMaintenanceCode(code)) {
            		JSONObject maintenance;
            		if (!root.isNull("result")) {
            			maintenance = root.getJSONObject("result");
            		} else {
            			maintenance = null;
            		}
            		String maintenanceString = root.getString("message");
            		throw new MaintenanceException(code, maintenanceString, maintenance);
            	} else if (root.has("result")) {
            		if (!root.isNull("result")) {
            			result.parseJson(root.getJSONObject("result"));
            		} else {
            			throw new ApiErrorException(root.optString("message"), root.optInt("code"));
            		}
            	}
            }
		} catch (JSONException e) {
			// Empty JSON text is treated as a server fault, and any other text that can't be
			// parsed as a client fault.
			if (TextUtils.isEmpty(json)) {
				throw new ServerException();
			}
			throw new ClientException("json response is invalid");
		}
	}
}
