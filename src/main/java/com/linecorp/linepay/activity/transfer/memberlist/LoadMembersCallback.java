/*
 * Receives one page of members from fetchSettingsByIndex and always hides the loading indicator.
 * On success it appends the page to the shared MemberListCache and to the adapter, then updates
 * the title count and the edit-mode controls. On failure it hands the error to the activity.
 * Clearing the loading flag at the end lets loadNextPage start another request.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import java.util.List;

import unnamed.TransferMember;
import unnamed.TransferRequestDetail;
import unnamed.TransferRequestMember;

final class LoadMembersCallback extends AsyncTaskCallback
{

    final TransferMemberListActivity activity;

    LoadMembersCallback(TransferMemberListActivity transfermemberlistactivity, Handler handler)
    {
        super(handler);
        activity = transfermemberlistactivity;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        TransferRequestDetail result = (TransferRequestDetail)obj;
        activity.hideLoading();
        if(flag)
        {
            // A successful response with no member list changes nothing, but still releases the
            // loading flag below.
            if(result.members != null)
            {
                int i = result.memberCount;
                List<TransferMember> members = TransferRequestMember.toMembers(result.members);
                MemberListCache.getInstance().appendPage(members, i);
                activity.adapter.addItems(members);
                activity.updateTitle(i);
                activity.updateEditMode();
            }
        } else
        {
            activity.handleError(throwable);
        }
        activity.loading.set(false);
    }
}
