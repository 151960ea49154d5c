/*
 * Parses one listener entry from JSON into an immutable spec of type, integer parameters and
 * action string. A missing key, an unknown type or an empty action raises JSONException, so the
 * caller never gets a partial object.
 */
package jp.quatenex.line.androig.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;

public final class ListenerSpec {
    public final ListenerType type;
    public final int[] params;
    public final String action;

    private ListenerSpec(final ListenerType listenerType, final int[] listenerParams, final String action) {
        this.type = listenerType;
        this.params = listenerParams;
        this.action = action;
    }

    /**
     * Reads "type", then "params", then "action" in that order, so the first failing key decides
     * which exception is thrown.
     */
    public static ListenerSpec fromJson(final JSONObject json) throws JSONException {
        final String typeStr = json.getString("type");
        final ListenerType listenerType = ListenerType.fromString(typeStr);
        if (listenerType == null) {
            throw new JSONException("illegal type param. type=" + typeStr);
        }
        final JSONArray jsonParams = json.getJSONArray("params");
        final int selectLen = jsonParams.length();
        final int[] listenerParams = new int[selectLen];
        for (int i = 0; i < selectLen; ++i) {
            // Each element must read as an int; an empty JSON array gives a zero-length params
            // array.
            listenerParams[i] = jsonParams.getInt(i);
        }
        final String action = json.getString("action");
        if (StringUtils.isEmpty(action)) {
            throw new JSONException("action is empty");
        }
        return new ListenerSpec(listenerType, listenerParams, action);
    }
}
