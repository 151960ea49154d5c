/*
 * Built by CreatePasswordVerifyTask on failure. It clears the input, hides progress and shows the
 * error, followed by a fixed message and the password guide text.
 */
package com.linecorp.linepay.activity.password;

import unnamed.MessageKeyType;

final class ShowLoadError implements Runnable
{
    final CreatePasswordVerifyTask owner;
    final Throwable error;

    ShowLoadError(final CreatePasswordVerifyTask createpasswordverifytask, final Throwable throwable)
    {
        owner = createpasswordverifytask;
        error = throwable;
    }

    @Override
    public final void run()
    {
        owner.activity.passwordInput.reset();
        owner.activity.hideProgress();
        owner.activity.showError(error);
        // Passes false as the second argument, as the lock-screen error handlers do.
        owner.activity.showMessage(0x7f070b18, false);
        // The guide text is looked up by key among the guide settings' password-setting messages.
        owner.activity.showGuide(owner.activity.guideSettings.messages.get(MessageKeyType.PASSWORD_SETTING).get("LINE_CARD_PASSWORD_GUIDE"));
    }
}
