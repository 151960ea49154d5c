/*
 * Runs a group edit as up to three independent asynchronous parts: a profile update, an invite and
 * a kickout. It reports one combined outcome to the subclass through onSuccess or onError. Each
 * part has a needed flag, a succeeded flag and an error. runUpdate or updateGroupIfChanged sets
 * them and starts each needed part. Results come back through onProfileResult,
 * onMemberInviteResult or onMemberKickResult, which clear the needed flag and call checkFinished.
 * Only one edit is tracked at a time, since starting another resets the shared flags.
 */
package jp.quatenex.line.androig.activity.group;

import android.net.Uri;
import android.util.Log;

import java.util.Arrays;
import java.util.Collection;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ChatRoom;
import unnamed.GroupInfo;
import unnamed.GroupUpdate;
import unnamed.InviteIntoGroupTask;
import unnamed.KickoutFromGroupTask;
import unnamed.OperationExecutor;
import unnamed.StringUtils;

public abstract class UpdateGroupTaskExecutor
{
    /**
     * Each needed flag stays true while its part is outstanding; checkFinished waits until all
     * three are false.
     */
    private boolean memberInviteNeeded;
    private boolean memberInviteSucceeded;
    private boolean memberKickNeeded;
    private boolean memberKickSucceeded;
    private boolean profileUpdateNeeded;
    private boolean profileUpdateSucceeded;

    /**
     * Errors of finished parts; checkFinished clears all three after reporting.
     */
    private Throwable memberInviteError;
    private Throwable memberKickError;
    private Throwable profileError;

    protected UpdateGroupTaskExecutor()
    {
    }

    private void checkFinished()
    {
        // Some part is still running; the last result to arrive does the reporting.
        if ((this.profileUpdateNeeded) || (this.memberInviteNeeded) || (this.memberKickNeeded))
            return;
        // Any success outweighs failures of the other parts. Example: the invite fails and the
        // kick succeeds, so onSuccess runs and the invite error is dropped.
        if ((this.profileUpdateSucceeded) || (this.memberInviteSucceeded) || (this.memberKickSucceeded))
        {
            onSuccess();
            this.profileError = null;
            this.memberInviteError = null;
            this.memberKickError = null;
            return;
        }
        // With no success, only the first error in the order profile, invite, kick is reported.
        if (this.profileError != null)
        {
            onError(this.profileError);
            this.profileError = null;
            this.memberInviteError = null;
            this.memberKickError = null;
            return;
        }
        if (this.memberInviteError != null)
        {
            onError(this.memberInviteError);
            this.profileError = null;
            this.memberInviteError = null;
            this.memberKickError = null;
            return;
        }
        onError(this.memberKickError);
        this.profileError = null;
        this.memberInviteError = null;
        this.memberKickError = null;
    }

    private void dispatchUpdate(String name, boolean hasNameChanged, String newName, boolean hasPictureChange, Uri iconUri, String picurl, boolean needMuteFlagUpdate, boolean flagValue)
    {
        boolean pictureStatusError = false;

        // Set when exactly one of the two is present: no stored picture value but a new icon, or a
        // stored picture value but no new icon.
        if (StringUtils.isEmpty(picurl) && iconUri != null || StringUtils.isNotEmpty(picurl) && iconUri == null)
            pictureStatusError = true;

        if ((hasNameChanged) || (pictureStatusError) || (needMuteFlagUpdate))
        {
            // Example: with picurl set and no icon, hasPictureChange true gives hasPictureModify
            // false and needPictureStatusUpdate true; hasPictureChange false gives the reverse.
            boolean hasPictureModify = (iconUri != null) || (StringUtils.isNotEmpty(picurl) && !hasPictureChange);
            boolean needPictureStatusUpdate = (iconUri != null) || (hasPictureChange);
            // The callback receives name as the id for any icon upload that follows the update.
            OperationExecutor.getInstance().execute(new GroupUpdate(name,
                        hasNameChanged,
                        newName,
                        needPictureStatusUpdate,
                        hasPictureModify,
                        needMuteFlagUpdate,
                        flagValue,
                        new UpdateGroupCallback(this, iconUri, name, picurl)));
            return;
        }
        // No GroupUpdate is needed, so a new icon is uploaded directly.
        if (iconUri != null)
        {
            executeIconUpload(name, iconUri, picurl);
            return;
        }

        Log.e("UpdateGroupTaskExecutor", "no update group.");
        // Reporting success lets checkFinished finish instead of waiting on a profile part that
        // sends nothing.
        onProfileResult(null);
    }

    protected abstract void onError(Throwable throwable);

    protected abstract void onSuccess();

    /**
     * Returns silently on a null chat room. getName goes in as the group id, getNotes as the
     * current name compared with Notes, and getImageUrl as the current picture status. isMuted
     * fills runUpdate's preventJoinByTicket slot, while this method's preventJoinByTicket becomes
     * runUpdate's flag.
     */
    public final void updateGroup(ChatRoom chatRoom, String Notes, Uri iconUri, boolean preventJoinByTicket, Collection<String> memberInviteList, Collection<String> memberKickList)
    {
        if (chatRoom == null)
            return;

        this.runUpdate(chatRoom.getName(),
                chatRoom.getNotes(),
                chatRoom.getImageUrl(),
                chatRoom.isMuted(),
                Notes, iconUri, preventJoinByTicket,
                memberInviteList, memberKickList);
    }

