/*
 * Maps one-letter codes to post actions (post, like, comment); fromCode returns null for an
 * unknown or null code.
 */
package jp.quatenex.line.androig.model;

public enum PostActionType
{
    POST("P"), LIKE("L"), COMMENT("C");

    public final String code;

    private PostActionType(String typeCode)
    {
        code = typeCode;
    }

    public static PostActionType fromCode(String typeCode)
    {
        PostActionType aposttype[] = values();
        int length = aposttype.length;
        for (int index = 0; index < length; index++)
        {
            PostActionType posttype = aposttype[index];
            if (posttype.code.equals(typeCode))
            {
                return posttype;
            }
        }

        return null;
    }
}
