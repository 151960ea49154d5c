/*
 * Starts the member chooser from the sticker detail screen, seeded with the activity's gift
 * targets and chat id, and waits for its result.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;

final class ChooseMemberClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;

    ChooseMemberClickListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // The result returns to the detail activity's onActivityResult under request code 1.
        activity.startActivityForResult(
                ChooseMemberActivity.newGroupCallIntent(activity.context, activity.giftTargets,
                        activity.chatId), 1);
    }
}
