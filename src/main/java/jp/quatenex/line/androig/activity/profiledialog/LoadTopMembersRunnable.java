/*
 * Turns a string of member ids into at most four contacts for display. It then posts a
 * FriendThumbnailsUpdater to the holder's container view, so the result is applied through that
 * view's message queue. The count it passes is the total number of parsed ids, not the number of
 * contacts it resolved.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.InvitationUtils;
import unnamed.MyHomeHelper;

final class LoadTopMembersRunnable implements Runnable
{
    LoadTopMembersRunnable(MemberListHolder holder, String memberIds)
    {
        this.callback = holder;
        this.memberIds = memberIds;
    }

    final MemberListHolder callback;
    final String memberIds;

    /**
     * Collects up to four member contacts and posts them back to the container.
     */
    @Override
    public final void run()
    {
        List<String> invitationCandidates = InvitationUtils.parseInvitationCandidates(memberIds);
        // A null parse result keeps memberCount at 0.
        int memberCount = 0;
        if (invitationCandidates != null)
        {
            memberCount = invitationCandidates.size();
        }

        int counter = 0;
        List cachedContacts;
        int i;
        cachedContacts = new ArrayList(4);
        // A null or empty candidate list skips the cache lookups but still posts an update with an
        // empty list.
        if (!ArrayUtils.isNotEmpty(invitationCandidates))
        {
            callback.container.post(new FriendThumbnailsUpdater(this, cachedContacts, memberCount));
            return;
        }

        ContactCache cache = ContactCache.getInstance();
        // The loop stops after four matches or at the end of the list. Ids that are neither cached
        // nor the user's own are skipped without counting: for ids a, b, self, c, d, e with b
        // uncached, the result is a, self, c, d.
        for (i = 0; counter < 4 && i < memberCount; ++i)
        {
            Contact2 contact = cache.getContact(invitationCandidates.get(i));
            if (contact != null)
            {
                cachedContacts.add(contact);
                counter++;
            }
            else if (invitationCandidates.get(i).equals(MyHomeHelper.getMyUserId()))
            {
                // The user's own id is missing from the cache here, so it gets a placeholder
                // Contact2 that holds only the mid.
                contact = new Contact2();
                contact.setMid(invitationCandidates.get(i));
                cachedContacts.add(contact);
                counter++;
            }

        }

        callback.container.post(new FriendThumbnailsUpdater(this, cachedContacts, memberCount));
    }
}
