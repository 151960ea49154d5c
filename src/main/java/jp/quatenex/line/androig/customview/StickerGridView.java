/*
 * Shows the stickers of one selected package in a grid, or shows a download prompt or a shop
 * prompt in place of the grid, and places a preview overlay over the grid. On construction it
 * inflates its layout and makes one StickerGridAdapter the grid's adapter and its click and
 * long-click listener. setStickerPackage, setStickerHistories and showShopPrompt then choose which
 * of grid, download prompt and shop prompt is visible, and they hand the chosen content to the
 * adapter through its packageId, stickerType and stickers fields. The preview views and bottom
 * button are supplied from outside through setPreviewBg and setBottomBtn, and both prompts are
 * inflated once on first need and then reused.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.activity.chathistory.messageinput.StickerClickListener;

import unnamed.AbstractImageLoader;
import unnamed.DisplayUtils;
import unnamed.HistoryType;
import unnamed.StickerDownloader;
import unnamed.StickerHistoryManager;

/**
 * 이모티콘을 그리드 형태로 표시 가능한 뷰
 * <p/>
 * 여러 패키지 중 하나를 설정하여 그리드형태로 표시함
 */
public class StickerGridView extends LinearLayout {
    // layout
    GridView gridView;
    View headerView;
    /**
     * Optional button supplied through setBottomBtn; it stays null until that call.
     */
    View bottomButton;
    // preview
    RelativeLayout previewBg;
    /**
     * Found inside the background view passed to setPreviewBg; previewOverlay is the frame that
     * clampPreviewPosition moves by changing its margins.
     */
    StickerView previewSticker;
    View previewOverlay;
    // action
    View bottomButtonAction;
    /**
     * Inflated and added as a child the first time a default package is not downloaded yet, then
     * reused; every other content switch hides it.
     */
    private View downloadPromptView;
    private View shopPromptView;
    /**
     * Its tag holds the id of the package the prompt currently offers, rewritten on every call
     * that shows the prompt.
     */
    private View downloadButton;
    // Common
    StickerHideListener onDeletePackageListener;
    StickerClickListener onClickStickerListener;
    StickerPreviewListener stickerPreviewListener;
    /**
     * 그리드 뷰의 아답터
     */
    StickerGridAdapter stickerAdapter;
    private jp.quatenex.line.androig.model.StickerSummary selectedPackage;
    /**
     * One instance serves both the preview sticker and the bottom button action, so both lead to
     * the same handling.
     */
    private final View.OnClickListener previewClickListener = new StickerPreviewClickListener(this);
    private final View.OnClickListener downloadClickListener = new DownloadButtonClickListener(this);
    AbstractImageLoader drawableFactory;
    /**
     * Only setDisableAnimationSound changes this, and nothing sets it back to false.
     */
    boolean disableAnimationSound = false;
    /**
     * -1 means no position is fixed yet; clampPreviewPosition stores its first clamped x and y
     * here and reuses them afterward while the overlay still fits there.
     */
    int fixedX = -1;
    int fixedY = -1;
    /**
     * Chooses the top margin of the shop prompt image: 0 dp when compact, 50 dp otherwise.
     */
    private boolean compactMode = false;

    public StickerGridView(Context context) {
        super(context);
        initView();
    }

    public StickerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private final void initView() {
        // Create empty grid view
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this view as parent makes the layout's children children of this
        // LinearLayout, so the grid can be found right after.
        inflate(getContext(), 2130904048, this);

        // Keep GridView reference
        gridView = (GridView) findViewById(2131693330);
        // The same adapter object holds the grid content and handles its clicks and long clicks;
        // setStickerHistories also registers it as a history listener.
        stickerAdapter = new StickerGridAdapter(this);
        gridView.setAdapter(stickerAdapter);
        gridView.setOnItemClickListener(stickerAdapter);
        gridView.setOnItemLongClickListener(stickerAdapter);
        gridView.setOnScrollListener(new StickerGridScrollListener(this));
    }

    /**
     * sticker preview background view
     */
    public void setPreviewBg(View previewBg) {
        // The cast requires the passed view to be a RelativeLayout, and the child found next must
        // be a StickerView.
        this.previewBg = (RelativeLayout) previewBg;
        previewSticker = (StickerView) previewBg.findViewById(2131690352);
        previewSticker.setOnClickListener(previewClickListener);

        previewOverlay = this.previewBg.findViewById(2131690351);
    }

