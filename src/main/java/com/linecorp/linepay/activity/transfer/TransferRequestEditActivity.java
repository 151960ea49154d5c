package com.linecorp.linepay.activity.transfer;

import android.content.Context;
import android.content.Intent;

/**
 * The screen for asking friends for money: TransferActivity in REQUEST_TRANSFER mode, opened
 * with no amount entered. Editing an earlier request opens the same screen, so the user enters
 * the request again.
 */
public class TransferRequestEditActivity extends TransferActivity
{
    /**
     * singleRoom tells whether the request is made in a one-to-one chat; an edit always passes
     * false.
     */
    public static Intent createIntent(Context context, String[] userIds, boolean edit, String chatId, boolean singleRoom)
    {
        Intent intent = newRequestTransferIntent(context, userIds, 0.0D, chatId, singleRoom, null);
        intent.setClass(context, TransferRequestEditActivity.class);
        return intent;
    }
}
