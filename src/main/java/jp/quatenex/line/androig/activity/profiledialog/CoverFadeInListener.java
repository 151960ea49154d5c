/*
 * When the cover image finishes loading, supplies a fade-in animation to the image loader, but
 * only while the cover view is visible. Start, cancel and failure events are ignored.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * 커버 이미지 로드 완료 시, 커버 뷰가 보이는 경우 페이드인 애니메이션을 적용한다.
 */
final class CoverFadeInListener implements ImageLoadListener
{

    final ProfileDialog dialog;

    CoverFadeInListener(ProfileDialog profiledialog)
    {
        dialog = profiledialog;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {}

    @Override
    public final void onLoadCompleted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, boolean flag)
    {
        // 0 is View.VISIBLE; an INVISIBLE or GONE cover still gets the image, but without
        // animation.
        if (dialog.view.coverView.getVisibility() == 0) {
            // Alpha runs from 0.2 to 1.0 over 400 ms. fillBefore and fillAfter keep the 0.2 alpha
            // applied before the run starts and the full alpha after it ends.
            Animation animation = new AlphaAnimation(0.2F, 1.0F);
            animation.setDuration(400L);
            animation.setFillBefore(true);
            animation.setFillAfter(true);
            animation.setInterpolator(new DecelerateInterpolator(0.8F));
            imageloadresult.setAnimation(animation);
        }
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {}

    @Override
    public final void onLoadFailed(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, Exception exception) {}
}