    public void setBottomBtn(View v) {
        // A null button is ignored and any earlier button stays in place.
        if (v == null) {
            return;
        }
        bottomButton = v;
        bottomButton.setVisibility(VISIBLE);
        jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyThemeToView(bottomButton, jp.quatenex.line.androig.common.theme.ThemeElement.BOTTOM_BUTTON_COMMON);

        bottomButtonAction = v.findViewById(2131690613);
        if (bottomButtonAction != null) {
            bottomButtonAction.setOnClickListener(previewClickListener);
            // Starts disabled; nothing in this class enables it, and each content switch disables
            // it again.
            bottomButtonAction.setEnabled(false);
        }
    }

    public void setDisableAnimationSound() {
        disableAnimationSound = true;
    }

    public final void setOnClickStickerListener(StickerClickListener onClickStickerListener) {
        this.onClickStickerListener = onClickStickerListener;
    }

    public final void setOnDeletePackageListener(StickerHideListener onDeletePackageListener) {
        this.onDeletePackageListener = onDeletePackageListener;
    }

    public final void setStickerPreviewListener(StickerPreviewListener stickerPreviewListener) {
        this.stickerPreviewListener = stickerPreviewListener;
    }

    public void setDrawableFactory(AbstractImageLoader drawableFactory) {
        this.drawableFactory = drawableFactory;
    }

    public final void setStickerPackage(jp.quatenex.line.androig.model.StickerSummary summary) {
        // Stored before any branch, so a null summary is kept as well.
        selectedPackage = summary;

        if (summary == null) {
            // A null summary goes to showPackage with id -1, which empties the adapter.
            showPackage(-1, jp.quatenex.line.androig.common.access.StickerType.NONE);
        } else {
            long packageId = summary.packageId;
            // Only a default package whose stickers are not on the device gets the download
            // prompt; a downloaded default package is shown with type NONE, any other package with
            // its own sticker type.
            if (summary.isDefaultPackage) {
                if (StickerDownloader.getInstance().isDownloaded(packageId)) {
                    showPackage(packageId, jp.quatenex.line.androig.common.access.StickerType.NONE);
                } else {
                    // 다운로드 해야함
                    gridView.setVisibility(View.GONE);
                    // shop 프롬프트 해제
                    if (shopPromptView != null) {
                        shopPromptView.setVisibility(View.GONE);
                    }
                    // 다운로드 프롬프트 표시
                    if (downloadPromptView == null) {
                        // Inflated without a parent and then appended below the grid with
                        // fill-parent size; the grid is hidden, so the prompt takes the space.
                        downloadPromptView = inflate(getContext(), 2130904049, null);
                        addView(downloadPromptView,
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                        LinearLayout.LayoutParams.FILL_PARENT));
                        downloadButton = downloadPromptView.findViewById(2131693333);
                        downloadButton.setOnClickListener(downloadClickListener);
                    }
                    downloadPromptView.setVisibility(View.VISIBLE);
                    // Set on every call, so a reused prompt always offers the package that was
                    // just chosen.
                    downloadButton.setTag(packageId);
                }
            } else {
                showPackage(packageId, summary.stickerType);
            }
        }

