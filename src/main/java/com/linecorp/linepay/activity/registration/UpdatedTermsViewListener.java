/*
 * Passes term selection events to the updated terms view: readiness refreshes the confirm button,
 * and a selected item goes to the view's listener when one is set.
 */
package com.linecorp.linepay.activity.registration;

import com.linecorp.linepay.customview.TermsSelectListener;

import unnamed.AuthHelpInfo;

final class UpdatedTermsViewListener
    implements TermsSelectListener
{
    final UpdatedTermsView view;

    UpdatedTermsViewListener(UpdatedTermsView updatedtermsview)
    {
        view = updatedtermsview;
    }

    @Override
    public final void onReady()
    {
        view.updateConfirmButton();
    }

    @Override
    public final void onSelect(AuthHelpInfo authhelpinfo, int i)
    {
        if(view.listener != null)
            view.listener.onItemAction(authhelpinfo, i);
    }
}
