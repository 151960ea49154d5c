/*
 * Wraps the package row in a horizontal scroll view and passes the row's click callbacks on to a
 * single outside listener. initView makes this view the row's listener, and each callback is
 * forwarded only when an outside listener is set; otherwise the event is dropped. Selection,
 * refresh and clearing are delegated to the row, and setSelectedPackage also posts a
 * ScrollToPackageRunnable to run after the current pass.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.model.StickerSummary;

/**
 * 현재 사용자가 가진 packagesView 리스트를 가로로 스크롤 가능하게 구현한 뷰
 * <p/>
 * 이 뷰에서는 패키지들을 스크롤 가능하게 하는 scroll view 구현과
 * packages view 뷰로 부터 이벤트를 받아 전달하는 역할만 담당함
 */
public class StickerMyPackagesHorizontalScrollView extends RelativeLayout implements OnClickMyPackageListener {
    HorizontalScrollView scrollView;
    StickerMyPackagesHorizontalView packagesView;

    private OnClickMyPackageListener listener;

    public StickerMyPackagesHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StickerMyPackagesHorizontalScrollView(Context context) {
        super(context);
        initView();
    }

    private final void initView() {
        inflate(getContext(), 2130904051, this);

        scrollView = (HorizontalScrollView) findViewById(2131693337);
        packagesView = (StickerMyPackagesHorizontalView) findViewById(2131693338);
        // This view stands between the row and the outside listener, which it can replace at any
        // time.
        packagesView.setOnClickMyPackageListener(this);
    }

    // Implements OnClickMyPackageListener

    @Override
    public final void onClickShop() {
        // With no listener set, the event is dropped.
        if (listener != null) {
            listener.onClickShop();
        }
    }

    @Override
    public final void onClickPackage(StickerSummary packageSummary) {
        if (listener != null) {
            listener.onClickPackage(packageSummary);
        }
    }

    @Override
    public final void onClickHistory() {
        if (listener != null) {
            listener.onClickHistory();
        }
    }

    @Override
    public final void onNoPackageSelectable() {
        if (listener != null) {
            listener.onNoPackageSelectable();
        }
    }

    public final void setSelectedPackage(long packageId) {
        packagesView.setSelectedStickerPackage(packageId);
        // Posted rather than run at once, so it runs after the selection change above.
        post(new ScrollToPackageRunnable(this, packageId));
    }

    public final void setOnClickMyPackageListener(OnClickMyPackageListener listener) {
        this.listener = listener;
    }

    /** Rebuilds the row (packages may have been bought or removed), keeping the selected one. */
    public final void refresh() {
        // Passes the current selection back in, so refreshPackages treats it as the selected
        // package while rebuilding.
        packagesView.refreshPackages(packagesView.getSelectedPackage());
    }

    public final void clearItems() {
        packagesView.clearItems();
    }

    public final void clearSelection() {
        // Rebuilds with null, so no package counts as the selected one in refreshPackages' check.
        packagesView.refreshPackages(null);
    }
}
