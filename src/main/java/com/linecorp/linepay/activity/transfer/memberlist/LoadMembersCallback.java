package com.linecorp.linepay.activity.transfer.memberlist;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.TransferMemberListResult;

final class LoadMembersCallback extends AsyncTaskCallback
{

    final TransferMemberListActivity activity;

    LoadMembersCallback(TransferMemberListActivity transfermemberlistactivity, Handler handler)
    {
        super(handler);
        activity = transfermemberlistactivity;
    }

    @Override
    public final void onResult(boolean flag, Object obj, Throwable throwable)
    {
        // hideLoading runs first so the spinner closes whatever the outcome.
        TransferMemberListResult result = (TransferMemberListResult)obj;
        activity.hideLoading();
        if(flag)
        {
            if(result.members != null)
            {
                int i = result.totalCount;
                // The cache must be appended before updateEditMode, which scans the cached members
                // for pending ones.
                MemberListCache.getInstance().appendPage(result.members, i);
                activity.adapter.addItems(result.members);
                activity.updateTitle(i);
                activity.updateEditMode();
            }
        } else
        {
            activity.handleError(throwable);
        }
        // Cleared on every path, including a null member list, so later scrolls can request again.
        activity.loading.set(false);
    }
}
