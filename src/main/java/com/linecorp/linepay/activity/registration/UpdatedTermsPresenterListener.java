/*
 * Handles the updated terms screen's actions. Agreeing sends every new agreement to
 * AsyncServiceApi.changeAgreementStatus with UpdatedTermsCallback, an item action opens that
 * agreement's detail, and skipping opens the detail screen.
 */
package com.linecorp.linepay.activity.registration;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.linecorp.linepay.DialogId;

import unnamed.AsyncServiceApi;
import unnamed.AuthHelpInfo;

final class UpdatedTermsPresenterListener
    implements UpdatedTermsListener
{
    final UpdatedTermsActivity activity;

    UpdatedTermsPresenterListener(UpdatedTermsActivity updatedtermsactivity)
    {
        activity = updatedtermsactivity;
    }

    @Override
    public final void onAgree()
    {
        // Nothing is sent until the view reports all agreed and the loaded terms hold an agreement
        // list.
        if(!activity.view.allAgreed() || activity.terms == null || activity.terms.newAgreements == null)
            return;
        activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        List list = activity.terms.newAgreements;
        // The list is copied into a set, so a duplicate entry is sent once.
        Set hashset = new HashSet();
        for(int i = 0; i < list.size(); i++)
            hashset.add(list.get(i));

        activity.view.setAgreementsEnabled(true);
        AsyncServiceApi.changeAgreementStatus(hashset, new UpdatedTermsCallback(this, activity.handler));
    }

    @Override
    public final void onItemAction(AuthHelpInfo authhelpinfo, int i)
    {
        activity.openAgreementDetail(authhelpinfo, i);
    }

    @Override
    public final void onSkip()
    {
        activity.openDetail();
    }
}
