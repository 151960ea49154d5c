/*
 * Profile cache keyed by member mid. MemberListAdapter provides it; MemberViewHolder reads it
 * before fetching and fills it after a fetch.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import jp.quatenex.line.androig.access.remote.UserProfileForRemote;

public interface ProfileStore
{

    public abstract UserProfileForRemote getProfile(String s);

    public abstract void putProfile(String s, UserProfileForRemote userprofileforremote);
}
