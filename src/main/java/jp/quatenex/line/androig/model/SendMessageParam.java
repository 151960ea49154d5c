/*
 * Names the text parameter key of a send-message action; toString yields the key string
 * SceneAction.parse looks up.
 */
package jp.quatenex.line.androig.model;

public enum SendMessageParam
    implements ParamKey
{
    TEXT("text");

    private String value;

    private SendMessageParam(String paramName)
    {
        value = paramName;
    }

    @Override
    public final String toString()
    {
        return value;
    }
}