        // Bottom button
        if (bottomButtonAction != null) {
            bottomButtonAction.setTag(null);
            bottomButtonAction.setEnabled(false);
        }
    }

    /** Empties the grid, as for a package that is not downloaded. */
    public final void clear() {
        // Same path as a null package: prompts hidden, grid visible but empty.
        setStickerPackage(null);
    }

    public final void setStickerHistories() {
        if (downloadPromptView != null) {
            downloadPromptView.setVisibility(View.GONE);
        }
        if (shopPromptView != null) {
            shopPromptView.setVisibility(View.GONE);
        }
        gridView.setVisibility(View.VISIBLE);

        // -100 marks the adapter as showing the history list; showPackage uses -1 for an empty
        // grid and the real id otherwise.
        stickerAdapter.packageId = -100L;
        // The adapter is added as a listener on the sticker history, so the grid gets its content
        // from that listener and not in this method.
        StickerHistoryManager.getInstance().getHistories(HistoryType.STICKER).addListener(stickerAdapter);

        // Bottom button
        if (bottomButtonAction != null) {
            bottomButtonAction.setTag(null);
            bottomButtonAction.setEnabled(false);
        }
    }

    private final void showPackage(long packageId, jp.quatenex.line.androig.common.access.StickerType packageType) {
        // 다운로드 프롬프트 해제
        if (downloadPromptView != null) {
            downloadPromptView.setVisibility(View.GONE);
        }
        // shop 프롬프트 해제
        if (shopPromptView != null) {
            shopPromptView.setVisibility(View.GONE);
        }

        // Resets the scroll so a newly chosen package starts at its first row.
        gridView.scrollTo(0, 0);
        gridView.setVisibility(View.VISIBLE);

        // Any negative id empties the grid: stickers becomes null and the adapter redraws with
        // nothing.
        if (packageId < 0) {
            stickerAdapter.packageId = -1;
            stickerAdapter.stickers = null;
            stickerAdapter.notifyDataSetChanged();
        } else {
            stickerAdapter.packageId = packageId;
            stickerAdapter.stickerType = packageType;
            StickerDownloader.getInstance();
            // getStickers is static; the getInstance call before it has no effect on the value
            // used here.
            stickerAdapter.stickers = StickerDownloader.getStickers(packageId, packageType);
            stickerAdapter.notifyDataSetChanged();
        }
    }

    public final void showShopPrompt() {
        // 그리드 해제
        gridView.setVisibility(View.GONE);
        // 다운로드 프롬프트 해제
        if (downloadPromptView != null) {
            downloadPromptView.setVisibility(View.GONE);
        }
        // shop 프롬프트 표시
        if (shopPromptView == null) {
            // Inflated and wired to the shop click listener only once; later calls just make it
            // visible again.
            shopPromptView = inflate(getContext(), 2130904050, null);
            shopPromptView.findViewById(2131693335).setOnClickListener(new StickerShopClickListener(this));
            addView(shopPromptView,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                            LinearLayout.LayoutParams.FILL_PARENT));
        }

        shopPromptView.setVisibility(View.VISIBLE);
        // Layout 변경
        View imgBtn = shopPromptView.findViewById(2131693334);
        if (imgBtn != null) {
            float marginDp = (float) (this.compactMode ? 0 : 50);
            ViewGroup.MarginLayoutParams layoutParam = (ViewGroup.MarginLayoutParams) imgBtn.getLayoutParams();
            jp.quatenex.line.androig.ApplicationHolder.getApplication();
            // The margin in dp is converted to pixels before it is set.
            layoutParam.topMargin = DisplayUtils.dpToPx(marginDp);
            imgBtn.setLayoutParams(layoutParam);
        }
    }

    public final void setCompactMode(boolean compact) {
        // Only a real change does anything.
        if (this.compactMode != compact) {
            this.compactMode = compact;
            // Re-runs showShopPrompt only while the prompt is on screen; since the prompt exists
            // by then, this only reapplies the margin.
            if (isShown() &&
                    shopPromptView != null && shopPromptView.isShown()) {
                showShopPrompt();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Only when the bounds changed and the overlay is visible; PreviewLayoutRunnable is posted
        // to run after the current layout pass rather than inside it.
        if (changed && previewOverlay != null
                && previewOverlay.getVisibility() == View.VISIBLE) {
            post(new PreviewLayoutRunnable(this));
        }
    }

    /**
     * Places the preview overlay at the requested x and y inside the grid's bounds by setting its
     * left and top margins. Example with no fixed position: grid 400 wide, overlay 150 wide,
     * request x 300 gives 300 + 150 > 400, so x becomes 250; a request of -20 becomes 0.
     */
    final void clampPreviewPosition(int xViewportSize, int yViewportSize) {
        // Clamp preview frame into the sticker grid.
        if (previewOverlay != null) {
            RelativeLayout.LayoutParams paramSticker = (RelativeLayout.LayoutParams) previewOverlay.getLayoutParams();
            // Uses the width and height in the overlay's layout params, not its measured size.
            int xSticker = paramSticker.width;
            int ySticker = paramSticker.height;

            int xViewport = gridView.getWidth();
            int yViewport = gridView.getHeight();

            int x = xViewportSize;
            int y = yViewportSize;

            // A stored position wins only while the overlay still fits at it; otherwise the
            // requested value is clamped.
            if (fixedX >= 0 && fixedX + xSticker <= xViewport) {
                x = fixedX;
            } else {
                if (x + xSticker > xViewport) {
                    x = xViewport - xSticker;
                }

                // Checked after the right edge, so an overlay wider than the grid ends at 0 and
                // runs over the right side: width 500 in a 400 grid gives -100, then 0.
                if (x < 0) {
                    x = 0;
                }
            }

            if (fixedY >= 0 && fixedY + ySticker <= yViewport) {
                y = fixedY;
            } else {
                if (y + ySticker > yViewport) {
                    y = yViewport - ySticker;
                }

                if (y < 0) {
                    y = 0;
                }
            }
            // Only the first clamp of each axis is remembered; later ones never overwrite it.
            if (fixedX < 0) {
                fixedX = x;
            }
            if (fixedY < 0) {
                fixedY = y;
            }
            paramSticker.leftMargin = x;
            paramSticker.topMargin = y;

            previewOverlay.setLayoutParams(paramSticker);
        }
    }
}
