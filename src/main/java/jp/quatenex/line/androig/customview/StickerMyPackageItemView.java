/*
 * Draws one button in the package row: a package icon with selected and pressed variants, a
 * download progress bar and a status badge, or the fixed history or shop button. setStickerPackage
 * decodes the icons only when the package id changes and otherwise only refreshes progress and
 * badge. While the package downloads it starts the bar at the downloader's current progress and
 * registers downloadListener for further updates. isHistoryMode lets the row find its history
 * button.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jp.quatenex.line.androig.model.StickerSummary;

import unnamed.AccessibilityHelper;
import unnamed.StickerDownloadState;
import unnamed.StickerDownloader;
import unnamed.TransferListener;

/**
 * 스티커들에서 보여지는 각각의 패키지 아이템 뷰
 * <p/>
 * 패키지 상태 표시 및 다운로드 표시도 함께
 */
public class StickerMyPackageItemView extends FrameLayout {
    StickerSummary packageInfo;
    ImageView iconView;
    View progressContainer;
    private View progressBar;
    private ImageView statusIcon;
    /**
     * Pixel widths from dimension resources; setProgress scales the bar between 0 and the maximum
     * and raises small non-zero widths to the minimum.
     */
    private final int maxProgressWidth;
    private final int minProgressWidth;
    /**
     * Registered with the downloader whenever setStickerPackage sees a downloading package.
     */
    private final TransferListener downloadListener = new PackageDownloadProgressListener(this);
    final Handler handler = new PackageProgressHandler(this);

    /**
     * Set only by setHistoryButton and never cleared.
     */
    private boolean historyMode = false;

    public StickerMyPackageItemView(Context context) {
        super(context);

        inflate(context, 2130904052, this);
        setClickable(true);

        iconView = (ImageView) findViewById(2131693339);
        progressContainer = findViewById(2131693341);
        progressBar = findViewById(2131693342);
        statusIcon = (ImageView) findViewById(2131693340);

        maxProgressWidth = context.getResources().getDimensionPixelSize(2131362073);
        minProgressWidth = context.getResources().getDimensionPixelSize(2131362072);
    }

    /**
     * Turns the item into the shop button: a fixed image drawn unscaled in the center, a content
     * description, and no progress bar.
     */
    public final void setStickerShopButton() {
        iconView.setImageResource(2130839037);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescriptionRes(iconView, 2131165475);
        progressContainer.setVisibility(View.GONE);
    }

    public final void setHistoryButton() {
        historyMode = true;
        iconView.setImageResource(2130838563);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescriptionRes(iconView, 2131165474);
        progressContainer.setVisibility(View.GONE);
    }

    public final void setStickerPackage(StickerSummary packageInfo) {
        // Same package id: only the summary is replaced and the drawable is kept, so the icons are
        // not decoded again; the state below is refreshed in both cases.
        if (this.packageInfo != null && this.packageInfo.packageId == packageInfo.packageId) {
            this.packageInfo = packageInfo;
        } else {
            this.packageInfo = packageInfo;
            // 선택/눌림 상태 아이콘과 기본 아이콘
            StateListDrawable drawable = new StateListDrawable();
            byte[] selectedIcon = packageInfo.selectedIconImage;
            if (selectedIcon != null) {
                // Decodes the raw image bytes into a bitmap; one drawable serves both selected and
                // pressed.
                BitmapDrawable selectedDrawable = new BitmapDrawable(BitmapFactory.decodeByteArray(selectedIcon, 0, selectedIcon.length));
                drawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
                drawable.addState(new int[]{android.R.attr.state_pressed}, selectedDrawable);
            }
            byte[] icon = packageInfo.iconImage;
            if (icon != null) {
                BitmapDrawable normalDrawable = new BitmapDrawable(BitmapFactory.decodeByteArray(icon, 0, icon.length));
                drawable.addState(new int[0], normalDrawable);
            }
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iconView.setImageDrawable(drawable);
        }

        // 다운로드 진행 상태 표시
        if (packageInfo.downloadState == StickerDownloadState.DOWNLOADING) {
            progressContainer.setVisibility(View.VISIBLE);
            progressBar.getLayoutParams().width = 0;
            StickerDownloader.getInstance();
            setProgress(StickerDownloader.getDownloadProgress(packageInfo.packageId));
            StickerDownloader.getInstance();
            StickerDownloader.addDownloadListener(packageInfo.packageId, downloadListener);
        } else {
            progressContainer.setVisibility(View.GONE);
        }

        // 패키지 상태 아이콘
        if (packageInfo.stickerType != null) {
            // A primary badge takes precedence over a secondary one; with neither, or with no
            // sticker type, the badge is hidden.
            if (packageInfo.stickerType.hasPrimaryBadge()) {
                statusIcon.setImageResource(2130838981);
                statusIcon.setVisibility(View.VISIBLE);
            } else if (packageInfo.stickerType.hasSecondaryBadge()) {
                statusIcon.setImageResource(2130838979);
                statusIcon.setVisibility(View.VISIBLE);
            } else {
                statusIcon.setVisibility(View.GONE);
            }
        } else {
            statusIcon.setVisibility(View.GONE);
        }
    }

    public final void setProgress(int progress) {
        if (progressContainer.getVisibility() != View.VISIBLE) {
            progressContainer.setVisibility(View.VISIBLE);
        }

        ViewGroup.LayoutParams params = progressBar.getLayoutParams();
        // Integer math: max 120 px and progress 5 give 6 px, raised to a 10 px minimum; progress 0
        // stays 0 so an empty bar shows nothing, and 100 gives the full 120 px.
        params.width = maxProgressWidth * progress / 100;
        if (params.width != 0 && params.width < minProgressWidth) {
            params.width = minProgressWidth;
        }
        progressBar.setLayoutParams(params);
    }

    public final void setPackageButtonSelected(boolean selected) {
        setSelected(selected);
    }

    public final boolean isHistoryMode() {
        return historyMode;
    }
}
