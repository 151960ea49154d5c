/*
 * Checks off the UI thread whether a media message's server object still exists before the message
 * is selected or forwarded. doInBackground calls loadObjectInfo, which returns a Pair of object
 * info and exception. onPostExecute turns that Pair into a ValidityState. A valid result continues
 * the action: it forwards through applyMessageAction or toggles the selection. Any other result
 * shows a type-specific alert and cancels the selection. Messages that are missing, not fully
 * sent, without a server id, or not an image, video, audio or file are treated as invalid without
 * a network call.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;

import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageSelection;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.net.OBSApiCalls;
import jp.quatenex.line.androig.obs.net.OBSRequestParamsBuilder;
import jp.quatenex.line.androig.obs.net.ObjectType;
import jp.quatenex.line.androig.obs.service.ObsApiType;
import jp.quatenex.line.androig.obs.service.ObsUrlBuilder;

import unnamed.ChatBo;
import unnamed.ChatHistoryDao;
import unnamed.MessageEditAction;
import unnamed.SendStatus;

// 비동기 오브젝트 정보 로딩
final class ObjectInfoTask extends AsyncTask {    
	final ChatHistoryMessageListener owner;
	final long chatId;
	final MessageType messageType;
	/**
	 * When true, a valid result goes on to applyMessageAction; otherwise it toggles the message in
	 * the current selection.
	 */
	final boolean forwardMode;
	final MessageEditAction action;
	final String keyword;
	
	ObjectInfoTask(ChatHistoryMessageListener msgListener, long chatId, MessageType messageType,
            boolean forwardMode, MessageEditAction action, String keyword) {
        this.owner = msgListener;
        this.chatId = chatId;
        this.messageType = messageType;
        this.forwardMode = forwardMode;
        this.action = action;
        this.keyword = keyword;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return loadObjectInfo();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Pair<ObjectInfo, Exception> resultParam = (Pair<ObjectInfo, Exception>) result;
        // The activity may have closed while the request ran. In that case nothing is shown and
        // the progress dialog is not dismissed here.
        if (owner.activity.isFinishing()) {
            return;
        }
        
        owner.activity.activityHelper.dismissProgress();
        
        Exception exception = resultParam.second;
        
        // Network failures get an error dialog. Any exception then ends the handling, without a
        // list refresh.
        if (exception instanceof IOException) {
            DialogUtils.showNetworkErrorDialog((Context) owner.activity, (DialogInterface.OnClickListener) null);
        }
        
        if (exception != null) {
            return;
        }
        
        ObjectInfo objectInfo = resultParam.first;
        ValidityState validity = null;
        
        // A null result (no lookup was made, or the server returned none) and an object the server
        // reports as absent both count as INVALID. An existing object still being encoded counts
        // as ENCODING.
        if (objectInfo == null || !objectInfo.isExist()) {
            validity = ValidityState.INVALID;
        } else {
            if (objectInfo.isEncoding()) {
                validity = ValidityState.ENCODING;
            } else {
                validity = ValidityState.VALID;
            }
        }
        
        if (ValidityState.VALID.equals(validity)) {
            ChatHistoryCallback callback = owner.activity.listController.getCurrentItem();
            
            if (callback != null) {
                // The loaded info is handed to the current list item before the action continues.
                callback.onObjectInfoLoaded(chatId, objectInfo);
            }
            
            // proxy to select or forward by each action
            if (forwardMode) {
                owner.applyMessageAction(messageType, chatId, action, keyword);
            } else {
                MessageSelection msgSel = callback != null ? callback.getMessageSelection() : null;
                
                if (msgSel != null) {
                    msgSel.toggleSelection(chatId, messageType, keyword);
                    // After the toggle, the banner shows the selection mode and the number of
                    // selected ids.
                    owner.activity.updateBanner(msgSel.getMode(), msgSel.getSelectedIds().size()); 
                }
            }
            
        } else {
            MessageType checkType = messageType;

            // failed with notice
            int msgresid = 0;
            
            // ENCODING has its own notice regardless of type. INVALID uses a per-type notice, and
            // other types get 0, which shows no dialog and leaves the selection untouched.
            if (ValidityState.ENCODING.equals(validity)) {
                msgresid = 2131166558;
            } else {
                switch (checkType) {
                case AUDIO:
                    msgresid = 2131166200;
                    break;
                case FILE:
                    msgresid = 2131166201;
                    break;
                case VIDEO:
                    msgresid = 2131166202;
                    break;
                case IMAGE:
                    msgresid = 2131166203;
                    break;
                default:
                    msgresid = 0;
                    break;
                }
            }

            if (msgresid > 0) {
                DialogUtils.showAlertDialog(owner.activity, 0, msgresid, null);
                owner.activity.listController.cancelSelection();
                
                if (forwardMode) {
                    // After a failure in forward mode, the action is called with no type, id -1
                    // and no keyword.
                    owner.applyMessageAction(null, -1L, action, null);
                }
            }
        }
        
        // Reached on every path except the early returns for a finishing activity or an exception.
        owner.activity.listController.refreshItems();
    }
    
    private Pair<ObjectInfo, Exception> loadObjectInfo() {
        Pair<ObjectInfo, Exception> result = null;
        ChatBo chat = ChatHistoryActivity.screenState;
        
        Message2 message = ChatBo.getMessageById(chatId);
        Integer viewCount = message != null ? message.getViewCount() : null;
        
        // Integer.valueOf(-1).equals tolerates a null view count. Only a count of exactly -1 skips
        // the lookup.
        if (message == null || Integer.valueOf(-1).equals(viewCount)) {
            return new Pair<ObjectInfo, Exception>(null, null);
        }
        
        // only a completely sent message has a server object
        SendStatus status = message.getStatus();
        if (status == null || !status.isCompleted()) {
            return new Pair<ObjectInfo, Exception>(null, null);
        }
        
        String oid = message.getServerId();
        ObjectType objectType = null;
        // Only these four message types map to an object type. Others leave it null and end with
        // (null, null).
        switch (messageType) {
        case IMAGE:
            objectType = ObjectType.OBJECTTYPE_IMAGE;
            break;
        case VIDEO:
            objectType = ObjectType.OBJECTTYPE_VIDEO;
            break;
        case AUDIO:
            objectType = ObjectType.OBJECTTYPE_AUDIO;
            break;
        case FILE:
            objectType = ObjectType.OBJECTTYPE_FILE;
            break;
        default:
            objectType = null;
            break;
        }
        
        if (!TextUtils.isEmpty(oid) && objectType != null) {
            try {
                String url = ObsUrlBuilder.buildUrl(ObsApiType.OBJECT_INFO,
                        "talk", "m", message.getAttachmentFileName());
                // Any exception from building the URL or from the request goes into the pair's
                // second slot rather than being thrown, so onPostExecute decides how to report it.
                ObjectInfo objectInfo = OBSApiCalls.getObjectInfo(url,
                        new OBSRequestParamsBuilder().withOid(oid.toString()).withType(objectType), null);
                if (objectInfo != null && !objectInfo.isExist()) {
                    // the server no longer has the object: its size becomes -1, which later lookups skip
                    new ChatHistoryDao();
                    ChatHistoryDao.resetImageSize(oid.toString());
                }
                
                result = new Pair<ObjectInfo, Exception>(objectInfo, null);
                
            } catch (Exception e) {
                result = new Pair<ObjectInfo, Exception>(null, e);
            }
        } else {
            result = new Pair<ObjectInfo, Exception>(null, null);
        }
        return result;
    }
}
