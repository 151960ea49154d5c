/*
 * Opens the post screen for a tapped post thumbnail and then dismisses the dialog; the post id is
 * read from the view's tag.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.Context;
import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.myhome.android.activity.postend.PostEndActivity;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AccountSession;
import unnamed.StringUtils;

/**
 * 포스트 썸네일이 탭된 경우 해당 게시물 화면으로 이동한다.
 */
final class PostButtonClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;

    PostButtonClickListener(ProfileDialog profiledialog)
    {
        dialog = profiledialog;
    }

    @Override
    public final void onClick(View view)
    {
        Object tag = view.getTag();
        // A view whose tag is not a String is ignored, with no tracking, navigation or dismissal.
        // setPostImages sets the tag only when the post id is non-empty.
        if (tag instanceof String) {
            dialog.popupTracker.trackButton(GaEvent.POPUP_BUTTON_POST);
            String s;
            // An empty dialog user id falls back to the signed-in account's mid.
            if (StringUtils.isEmpty(dialog.userId)) {
                s = AccountSession.getInstance().getMid();
            } else {
                s = dialog.userId;
            }
            Context context = dialog.context;
            context.startActivity(PostEndActivity.createIntent(context, s, (String) tag, PostShareType.LINE_PROFILE));
            dialog.dismiss();
        }
    }
}
