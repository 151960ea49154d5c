package jp.quatenex.line.androig.service.buddy;

import java.util.List;

import unnamed.BuddyContact;

/**
 * The outcome of syncing the official accounts: the accounts, or a failure.
 */
public interface BuddySyncListener {

    void onSuccess(List<BuddyContact> buddies);

    void onError();
}
