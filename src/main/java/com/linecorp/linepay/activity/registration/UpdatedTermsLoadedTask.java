/*
 * Applies loaded updated terms on the UI thread: it stores them on the activity, closes the
 * activity when there is nothing new to agree to, and otherwise fills the view and shows the
 * content.
 */
package com.linecorp.linepay.activity.registration;

import unnamed.UpdatedTermsInfo;

final class UpdatedTermsLoadedTask
    implements Runnable
{
    final UpdatedTermsInfo info;
    final UpdatedTermsLoader owner;

    UpdatedTermsLoadedTask(UpdatedTermsLoader updatedtermsloader, UpdatedTermsInfo termsInfo)
    {
        owner = updatedtermsloader;
        info = termsInfo;
    }

    @Override
    public final void run()
    {
        if(!owner.activity.isFinishingOrDestroyed())
        {
            owner.activity.dismissProgress();
            owner.activity.terms = info;
            // A null result, a null list or an empty list all mean no new agreements, so the
            // screen finishes without showing its content.
            if(info == null || info.newAgreements == null || info.newAgreements.size() == 0)
            {
                owner.activity.finish();
                return;
            }
            if(owner.activity.view != null)
            {
                owner.activity.view.setTitle(info.title);
                owner.activity.view.setDescription(info.description);
                owner.activity.view.setHelp(info.helpText, info.helpUrl);
                owner.activity.view.setNewAgreements(owner.activity.cacheableSettings, info.newAgreements);
                // Restored after setNewAgreements, so the saved checkbox states are applied to the
                // newly set agreement list.
                if(owner.bundle != null)
                    owner.activity.view.setTermsAgreements(owner.bundle.getBooleanArray("save_instance_agreement_list"));
            }
            owner.activity.showContentView();
        }
    }
}
