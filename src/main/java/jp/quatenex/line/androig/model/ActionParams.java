/*
 * Holds an action's parameters as a map from ParamKey to string; get looks the key up in that map,
 * which the constructor keeps without copying.
 */
package jp.quatenex.line.androig.model;

import java.util.Map;

public final class ActionParams
{
    private final Map<ParamKey, String> values;

    public ActionParams(Map<ParamKey, String> map)
    {
        values = map;
    }

    public final String get(ParamKey paramkey)
    {
        return values.get(paramkey);
    }
}
