/*
 * Applies profile data that arrives through ProfileInfoListener to the dialog's view. It toggles
 * the home indicator, fills the post thumbnail buttons and loads the cover image. Post and cover
 * images load only on large screens, and post images load only when isSelf is set. The post,
 * cover-click and fade-in listeners are created lazily and reused across calls.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.common.access.ProfileInfoListener;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AccessibilityHelper;
import unnamed.StringUtils;
import unnamed.TimelineImageRequest;

/**
 * 프로파일 다이얼로그 뷰를 갱신한다.
 */
final class ProfileDialogViewUpdater
    implements ProfileInfoListener
{

    private CoverFadeInListener coverFadeInListener;
    private CoverClickListener coverClickListener;
    private PostButtonClickListener postButtonClickListener;
    final ProfileDialog dialog;

    ProfileDialogViewUpdater(ProfileDialog profiledialog)
    {
        dialog = profiledialog;
    }

    @Override
    public final void setEnabled(boolean flag)
    {
        // No user id, or type 7 or 10, leaves showMyHome and every indicator unchanged.
        if (dialog.userId == null || dialog.type == 7 || dialog.type == 10) {
            return;
        }
        dialog.showMyHome = flag;
        ProfileDialogView view = dialog.view;
        int i = view.bottomButtonArea.getChildCount();
        // A bottom area that is empty, or that has no child tagged MY_HOME, skips the indicator.
        // Enum tags are compared by identity, which holds because each constant is a single
        // instance.
        if (i != 0) {
            // 하단 영역에서 MY_HOME 버튼을 찾는다.
            View myHomeButton = null;
            for (int j = 0; j < i; j++) {
                View child = view.bottomButtonArea.getChildAt(j);
                if (child.getTag() == ProfileDialogButton.MY_HOME) {
                    myHomeButton = child;
                    break;
                }
            }
            if (myHomeButton != null) {
                View indicator = myHomeButton.findViewById(2131690994);
                int k;
                if (flag) {
                    k = 0;
                } else {
                    k = 4;
                }
                if (indicator != null && indicator.getVisibility() != k) {
                    indicator.setVisibility(k);
                }
            }
        }
        if (dialog.view.userView.homeButton.getVisibility() == 0) {
            dialog.view.setHomeButtonState(true, flag);
        }
    }

    @Override
    public final void setPostImages(String[][] images)
    {
        if (images == null || !dialog.isLargeScreen || !dialog.isSelf) {
            return;
        }
        if (postButtonClickListener == null) {
            postButtonClickListener = new PostButtonClickListener(dialog);
        }
        View[] aview = dialog.view.getPostButtons();
        int i = aview.length;
        int j = 0;
        // The offset j right-aligns the images across the buttons. With 3 buttons and 1 image, j
        // is 2, so button 2 gets images[0] and buttons 0 and 1 stay hidden. With more images than
        // buttons, j is 0 and only the first images are used.
        if (images.length < i) {
            j = i - images.length;
        }
        i -= 1;
        while (i >= 0) {
            View button = aview[i];
            // Each button starts INVISIBLE; ParentVisibilityImageListener shows the image's parent
            // once its load completes.
            button.setVisibility(4);
            AccessibilityHelper.getInstance().setDescriptionRes(button, 2131165380);
            int k = i - j;
            // Each used entry is a pair: index 0 is the image path to load, and index 1 is the
            // post id stored as the tag that PostButtonClickListener reads.
            if (k >= 0) {
                DImageView dimageview = (DImageView) button.findViewById(2131690985);
                TimelineImageRequest timelineimagerequest = new TimelineImageRequest(images[k][0]);
                dialog.imageLoader.load(dimageview, timelineimagerequest, new ParentVisibilityImageListener(dialog, dimageview));
                if (StringUtils.isNotEmpty(images[k][1])) {
                    button.setTag(images[k][1]);
                }
                button.setOnClickListener(postButtonClickListener);
                AccessibilityHelper.getInstance().setDescriptionRes(dimageview, 2131165380);
            }
            i--;
        }
    }

    @Override
    public final void setCoverImage(String s)
    {
        if (StringUtils.isEmpty(s) || !dialog.isLargeScreen) {
            return;
        }
        if (coverFadeInListener == null) {
            coverFadeInListener = new CoverFadeInListener(dialog);
        }
        // This parses as (buddy profile) or (isSelf with no listener yet), since && binds tighter
        // than ||.
        if (dialog.profile != null && dialog.profile.isBuddy() || dialog.isSelf && coverClickListener == null) {
            coverClickListener = new CoverClickListener(dialog);
            dialog.view.setOnClickListenerAtCover(coverClickListener);
            AccessibilityHelper.getInstance().setDescriptionRes(dialog.view.coverImageView, 2131165440);
        }
        TimelineImageRequest request = new TimelineImageRequest(s);
        dialog.imageLoader.load(dialog.view.coverImageView, request, coverFadeInListener);
    }
}
