/*
 * Parses one listener entry: a type that must be present, an int array of params and a non-empty
 * action id; type is checked but not kept. createLayout reads params as x, y, w and h in canvas
 * units and looks up the action id in the definition's actions.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;

/**
 * リスナ定義.
 */
public final class RichMenuListener
{
    /** 座標定義. */
    public final int[] params;

    /** ACTION.id */
    public final String action;

    private RichMenuListener(final int[] params, final String action)
    {
        this.params = params;
        this.action = action;
    }

    public static RichMenuListener parse(final JSONObject listener_obj) throws JSONException
    {
        // type can't be null.
        final String type = listener_obj.getString("type");
        if (type == null) {
            throw new JSONException("illegal type param. type=" + type);
        }

        // params.
        final JSONArray paramsArray = listener_obj.getJSONArray("params");
        // Any length is accepted here, because createLayout skips entries with fewer than four
        // values; a non-integer value throws.
        final int[] params = new int[paramsArray.length()];
        for (int i = 0, max = params.length; i < max; i++) {
            params[i] = paramsArray.getInt(i);
        }

        // action can't be nullOrEmpty.
        final String action = listener_obj.getString("action");
        if (StringUtils.isEmpty(action)) {
            throw new JSONException("action is empty");
        }

        return new RichMenuListener(params, action);
    }
}
