/*
 * Wraps an ESKDialogStickerView in a dialog and relays each sticker the panel picks to a
 * StickerClickListener, passing this dialog along so the receiver can tell where the pick came
 * from. The panel's lifetime follows the dialog's: it is set as content on create, told it is
 * shown on each start, and released on dismiss.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import jp.quatenex.line.androig.activity.chathistory.messageinput.ESKDialogStickerView;
import jp.quatenex.line.androig.common.access.StickerClickListener;
import jp.quatenex.line.androig.common.access.StickerDialog;
import jp.quatenex.line.androig.common.access.StickerInfo;

/**
 * The sticker picker as a full-screen dialog: the keyboard's sticker panel, whose picks go to the
 * click listener together with this dialog.
 */
public final class StickerDialogView extends StickerDialog {

    private final ESKDialogStickerView stickerView;
    private StickerClickListener clickListener;

    public StickerDialogView(Context context) {
        super(context);
        stickerView = new ESKDialogStickerView(context);
        // Bridges the panel's own click interface to the common one; the listener field is read at
        // tap time, so setClickListener may be called before or after construction.
        stickerView.setOnClickStickerListener(new jp.quatenex.line.androig.activity.chathistory.messageinput.StickerClickListener() {
            @Override
            public void onClickSticker(StickerInfo sticker) {
                // A pick made before any listener is set is dropped.
                if (clickListener != null) {
                    clickListener.onClickSticker(StickerDialogView.this, sticker);
                }
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Released on every dismiss, including a cancel with back or an outside touch.
                stickerView.release();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(stickerView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so a dialog that is shown again refreshes the panel.
        stickerView.onShow();
    }

    @Override
    public void setClickListener(StickerClickListener callback) {
        clickListener = callback;
    }
}