    /**
     * Nothing happens for GroupInfo.EMPTY. The group's isPreventedJoinByTicket fills runUpdate's
     * preventJoinByTicket slot, while this method's preventJoinByTicket becomes runUpdate's flag,
     * and a true flag forces the profile part.
     */
    public final void updateGroup(GroupInfo groupInfo, String name, Uri iconUri, boolean preventJoinByTicket, Collection<String> memberInviteList, Collection<String> memberKickList)
    {
        if (GroupInfo.EMPTY.equals(groupInfo))
            return;

        this.runUpdate(groupInfo.getId(),
                groupInfo.getName(),
                groupInfo.getPictureStatus(),
                groupInfo.isPreventedJoinByTicket(),
                name, iconUri, preventJoinByTicket, memberInviteList, memberKickList);
    }

    /**
     * Sends only the mute flag, and only when it differs from isMuted; otherwise onSuccess runs at
     * once with no request. getName serves as the group id.
     */
    public final void updateGroupIfChanged(ChatRoom chatRoom, boolean mutedFlag)
    {
        String groupId;
        if (chatRoom == null)
        {
            Log.w("UpdateGroupTaskExecutor", "groupDto is null.");
            return;
        }

        groupId = chatRoom.getName();
        this.profileUpdateNeeded = (chatRoom.isMuted() != mutedFlag);
        // Every other part and result is reset so leftovers from an earlier edit cannot sway
        // checkFinished.
        this.memberInviteNeeded = false;
        this.memberKickNeeded = false;
        this.profileUpdateSucceeded = false;
        this.memberInviteSucceeded = false;
        this.memberKickSucceeded = false;
        this.profileError = null;
        this.memberInviteError = null;
        this.memberKickError = null;
        if (this.profileUpdateNeeded)
            dispatchUpdate(groupId, false, chatRoom.getNotes(), false, null, chatRoom.getImageUrl(), this.profileUpdateNeeded, mutedFlag);
        if ((this.profileUpdateNeeded) || (this.memberInviteNeeded) || (this.memberKickNeeded))
            return;
        onSuccess();
    }

    /**
     * Called by UpdateGroupCallback and directly by dispatchUpdate; a null throwable marks the
     * profile part as succeeded.
     */
    final void onProfileResult(Throwable throwable)
    {
        this.profileUpdateNeeded = false;
        this.profileUpdateSucceeded = (throwable == null);
        this.profileError = throwable;
        checkFinished();
    }

    private void runUpdate(String groupId, String currentName, String currentPictureStatus, boolean preventJoinByTicket, String name, Uri iconUri, boolean flag, Collection<String> memberInviteList, Collection<String> memberKickList)
    {
        // currentName must not be null. A changed name, a new icon or a true flag each require the
        // profile part.
        this.profileUpdateNeeded = ((!currentName.equals(name)) || (iconUri != null) || (flag));
        boolean memberInviteNeeded;
        if (memberInviteList != null && (memberInviteList.size() > 0))
        {
            memberInviteNeeded = true;
        }
        else
        {
            memberInviteNeeded = false;
        }
        this.memberInviteNeeded = memberInviteNeeded;
        boolean memberKickNeeded;
        if ((memberKickList != null) && (memberKickList.size() > 0))
        {
            memberKickNeeded = true;
        }
        else
        {
            memberKickNeeded = false;
        }
        this.memberKickNeeded = memberKickNeeded;
        // Every flag is set before any part starts, because dispatchUpdate can call
        // onProfileResult synchronously and checkFinished must already see the other parts as
        // pending.
        this.profileUpdateSucceeded = false;
        this.memberInviteSucceeded = false;
        this.memberKickSucceeded = false;
        this.profileError = null;
        this.memberInviteError = null;
        this.memberKickError = null;
        // Taken before dispatching: if the profile part finishes synchronously and checkFinished
        // already called onSuccess, the return below keeps onSuccess from running twice.
        boolean anyPartNeeded = (this.profileUpdateNeeded) || (this.memberInviteNeeded) || (this.memberKickNeeded);
        if (this.profileUpdateNeeded)
            dispatchUpdate(groupId, currentName.equals(name) ^ true, name, flag, iconUri, currentPictureStatus, false, preventJoinByTicket);
        if (this.memberInviteNeeded)
        {
            String[] inviteMids = new String[memberInviteList.size()];
            // The collection is copied into an array-backed list, so later changes to
            // memberInviteList do not reach the task.
            OperationExecutor.getInstance().execute(new InviteIntoGroupTask(groupId, Arrays.asList(memberInviteList.toArray(inviteMids)), new InviteMembersCallback(this)));
        }
        if (this.memberKickNeeded)
        {
            String[] kickMids = new String[memberKickList.size()];
            OperationExecutor.getInstance().execute(new KickoutFromGroupTask(groupId, Arrays.asList(memberKickList.toArray(kickMids)), new KickMembersCallback(this)));
        }

        if (anyPartNeeded)
            return;
        // No part was needed, so success is reported immediately.
        onSuccess();
    }

    /**
     * Result of the kickout part; null means success.
     */
    final void onMemberKickResult(Throwable throwable)
    {
        this.memberKickNeeded = false;
        this.memberKickSucceeded = (throwable == null);
        this.memberKickError = throwable;
        checkFinished();
    }

    final void executeIconUpload(String groupId, Uri iconUri, String pictureStatus)
    {
        ExecutorType executorType = ExecutorType.BASEACTIVITY;
        // The upload runs on a ThreadPools thread rather than the caller's.
        ThreadPools.execute(new GroupIconUploadRunnable(this, groupId, iconUri, pictureStatus));
    }

    /**
     * Result of the invite part; null means success.
     */
    final void onMemberInviteResult(Throwable throwable)
    {
        this.memberInviteNeeded = false;
        this.memberInviteSucceeded = (throwable == null);
        this.memberInviteError = throwable;
        checkFinished();
    }
}
