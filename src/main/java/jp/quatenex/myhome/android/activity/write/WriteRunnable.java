/*
 * Runnable that carries one of seven actions for the writing screen, chosen by an int code, plus
 * up to two arguments. Actions 3, 4 and 6 do group lookups and saves. Actions 3 and 4 end by
 * queuing action 7 through runOnUiThread or the activity handler, and action 7 refreshes the
 * audience bar, so that view work runs on the UI thread. A failure in action 3 leads either to a
 * guide screen or to an alert that closes the activity; failures in 4 and 6 are only logged.
 */
package jp.quatenex.myhome.android.activity.write;

import java.util.List;

import jp.quatenex.line.androig.activity.grouphome.OneToOneHomeGuideActivity;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.ArrayUtils;
import unnamed.ContactCache;
import unnamed.Contact2;
import unnamed.DialogUtils;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.GroupHomeDao;
import unnamed.GroupModel;
import unnamed.PrivacyGroupDao;
import unnamed.PrivacyGroupItem;
import unnamed.StringUtils;

final class WriteRunnable
    implements Runnable
{

    final WriteBaseActivity activity;
    final int action;
    final Object firstArg;
    final Object secondArg;

    WriteRunnable(WriteBaseActivity writebaseactivity, int i, Object... aobj)
    {
        super();
        activity = writebaseactivity;
        action = i;
        // only the first two extra arguments are kept
        firstArg = ArrayUtils.isNotEmpty(aobj) ? aobj[0] : null;
        secondArg = aobj.length > 1 ? aobj[1] : null;
    }

    @Override
    public final void run()
    {
        switch (action) {
            case 1: // '\001'
                // Action 1 shows an alert whose click finishes the activity; action 3 uses it as
                // the fallback when neither a group nor an active contact is found.
                DialogUtils.showAlert(activity, 2131167344, new ActivityFinishOnDialogClick(activity));
                break;
            case 2: // '\002'
                activity.showDialog(4020);
                break;
            case 3: // '\003'
                String s = ((PrivacyGroupItem) firstArg).groupId;
                String s1 = ((PrivacyGroupItem) firstArg).name;
                try {
                    // A non-blank groupId is used directly; otherwise the home id is looked up
                    // through findByMid with the item's name.
                    GroupModel groupmodel = GroupHomeDao.buildHomeItem(StringUtils.isNotBlank(s) ? s : GroupHomeDao.findByMid(s1).homeId);
                    // Throwing here sends a missing group down the same fallback path as a lookup
                    // exception.
                    if (groupmodel == null)
                        throw new Exception("Group isn't found.");
                    activity.audienceGroup = (new PrivacyGroupItem()).bind(groupmodel);
                    activity.runOnUiThread(new WriteRunnable(activity, 7, new Object[0]));
                } catch (Exception exception) {
                    WriteBaseActivity.log.error("(SET_INITIAL_GROUP)", exception);
                    Contact2 contact2 = ContactCache.getInstance().loadContact(s1);
                    boolean flag;
                    // If the contact for that name is active, the user is sent to the one-to-one
                    // guide with the current write params instead, and this screen closes.
                    if (contact2 != null && contact2.isActive())
                        flag = true;
                    else
                        flag = false;
                    if(flag) {
                        OneToOneHomeGuideActivity.start(activity, s1, activity.writeParams);
                        activity.finish();
                    } else {
                        activity.runOnUiThread(new WriteRunnable(activity, 1, new Object[0]));
                    }
                }
                break;
            case 4: // '\004'
                List list = (List) firstArg;
                try {
                    activity.audienceMembers = PrivacyGroupDao.getGroups(list);
                    boolean flag1 = false;
                    // With no groups, the screen stops loading and falls back to FRIEND scope. The
                    // flag passed on is true only if secondArg is Boolean.TRUE. For example, an
                    // empty result with TRUE queues action 7 with TRUE, which stores the scope and
                    // shows a dialog, while a missing secondArg only refreshes the bar.
                    if (ArrayUtils.isEmpty(activity.audienceMembers)) {
                        activity.loading = false;
                        activity.audienceScope = jp.quatenex.myhome.android.model2.PostVisibility.FRIEND;
                        flag1 = secondArg instanceof Boolean && ((Boolean) secondArg).booleanValue();
                    }
                    activity.handler.post(new WriteRunnable(activity, 7, new Object[] {
                        Boolean.valueOf(flag1)
                    }));
                } catch (Exception exception1) {
                    WriteBaseActivity.log.error("(SET_PRIVACY_GROUP)", exception1);
                }
                break;
            case 5: // '\005'
                activity.showPopupAfter(0L);
                break;
            case 6: // '\006'
                try {
                    // firstArg must be a Long[]; errors are logged and not passed on.
                    PrivacyGroupDao.saveGroups(null, (Long[]) firstArg);
                } catch (Exception exception2) {
                    WriteBaseActivity.log.error("(SYNC_PRIVACY_GROUP)", exception2);
                }
                break;
            case 7: // '\007'
                activity.updateAudienceBar();
                if (firstArg instanceof Boolean && ((Boolean) firstArg).booleanValue()) {
                    // The FRIEND fallback is saved in the key-value cache under the
                    // last-allowed-scope key before the dialog appears.
                    GeneralKeyValueCache.setString(GeneralKey.HOME_WRITING_LAST_ALLOW_SCOPE, jp.quatenex.myhome.android.model2.PostVisibility.FRIEND.name());
                    activity.showDialog(0x3f6);
                }
                break;
        }
    }
}
