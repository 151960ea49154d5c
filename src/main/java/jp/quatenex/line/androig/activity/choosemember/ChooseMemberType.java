package jp.quatenex.line.androig.activity.choosemember;

/**
 * What the member picker is picking for; stored in the intent by name.
 */
public enum ChooseMemberType
{
    /** Members of a new or edited group. */
    GROUP,
    /** Friends invited into a chat. */
    CHAT,
    /** Friends of a new chat. */
    DIRECT_CREATE,
    /** Participants of a group call. */
    GROUP_CALL,
    /** The receiver of a sticker present. */
    PRESENT_STICKER,
    /** The receiver of a theme present. */
    PRESENT_THEME,
    /** A friend to share as a contact. */
    CONTACT,
    /** Friends to send money to. */
    PAYMENT;

    /** The type stored under name; null or unknown names give GROUP. */
    public static ChooseMemberType fromName(String name)
    {
        if (name != null) {
            for (ChooseMemberType type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
        }
        return GROUP;
    }
}
