/*
 * Screen that opens a group invitation from a group ticket or a group id taken from its launch
 * intent. onCreate keeps whichever extra is present, preferring the ticket, and finishes when
 * neither is. On each resume with a logged-in user, an existing join dialog is dismissed without
 * its dismiss listener and dropped. Then, with no dialog left, a background task fetches the group
 * by ticket, with a progress indicator, or by id.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.MemberEntry;
import unnamed.StringUtils;

public class GroupAcceptActivity extends BaseActivity {
	GroupJoinDialog dialog;
	
    String groupTicket;
    String groupId;

    DialogInterface.OnClickListener clickListener = new ActivityFinishOnDialogClick(this);

    DialogInterface.OnDismissListener dismissListener = new GroupAcceptDismissListener(this);

    /**
     * Returns whether the list contains a member with the specified id.
     */
    static boolean containsMemberId(final String id, final List list) {
        // Returns false for an empty id or a null or empty list. Each element is cast to
        // MemberEntry, so an element of any other type throws ClassCastException.
        if (!StringUtils.isEmpty(id) && list != null && !list.isEmpty()) {
            for (final Object member : list) {
                if (id.equals(((MemberEntry) member).id)) {
                    return true;
                }
            }
        }
        return false;
    }

	public static Intent newGroupIdIntent(final Context context, final String groupId) {
		final Intent intent = new Intent(context, GroupAcceptActivity.class);
        intent.putExtra("groupId", groupId);
		return intent;
	}
	
	public static Intent newGroupTicketIntent(final Context context, final String groupTicket) {
		final Intent intent = new Intent(context, GroupAcceptActivity.class);
        intent.putExtra("groupTicket", groupTicket);
		return intent;
	}

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String groupId = getIntent().getStringExtra("groupId");
        final String groupTicket = getIntent().getStringExtra("groupTicket");
        
        // When both extras are present, only the ticket is kept and groupId stays null.
        if (StringUtils.isNotEmpty(groupTicket)) {
        	this.groupTicket = groupTicket;
        } else if (StringUtils.isNotEmpty(groupId)) {
        	this.groupId = groupId;
        } else {
        	// With neither extra, the activity closes without fetching anything.
        	finish();
        }
    }

    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	finish();
    }
    
    @Override
    public void onResume() {
        super.onResume();

        if (dialog != null && AccessFacade.getProvider().isLoggedIn()) {
            try {
                // The dismiss listener is cleared first so that dismissing here does not run it.
                // Any exception from dismiss is ignored, and the reference is dropped so the fetch
                // below runs again.
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            } catch (final Exception e) {
                // do nothing
            }
            dialog = null;
        }
        // This also holds right after the block above, so a resume with a logged-in user refetches
        // the group even when a dialog was showing.
        if (dialog == null) {
            if (StringUtils.isNotEmpty(groupTicket)) {
	        	activityHelper.showProgress();
	        	final ExecutorType executorType = ExecutorType.BASEACTIVITY;
	            ThreadPools.getExecutor().execute(new FetchGroupTask(this, groupTicket));
            } else if (StringUtils.isNotEmpty(groupId)) {
	            // The id path shows no progress indicator, unlike the ticket path.
	            ThreadPools.submit(new FetchGroupByIdTask(this, groupId));
            }
        }
    }
}
