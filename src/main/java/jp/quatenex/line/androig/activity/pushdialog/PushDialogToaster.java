/*
 * Shows a custom toast that summarises an incoming push: sender name, group, message text and a
 * profile thumbnail. show either displays a fixed system-chat text at once or runs
 * PushDialogLoadTask on a thread pool, and that task reads the data and calls back into
 * showOnMainThread. showOnMainThread renders directly when it is already on the main looper;
 * otherwise it posts a TaskCallback through a main-thread Handler that is created on first use.
 * showToast inflates the layout and reuses one Toast across calls, and a process-wide singleton
 * holds the handler and the toast.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.Contact2;
import unnamed.DisplayUtils;
import unnamed.StringUtils;

public class PushDialogToaster
{
    private Handler mainHandler;
    private Toast toast;
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile PushDialogToaster instance = null;

    public static PushDialogToaster getInstance()
    {
        if (instance == null) {
            synchronized (PushDialogToaster.class)
            {
                if (instance == null) {
                    instance = new PushDialogToaster();
                }
            }
        }
        return instance;
    }
  
    public final void show(Context context, boolean showDetail)
    {
        if (context == null) {
            return;
        }
        if (!showDetail)
        {
            // Without detail nothing is loaded; the name, group and contact are null, so only the
            // system-chat string shows.
            showOnMainThread(context, null, null, null, context.getString(R.string.systemchat), null);
        }
        else
        {
            ExecutorType executorType = ExecutorType.PUSH_SERVICE;
            // Loading queries the database, so it leaves the caller's thread and reports back
            // through showOnMainThread.
            ThreadPools.getExecutor().execute(new PushDialogLoadTask(this, context));
        }
    }
  
    final boolean showOnMainThread(Context context, Contact2 objContact, String userName, String userGroup, String msgDetail, String idOfChat)
    {
        // Views and toasts must be touched on the main thread; when already on it, the toast is
        // rendered now and its success is returned.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return showToast(context, objContact, userName, userGroup, msgDetail, idOfChat);
        }
        // Double-checked creation, so concurrent background callers share one handler bound to the
        // main looper.
        if (this.mainHandler == null) {
            synchronized (this)
            {
                if (this.mainHandler == null) {
                    this.mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(new TaskCallback(this, context, objContact, userName, userGroup, msgDetail, idOfChat));
        // Returns true once the callback is posted, before the toast is built, so a later
        // inflation failure does not reach the caller.
        return true;
    }
  
    final boolean showToast(Context context, Contact2 objContact, String userName, String userGroup, String msgDetail, String idOfChat)
    {
        boolean hasSucc = false;
        LayoutInflater inflaterService = (LayoutInflater)context.getSystemService("layout_inflater");
        View viewToast = inflaterService.inflate(R.layout.notification_popup_toast, null);
        // For a system chat the sender name and thumbnail are hidden, but the group and message
        // text still show.
        boolean isSysChat = ChatRoom.hasPrivateSuffix(idOfChat);
        if (viewToast != null)
        {
            hasSucc = true;
            TextView tv_user_name = (TextView)viewToast.findViewById(R.id.push_popup_text_sub);
            if (tv_user_name != null) {
                if ((!isSysChat) && (StringUtils.isNotEmpty(userName)))
                {
                    tv_user_name.setText(userName);
                    // 0 is View.VISIBLE and 8 is View.GONE, so an empty field takes no layout
                    // space.
                    tv_user_name.setVisibility(0);
                }
                else
                {
                    tv_user_name.setVisibility(8);
                }
            }
            TextView tv_group_name = (TextView)viewToast.findViewById(R.id.push_popup_text_detail);
            if (tv_group_name != null) {
                if (StringUtils.isNotEmpty(userGroup))
                {
                    tv_group_name.setText(userGroup);
                    tv_group_name.setVisibility(0);
                }
                else
                {
                    tv_group_name.setVisibility(8);
                }
            }
            TextView tv_message = (TextView)viewToast.findViewById(R.id.push_popup_text_title);
            if (tv_message != null) {
                if (StringUtils.isNotEmpty(msgDetail))
                {
                    tv_message.setText(msgDetail);
                    tv_message.setVisibility(0);
                }
                else
                {
                    tv_message.setVisibility(8);
                }
            }
            ThumbImageView objThumbImageView = (ThumbImageView)viewToast.findViewById(R.id.push_popup_thumbnail);
            if (objThumbImageView != null) {
                if ((!isSysChat) && (objContact != null))
                {
                    objThumbImageView.setVisibility(0);
                    objThumbImageView.setProfileImage(objContact.getMid(), objContact.getKanaName(), objContact.getPhoneticName(), ThumbType.PUSH_POPUP);
                }
                else
                {
                    objThumbImageView.setVisibility(8);
                }
            }
            // The Toast is created once with short duration (0), top gravity (48) and a 72 dp
            // vertical offset; later calls only swap its view and show it again.
            if (this.toast == null)
            {
                this.toast = new Toast(context);
                this.toast.setDuration(0);
                this.toast.setGravity(48, 0, DisplayUtils.dpToPx(72.0F));
            }
            this.toast.setView(viewToast);
            this.toast.show();
        }
        // False only when inflation returned no view.
        return hasSucc;
    }
}
