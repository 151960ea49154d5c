/*
 * Holds the process-wide KeepShareHandler and drives a background share. shareInBackground runs a
 * ShareTask on ThreadPools, and its outcome returns on the UI thread through ShareErrorRunnable to
 * showErrorDialog or showRetryDialog. These paths and ShareClickListener read the handler without
 * null checks, so setHandler must be called first.
 */
package jp.quatenex.line.androig.common.access.keep;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.StringResources;
import unnamed.AlertDialogBuilder;
import unnamed.MessageNotifier;

public final class KeepShareManager {

    /**
     * volatile so that a handler set on one thread is seen by pool and UI threads without locking.
     */
    static volatile KeepShareHandler handler;

    /**
     * {@link KeepShareHandler} を保持しています。
     *
     * @return {@link KeepShareHandler}のインスタンス
     */
    public static KeepShareHandler getHandler() {
        return handler;
    }

    /**
     * {@link KeepShareHandler} をセットします。
     *
     * @param shareHandler Keep連携用ハンドラ
     */
    public static void setHandler(KeepShareHandler shareHandler) {
        handler = shareHandler;
    }

    /**
     * The loop runs once, so only param[0] is added. Extra arguments are dropped, and a call with
     * no arguments throws ArrayIndexOutOfBoundsException.
     */
    public static ArrayList<KeepContentShareModel> wrapInList(KeepContentShareModel... param) {
        ArrayList<KeepContentShareModel> list = new ArrayList<>(1);
        for (int i = 0; i <= 0; i++) {
            list.add(param[0]);
        }
        return list;
    }

    /**
     * コンテンツ（メッセージ）をKeepに保存します。
     *
     * @param activity コンテキスト
     * @param models {@link KeepContentShareModel}のリスト
     */
    public static void shareInBackground(Activity activity, ArrayList<KeepContentShareModel> models) {
        ThreadPools.execute(new ShareTask(activity, models));
    }

    static void showErrorDialog(Context activity, KeepShareException e) {
        // The positive button opens the handler's share Intent via ShareClickListener, and the
        // negative one only dismisses the dialog.
        new AlertDialogBuilder(activity)
                .setMessage(e.getMessage())
                .setPositiveButton(handler.getStringResource(30001), new ShareClickListener(activity))
                .setNegativeButton(StringResources.cancel, null)
                .create()
                .show();
    }

    static void showRetryDialog(Context activity) {
        final KeepShareHandler current = KeepShareManager.handler;
        if (current.isAvailable()) {
            new AlertDialogBuilder(activity)
                    .setTitle(current.getStringResource(40011))
                    .setMessage(current.getStringResource(40012))
                    .setPositiveButton(handler.getStringResource(40013), new AvailableDialogClickListener(activity))
                    .setNegativeButton(StringResources.close, null)
                    .create()
                    .show();
            // onFinish runs right after show(), not when the user dismisses the dialog.
            current.onFinish();
        } else {
            MessageNotifier.show(current.getStringResource(30000));
        }
    }

}
