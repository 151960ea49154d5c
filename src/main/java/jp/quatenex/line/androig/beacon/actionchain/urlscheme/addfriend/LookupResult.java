/*
 * Pair returned by lookupFriend: whether the account has a channel, and its channel id as text.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.addfriend;

final class LookupResult
{
    final boolean found;
    final String value;

    LookupResult(boolean paramBoolean, String paramString)
    {
        this.found = paramBoolean;
        this.value = paramString;
    }
}
