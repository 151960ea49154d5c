package com.linecorp.linepay.activity.bank;

/**
 * Image callbacks for BankView. Only the overload that receives an Exception acts. It passes a
 * fixed fallback drawable to imageloadresult.a when the result is non-null. The other three do
 * nothing.
 */
final class BankViewImageListener
    implements jp.quatenex.toybox.drawablefactory.u
{
    final BankView view;

    BankViewImageListener(BankView bankview)
    {
        view = bankview;
    }

    @Override
    public final void a(jp.quatenex.toybox.drawablefactory.x imageloadrequest, jp.quatenex.toybox.drawablefactory.g imageloadresult)
    {
    }

    @Override
    public final void a(jp.quatenex.toybox.drawablefactory.x imageloadrequest, jp.quatenex.toybox.drawablefactory.g imageloadresult, Exception exception)
    {
        if (imageloadresult != null)
        {
            imageloadresult.a(view.getResources().getDrawable(2130839895));
        }
    }

    @Override
    public final void a(jp.quatenex.toybox.drawablefactory.x imageloadrequest, jp.quatenex.toybox.drawablefactory.g imageloadresult, boolean flag)
    {
    }

    @Override
    public final void b(jp.quatenex.toybox.drawablefactory.x imageloadrequest, jp.quatenex.toybox.drawablefactory.g imageloadresult)
    {
    }
}
