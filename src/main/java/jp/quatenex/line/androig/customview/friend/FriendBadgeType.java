/*
 * Maps an account type and a numeric badge code to one of three badge kinds, each carrying two
 * drawable resource ids. A caller first gets a kind from resolve, then asks that kind for the
 * drawable of a BadgeVariant through getIconResId.
 */
package jp.quatenex.line.androig.customview.friend;

import jp.quatenex.line.androig.R;

import unnamed.AccountType;

public enum FriendBadgeType
{

    /***
     * 公式アカウント (Badge = 1)
     */
    OFFICIAL_ACCOUNT(R.drawable.badge_01_option_01, R.drawable.badge_01_option_02),

    /**
     * 未認証アカウント (Badge = 3)
     */
    UNAPPROVED(R.drawable.public_accounts_chat_row_unapproved_icon_01, R.drawable.public_accounts_chat_row_unapproved_icon_02),

    /**
     * @LINE (Badge = 2)
     */
    LINE_AT(R.drawable.badge_at_option_01, R.drawable.badge_at_option_02),;

    private final int primaryIconResId;
    private final int secondaryIconResId;

    FriendBadgeType(int type01, int type02)
    {
        this.primaryIconResId = type01;
        this.secondaryIconResId = type02;
    }

    /**
     * Codes 1, 2 and 3 map directly to OFFICIAL_ACCOUNT, LINE_AT and UNAPPROVED. Code -1 defers to
     * the account type: OFFICIAL gives OFFICIAL_ACCOUNT, and anything else, null included, gives
     * LINE_AT. Every other code, such as 0 or 7, falls back to LINE_AT, so the result is never
     * null.
     */
    public static FriendBadgeType resolve(AccountType accountType, int badgeType)
    {
        boolean isOfficialAccount = accountType == AccountType.OFFICIAL;

        FriendBadgeType byBadgeType = null;
        switch (badgeType)
        {
            case -1:
                if (isOfficialAccount)
                {
                    byBadgeType = OFFICIAL_ACCOUNT;
                }
                else
                {
                    byBadgeType = LINE_AT;
                }
                break;

            case 1:
                byBadgeType = OFFICIAL_ACCOUNT;
                break;

            case 2:
                byBadgeType = LINE_AT;
                break;

            case 3:
                byBadgeType = UNAPPROVED;
                break;

            default:
                byBadgeType = LINE_AT;
                break;
        }

        return byBadgeType;
    }

    /**
     * TYPE_01 returns the first constructor argument and TYPE_02 the second; a null variant throws
     * NullPointerException from the switch.
     */
    public final int getIconResId(BadgeVariant variant)
    {
        switch (variant)
        {
            case TYPE_01:
                return primaryIconResId;

            case TYPE_02:
                return secondaryIconResId;

            default:
                throw new IllegalArgumentException();
        }
    }
}
