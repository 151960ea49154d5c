/*
 * Parses one entry of a canvas actions object into an action type and its parameters. The type
 * string selects which ParamKey enum applies. Only keys from that enum that are present in the
 * params object are copied, so any other members are ignored. An unrecognized type yields null
 * instead of an action.
 */
package jp.quatenex.line.androig.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SceneAction
{
    public final String key;

    public final ActionType type;

    /**
     * Holds only keys that belong to this action's type.
     */
    public final ActionParams params;

    private SceneAction(String actionKey, ActionType actiontype, ActionParams actionparams)
    {
        key = actionKey;
        type = actiontype;
        params = actionparams;
    }

    public static SceneAction parse(String actionKey, JSONObject jsonobject)
        throws JSONException
    {
        // getString throws when type is missing, so a missing type fails the parse, while an
        // unknown one returns null on the next line.
        ActionType actiontype = ActionType.fromKey(jsonobject.getString("type"));
        if (actiontype == null)
        {
            return null;
        }
        // A missing params object throws JSONException, even for a type whose keys are all absent.
        JSONObject paramsObject = jsonobject.getJSONObject("params");
        int paramCount = paramsObject.length();
        Map<ParamKey, String> hashmap = new HashMap<>();
        if (actiontype != null)
        {
            int i = 0;
            // The outer loop runs once per member of params; each pass stores the same keys and
            // values, so the map ends as it would after one pass, and an empty params object
            // leaves it empty.
            while (i < paramCount) {
                int l;
                switch (actiontype)
                {
                // Example: type "app" with params a-linkUri and a-packageName fills ALINKURI and
                // APACKAGENAME; a member named linkUri is skipped because it is not an AppParam
                // key.
                case APP:
                    AppParam appParams[] = AppParam.values();
                    for (l = 0; l < appParams.length; l++)
                    {
                        ParamKey paramkey = appParams[l];
                        if (paramsObject.has(paramkey.toString()))
                        {
                            hashmap.put(paramkey, paramsObject.getString(paramkey.toString()));
                        }
                    }
                    break;
                case TRANSITION:
                    NextSceneParam nextSceneParams[] = NextSceneParam.values();
                    for (l = 0; l < nextSceneParams.length; l++)
                    {
                        ParamKey paramkey1 = nextSceneParams[l];
                        if (paramsObject.has(paramkey1.toString()))
                        {
                            hashmap.put(paramkey1, paramsObject.getString(paramkey1.toString()));
                        }
                    }
                    break;
                case WEB:
                    LinkUriParam linkUriParams[] = LinkUriParam.values();
                    for (l = 0; l < linkUriParams.length; l++)
                    {
                        ParamKey paramkey2 = linkUriParams[l];
                        if (paramsObject.has(paramkey2.toString()))
                        {
                            hashmap.put(paramkey2, paramsObject.getString(paramkey2.toString()));
                        }
                    }
                    break;
                case SEND_MESSAGE:
                    SendMessageParam sendMessageParams[] = SendMessageParam.values();
                    for (l = 0; l < sendMessageParams.length; l++)
                    {
                        ParamKey paramkey3 = sendMessageParams[l];
                        if (paramsObject.has(paramkey3.toString()))
                        {
                            hashmap.put(paramkey3, paramsObject.getString(paramkey3.toString()));
                        }
                    }
                    break;
                default:
                    break;
                }
                i++;
            }
        }
        ActionParams actionParams = new ActionParams(hashmap);
        return new SceneAction(actionKey, actiontype, actionParams);
    }
}
