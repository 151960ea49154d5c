/*
 * Maps two-letter board codes to board kinds, and fromCode turns a code back into a constant.
 */
package jp.quatenex.line.androig.model;

public enum BoardType
{
    GROUPBOARD_TYPE("GB"), MYHOME_TYPE("MH"), NOTE_TYPE("NT"), ALBUM_TYPE("AB");

    private final String code;

    private BoardType(String typeCode)
    {
        code = typeCode;
    }

    public static BoardType fromCode(String typeCode)
    {
        BoardType aboardtype[] = values();
        int length = aboardtype.length;
        for (int index = 0; index < length; index++)
        {
            BoardType boardtype = aboardtype[index];
            if (boardtype.code.equals(typeCode))
            {
                return boardtype;
            }
        }

        // Any unmatched code, including null, falls back to GROUPBOARD_TYPE, so this method never
        // returns null.
        return GROUPBOARD_TYPE;
    }
}
