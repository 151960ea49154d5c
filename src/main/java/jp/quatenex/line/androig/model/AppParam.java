/*
 * Names the JSON parameter keys an app action may carry; toString returns the exact key string
 * that SceneAction.parse looks up in the params object.
 */
package jp.quatenex.line.androig.model;

public enum AppParam
    implements ParamKey
{
    ILINKURI("i-linkUri"), IINSTALLURL("i-installUrl"), ALINKURI("a-linkUri"), AINSTALLURL("a-installUrl"), APACKAGENAME("a-packageName");

    private String value;

    private AppParam(String paramName)
    {
        value = paramName;
    }

    @Override
    public final String toString()
    {
        return value;
    }
}
