/*
 * Wraps a list of contacts with a count limit. It gives the first contact, the sort names joined
 * by commas, and the limit held to at most 500: 750 gives 500, 30 stays 30.
 */
package jp.quatenex.line.androig.activity.friendlist;

import java.util.List;

import unnamed.Contact2;

public final class FriendListNameSummary
{
    private List<Contact2> friends;
    private int limit;

    FriendListNameSummary(List<Contact2> friends, int limit)
    {
        this.friends = friends;
        this.limit = limit;
    }

    public final Contact2 first()
    {
        // An empty list gives null.
        return friends.size() > 0 ? (Contact2)friends.get(0) : null;
    }

    public final String joinedNames()
    {
        StringBuffer buffer = new StringBuffer(100);
        for(int i = 0; i < friends.size(); i++)
        {
            buffer.append(((Contact2)friends.get(i)).getSortName());
            // No separator follows the last name, so sort names A, B and C give "A, B, C".
            if(i != -1 + friends.size())
                buffer.append(", ");
        }

        return buffer.toString();
    }

    public final int cappedLimit()
    {
        return limit <= 500 ? limit : 500;
    }
}
