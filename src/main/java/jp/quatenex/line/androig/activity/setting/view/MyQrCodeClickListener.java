/*
 * Dialog button handler that opens MyQRCodeActivity with the extra SHOW_ONLY set to true.
 */
package jp.quatenex.line.androig.activity.setting.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.activity.qrcode.MyQRCodeActivity;

public final class MyQrCodeClickListener
    implements android.content.DialogInterface.OnClickListener
{
    Context context;

    public MyQrCodeClickListener(Context context1)
    {
        context = context1;
    }

    /**
     * The dialog and the pressed button index are ignored, so every button bound to this listener
     * opens the same screen.
     */
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        Intent intent = new Intent(context, MyQRCodeActivity.class);
        intent.putExtra("SHOW_ONLY", true);
        context.startActivity(intent);
    }
}
