package com.linecorp.linepay.activity.bank;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Image callbacks for BankView. Only the overload that receives an Exception acts. It passes a
 * fixed fallback drawable to imageloadresult.setDrawable when the result is non-null. The other three do
 * nothing.
 */
final class BankViewImageListener
    implements jp.quatenex.toybox.drawablefactory.ImageLoadListener
{
    final BankView view;

    BankViewImageListener(BankView bankview)
    {
        view = bankview;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult)
    {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, Exception exception)
    {
        if (imageloadresult != null)
        {
            imageloadresult.setDrawable(view.getResources().getDrawable(2130839895));
        }
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, boolean flag)
    {
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult)
    {
    }
}
