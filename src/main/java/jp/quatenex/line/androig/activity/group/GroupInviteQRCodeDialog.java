/*
 * Dialog that shows a group's invite URL either as a QR code image or as plain text, chosen once
 * at construction. One button asks to renew the invite ticket through a confirm dialog, whose
 * listener and callback store the new URL in text and call updateContent. The other button saves
 * the QR image to the gallery or copies the link. The constructor, updateContent and onClick share
 * the text, showImage and qrBitmap fields.
 */
package jp.quatenex.line.androig.activity.group;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.QrFileUtil;

import unnamed.AddFriendUriHandler;
import unnamed.ChatRoom;
import unnamed.ClipboardHelper;
import unnamed.DialogUtils;
import unnamed.DialogUtils3;
import unnamed.GroupTable;
import unnamed.ImageFileManager;
import unnamed.MovieException;
import unnamed.QrCodeController;

public final class GroupInviteQRCodeDialog extends Dialog implements View.OnClickListener {

    Context context;
    BaseActivity activity;
    String text;
    String groupId;
    /**
     * Set in the constructor from inviteByOtherApp. It picks the image or text layout and decides
     * what the save button does.
     */
    boolean showImage = true;
    ImageView imageView;
    TextView textView;
    /**
     * The last QR image drawn; the save action writes this bitmap and does nothing while it is
     * null.
     */
    Bitmap qrBitmap;

    public GroupInviteQRCodeDialog(BaseActivity activity, Context context, String groupId, String ticket,
            boolean inviteByOtherApp) {
        super(context, 2131427735);
        this.activity = activity;
        this.context = context;
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);
        this.groupId = groupId;
        showImage = inviteByOtherApp;
        text = AddFriendUriHandler.buildGroupInviteUrl(ticket);
        // Only the view for the chosen layout is looked up; the other stays null, which
        // updateContent checks.
        if (showImage) {
            setContentView(2130903440);
            imageView = (ImageView) findViewById(2131691191);
        } else {
            setContentView(2130903439);
            textView = (TextView) findViewById(2131691188);
        }
        updateContent();
        findViewById(2131691189).setOnClickListener(this);
        findViewById(2131691190).setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Regenerates the QR bitmap from text in image mode, or sets the text in text mode. Callers
     * change text first.
     */
    final void updateContent() {
        if (showImage) {
            if (imageView != null) {
                qrBitmap = QrCodeController.createQrCode(context, text);
                imageView.setImageBitmap(qrBitmap);
            }
        } else if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    protected final void onStop() {
        // Clears the image on stop so the view no longer holds the QR bitmap; qrBitmap itself is
        // kept.
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131691190) {
            // Re-publish invite ticket
            ChatRoom group = GroupTable.getGroup(groupId);
            // A muted group gets a message dialog instead of the renewal confirmation.
            if (group != null && group.isMuted() == true) {
                DialogUtils.showMessageDialog(context, 2131167341, null);
            } else {
                DialogUtils.showConfirmDialog(context, context.getString(2131167540),
                        new GroupInviteQRCodeDialogClickListener(this));
            }
        } else if (v.getId() == 2131691189) {
            // Save the QR image to the gallery, or copy the invite link
            if (showImage) {
                // Without the storage permission nothing happens; no request or message is shown.
                if (PermissionUtils.checkPermission(context, "android.permission.READ_EXTERNAL_STORAGE")) {
                    try {
                        if (qrBitmap != null) {
                            // The file name includes the current time in milliseconds, so each
                            // save gets a distinct name.
                            File f = QrFileUtil.saveBitmap(qrBitmap, String.format("my_group_%d", new Object[] { Long
                                    .valueOf(System.currentTimeMillis()) }));
                            // The gallery entry is titled with the file name minus its last
                            // extension.
                            String fileName = f.getName().substring(0, f.getName().lastIndexOf("."));
                            ImageFileManager.addImageToGallery(context, f, fileName);
                            DialogUtils3.showToast(2131167624);
                        }
                    } catch (MovieException e) {
                        // A MovieException from saving or adding to the gallery is logged and
                        // shown as a file error dialog.
                        Log.w("GroupInviteQRCodeDialog", "file save error");
                        DialogUtils.showFileErrorDialog(context, (DialogInterface.OnClickListener) null,
                                (DialogInterface.OnDismissListener) null);
                    }
                }
            } else if (!TextUtils.isEmpty(text)) {
                // In text mode the link is copied only when it is non-empty.
                ClipboardHelper.getInstance().copyToClipboard(context, text);
                DialogUtils3.showToast(2131165689);
            }
        }
    }
}
