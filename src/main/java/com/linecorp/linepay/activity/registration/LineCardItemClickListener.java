/*
 * Makes a tap on a card item's touch area start that item's image load again through loadImage.
 */
package com.linecorp.linepay.activity.registration;

import android.view.View;

/**
 * 카드 영역 클릭 시 이미지를 다시 로드한다
 */
final class LineCardItemClickListener implements View.OnClickListener
{
    final LineCardItemView itemView;

    LineCardItemClickListener(final LineCardItemView itemView)
    {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(final View view) {
        this.itemView.loadImage();
    }
}
