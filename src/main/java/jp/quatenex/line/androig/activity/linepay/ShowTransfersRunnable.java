/*
 * Decides on the UI thread how a transfer, request or dutch-pay flow continues once the target
 * list arrives. Targets that are not AVAILABLE are counted together with the blocked-friend count
 * from the intent. If nothing is blocked, the URI launches directly. Otherwise a fixed notice or a
 * proceed prompt showing the combined count appears.
 */
package jp.quatenex.line.androig.activity.linepay;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DialogUtils;
import unnamed.StringResources3;
import unnamed.TransferItem;

final class ShowTransfersRunnable implements Runnable {

    final List transfers;
    final FetchTransfersRunnable task;

    ShowTransfersRunnable(FetchTransfersRunnable r, List t)
    {
        this.task = r;
        this.transfers = t;
    }

    public final void run()
    {
        if (task.activity.isFinishing()) return;

        task.activity.activityHelper.hideProgress();

        Intent intent = task.activity.getIntent();
        String dataString = intent.getDataString();
        // Blocked friends counted by the caller are added to the unavailable targets, so a notice
        // can appear even when every fetched target is available.
        int blockedFriendCount = intent.getIntExtra("blocked_friend_count", 0);

        ArrayList mids = new ArrayList();
        List transferList = transfers;
        if (transferList.size() > 0)
        {
            int count = 0;
            Iterator iterator = transferList.iterator();
            while (iterator.hasNext())
            {
                TransferItem item = (TransferItem) iterator.next();

                // Every status other than AVAILABLE counts as unavailable. Only AVAILABLE mids are
                // kept for the proceed path.
                switch (item.status)
                {
                case AVAILABLE:
                    mids.add(item.mid);
                    break;

                default:
                    count++;
                    break;
                }
            }

            if (blockedFriendCount + count > 0)
            {
                int resId;

                // Example: a transfer with 3 targets and 1 unavailable gives count 1, so the
                // transfer notice shows and its dismissal finishes the activity without
                // proceeding. For dutch pay with 4 targets, 3 unavailable shows its notice; 2
                // unavailable leaves resId 0 and the proceed prompt appears.
                if (dataString.startsWith("linepay://transfer/"))
                {
                    resId = 2131168296;
                }
                else if (dataString.startsWith("linepay://godutch/"))
                {
                    // 더치페이는 한 명을 제외한 전원이 불가한 경우에만 안내함.
                    if (count == transferList.size() - 1)
                        resId = 2131168310;
                    else
                        resId = 0;
                }
                else if (dataString.startsWith("linepay://transferrequest/"))
                {
                    // A transfer request gets its fixed notice only when all targets are
                    // unavailable.
                    if (count == transferList.size())
                        resId = 2131168324;
                    else
                        resId = 0;
                }
                else
                {
                    resId = 0;
                }

                // A nonzero resId is a terminal notice without a click listener. Zero gives a
                // quantity-string prompt whose confirm button continues with the available mids,
                // even when the count comes only from blocked friends.
                if (resId != 0)
                {
                    DialogUtils.showAlertDialog(task.activity, resId, null).setOnDismissListener(task.activity);
                }
                else
                {
                    DialogUtils.showAlertDialog(task.activity, StringResources3.getQuantityString(2131296329, count + blockedFriendCount, Integer.valueOf(count + blockedFriendCount)), new ProceedClickListener(task.activity, dataString, mids)).setOnDismissListener(
                            task.activity);
                }

            }
            else
            {
                task.activity.launchUri(dataString, null);
            }
        }
        else
        {
            // An empty target list skips every check, including the blocked-friend count, and
            // launches the URI unchanged.
            task.activity.launchUri(dataString, null);
        }
    }
}
