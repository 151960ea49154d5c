/*
 * Names the parameter key of a transition action; toString yields "nextScene", the key
 * SceneAction.parse reads.
 */
package jp.quatenex.line.androig.model;

public enum NextSceneParam
    implements ParamKey
{
    NEXTSCENE("nextScene");

    private String value;

    private NextSceneParam(String paramName)
    {
        value = paramName;
    }

    @Override
    public final String toString()
    {
        return value;
    }
}
