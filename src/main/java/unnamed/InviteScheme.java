/*
 * Picks a contact-invite intent by the InviteType fixed at construction, ignoring the path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.activity.localcontactlist.LocalContactInviteActivity;

final class InviteScheme extends IntentSchemeEntry
{
    /**
     * Fixed per instance; the router registers one PHONE and one EMAIL variant.
     */
    private final InviteType inviteType;

    InviteScheme(String key, InviteType inviteType)
    {
        super(key);
        this.inviteType = inviteType;
    }

    @Override
    final Intent buildIntent(Context context, String path)
    {
        Intent intent = null;
        switch (inviteType) {
            case PHONE:
                return LocalContactInviteActivity.createPhoneInviteIntent();
            case EMAIL:
                return LocalContactInviteActivity.createEmailInviteIntent();
            // Any other type falls through to the null intent, which makes
            // IntentSchemeEntry.handle return false.
            default:
        }
        return intent;
    }
}
