/*
 * Maps the two email send modes to and from their integer codes 0 and 1.
 */
package unnamed;

/**
 * The mode for sending the email.
 */
public enum EmailSendMode
{
    SERVER_SIDE_EMAIL(0),
    CLIENT_SIDE_EMAIL(1);

    private final int value;

    EmailSendMode(int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return value;
    }

    public static EmailSendMode fromValue(int value)
    {
        switch (value)
        {
        case 0:
            return SERVER_SIDE_EMAIL;
        case 1:
            return CLIENT_SIDE_EMAIL;
        default:
            // Any other number, such as 2 or -1, gives null, which callers must handle.
            return null;
        }
    }
}
