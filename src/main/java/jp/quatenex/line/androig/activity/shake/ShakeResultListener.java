package jp.quatenex.line.androig.activity.shake;

import java.util.List;
import java.util.Set;

import unnamed.ShakeMatch;

/**
 * Told about a running shake search: people found (friends and others), the search running or
 * not, the set of ids shown changing, and the search ending.
 */
interface ShakeResultListener
{
    void onMatchesFound(List<ShakeMatch> friends, List<ShakeMatch> others);

    void onStatusChanged(boolean searching);

    void onIdsChanged(Set<String> ids);

    /** finished is true once the search has ended. */
    void onFinished(boolean finished);
}
