/*
 * Names the single JSON parameter key of a web action; toString yields the key string
 * SceneAction.parse reads.
 */
package jp.quatenex.line.androig.model;

public enum LinkUriParam
    implements ParamKey
{
    LINKURI("linkUri");

    private String value;

    private LinkUriParam(String paramName)
    {
        value = paramName;
    }

    @Override
    public final String toString()
    {
        return value;
    }
}
