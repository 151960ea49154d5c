/*
 * Builds the row of package buttons: the history button first, one item per package from
 * StickerDownloader.getMyPackages(), and the shop button last, all sharing one click listener.
 * Items are cached in itemViews by package id, with negative constants for history and shop, so
 * refreshPackages reuses them and clearItems drops the cache. selectPackage and selectHistory tell
 * the listener and call updateSelection. updateSelection marks the matching button and records
 * historySelected or selectedPackage for the next refresh. An id requested before packages are
 * loaded is kept in pendingPackageId and tried first by selectDefaultPackage.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.model.StickerSummary;

import unnamed.AlertDialogBuilder;
import unnamed.HistoryResult;
import unnamed.HistoryType;
import unnamed.StickerDownloadState;
import unnamed.StickerDownloader;
import unnamed.StickerHistoryManager;

/**
 * 현재 사용자가 가진 packagesView 리스트를 스크롤 가능하게 표시한다.
 * <p/>
 * 패키지들이 표시되어 있으며, 카테고리 아이템과 더보기 버튼은 따로 이 클래스 내에서 구현하고 있습니다.
 * 스크롤 가능하게 하는 뷰 구현은 따로 StickerMyPackagesHorizontalScrollView에 구현되어 있습니다.
 */
public class StickerMyPackagesHorizontalView extends LinearLayout {
    /**
     * Negative keys for the fixed history and shop buttons in itemViews; comparisons with a long
     * unbox them and compare values.
     */
    public static final Long historyPackageId = -1001L;
    public static final Long shopPackageId = -1002L;
    OnClickMyPackageListener listener;
    private List<StickerSummary> packages;
    /**
     * Cache of item views by package id, kept across refreshes until clearItems.
     */
    private final Map<Long, StickerMyPackageItemView> itemViews = new HashMap<Long, StickerMyPackageItemView>();
    /**
     * 0 by default; selectDefaultPackage only tries it when it is greater than 0.
     */
    private long pendingPackageId;
    private boolean historySelected = false;
    private StickerSummary selectedPackage = null;


    public StickerMyPackagesHorizontalView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public StickerMyPackagesHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public final void setOnClickMyPackageListener(OnClickMyPackageListener listener) {
        this.listener = listener;
    }

    public final void clearItems() {
        for (StickerMyPackageItemView itemView : itemViews.values()) {
            // Each cached icon loses its tag and drawable before the views are forgotten.
            itemView.iconView.setTag(null);
            itemView.iconView.setImageDrawable(null);
        }
        itemViews.clear();
    }

    public final void refreshPackages(StickerSummary selectedPackage) {
        if (getChildCount() > 0) {
            removeAllViews();
        }

        // history
        StickerMyPackageItemView itemView = itemViews.get(historyPackageId);
        if (itemView == null) {
            itemView = new StickerMyPackageItemView(getContext());
            itemView.setHistoryButton();
            itemView.setOnClickListener(itemClickListener);
            itemView.setTag(historyPackageId);
            itemViews.put(historyPackageId, itemView);
        }
        addView(itemView);

        // My packages
        boolean containsDownloadingSticker = false;

        boolean hasNoSticker = true;

        StickerDownloader.getInstance();
        // Reloaded on each refresh, so bought or removed packages appear in the new row.
        packages = StickerDownloader.getMyPackages();
        long _selectedPackage = -1;
        if (selectedPackage != null) {
            _selectedPackage = selectedPackage.packageId;
        }

        if (packages != null) {
            for (StickerSummary packageInfo : packages) {
                itemView = itemViews.get(packageInfo.packageId);
                if (itemView == null) {
                    itemView = new StickerMyPackageItemView(getContext());
                    itemView.setOnClickListener(itemClickListener);
                    itemViews.put(packageInfo.packageId, itemView);
                }

                itemView.setStickerPackage(packageInfo);
                // The tag holds the summary for packages and a Long for history and shop, which is
                // how the shared click listener can tell items apart.
                itemView.setTag(packageInfo);
                addView(itemView);

                // 선택할 아이템이 있는지 체크한다
                // enabled 상태가 아닌 경우 혹은 선택된 패키지인 경우
                if (!itemView.isEnabled() || packageInfo.packageId == _selectedPackage) {
                    if (packageInfo.downloadState == StickerDownloadState.DOWNLOADING) {
                        containsDownloadingSticker = true;
                    }
                    hasNoSticker = false;
                }
            }
        }

        // shop
        itemView = itemViews.get(shopPackageId);
        if (itemView == null) {
            itemView = new StickerMyPackageItemView(getContext());
            itemView.setStickerShopButton();
            itemView.setOnClickListener(itemClickListener);
            itemView.setTag(shopPackageId);
            itemViews.put(shopPackageId, itemView);
        }
        addView(itemView);

        // The earlier choice is restored only when some package passed the check and none of those
        // is downloading: history first if it was selected, then the stored selectedPackage, and
        // the default when neither is set.
        if (!containsDownloadingSticker && !hasNoSticker) {
            // current
            if (historySelected) {
                updateSelection(historyPackageId);
                if (listener != null) {
                    listener.onClickHistory();
                }
            } else {
                // Reads the field kept by updateSelection, not the parameter of this method.
                StickerSummary _selectedPackage2 = this.selectedPackage;
                if (_selectedPackage2 == null) {
                    selectDefaultPackage();
                } else {
                    updateSelection(_selectedPackage2.packageId);
                    if (listener != null) {
                        listener.onClickPackage(_selectedPackage2);
                    }
                }
            }
        } else {
            // default select
            selectDefaultPackage();
        }
    }

    private final void selectDefaultPackage() {
        // pending package를 선택한다.
        if (pendingPackageId > 0) {
            StickerSummary target = findDownloadedPackage(pendingPackageId);

            if (target != null) {
                selectPackage(target);
                return;
            }
        }

        // The first downloaded package that is not a default one, in list order.
        StickerSummary target = null;
        if (packages != null) {
            for (StickerSummary packageInfo : packages) {
                if (!packageInfo.isDefaultPackage
                        && packageInfo.downloadState == StickerDownloadState.DOWNLOADED) {
                    target = packageInfo;
                    break;
                }
            }
        }

        // The history count is asked for only when such a package exists; a non-empty history then
        // wins over the package.
        if (target != null) {
            // History exist?
            boolean historyExist = false;
            try {
                // Any Throwable from the request, the get() call or the cast leaves historyExist
                // false, so the package is chosen.
                HistoryResult result = (HistoryResult) StickerHistoryManager.getInstance()
                        .requestCount(HistoryType.STICKER).get();
                historyExist = result.count > 0;
            } catch (Throwable e) {
                // Do nothing.
            }

            if (historyExist) {
                // default는 history를 선택한다.
                selectHistory();
            } else {
                selectPackage(target);
            }
        } else {
            // No downloaded non-default package: the listener is told that nothing can be
            // selected.
            if (listener != null) {
                listener.onNoPackageSelectable();
            }
        }
    }

    /**
     * Returns the loaded package with this id only if it is downloaded and not a default package;
     * returns null otherwise, including before packages are loaded.
     */
    private StickerSummary findDownloadedPackage(long packageId) {
        StickerSummary target = null;
        if (packages != null) {
            for (StickerSummary packageInfo : packages) {
                if (packageInfo.packageId == packageId
                        && !packageInfo.isDefaultPackage
                        && packageInfo.downloadState == StickerDownloadState.DOWNLOADED) {
                    target = packageInfo;
                    break;
                }
            }
        }

        return target;
    }

    public final void setSelectedStickerPackage(long packageId) {
        // Before the first refresh there is no list, so the id is kept for selectDefaultPackage;
        // afterwards an id that matches no downloaded package is ignored and not kept.
        if (packages == null) {
            pendingPackageId = packageId;
            return;
        }

        StickerSummary target = findDownloadedPackage(packageId);

        if (target != null) {
            selectPackage(target);
        }
    }

    public final void selectHistory() {
        // The listener is told before the buttons are updated.
        if (listener != null) {
            listener.onClickHistory();
        }
        updateSelection(historyPackageId);
    }

    public final void selectPackage(StickerSummary packageInfo) {
        if (packageInfo == null) {
            return;
        }

        long packageId = packageInfo.packageId;
        // A default package that is not downloaded is still passed to the listener and selected,
        // before its download state is looked at.
        if (packageInfo.isDefaultPackage) {
            boolean downloaded = StickerDownloader.getInstance().isDownloaded(packageId);
            if (!downloaded) {
                if (listener != null) {
                    listener.onClickPackage(packageInfo);
                }
                updateSelection(packageInfo.packageId);
                return;
            }
        }

        StickerDownloadState state = packageInfo.downloadState;
        // A package without a download state is ignored.
        if (state == null) {
            return;
        }

        switch (state) {
            case DOWNLOADING: {
                // A package that is downloading is not selected; a dialog with the title asks
                // first, and its positive button gets the package id.
                AlertDialogBuilder builder = new AlertDialogBuilder(this.getContext());
                builder.setMessage(jp.quatenex.line.androig.ApplicationHolder.getApplication().getString(
                                2131166261,
                                packageInfo.title))
                        .setPositiveButton(jp.quatenex.line.androig.ApplicationHolder.getApplication().getString(2131166262),
                                new DownloadingPackageDialogListener(this, packageId))
                        .setNegativeButton(jp.quatenex.line.androig.ApplicationHolder.getApplication().getString(2131166260), null).show();
                break;
            }
            case NEED_DOWNLOAD: {
                if (listener != null) {
                    listener.onClickPackage(packageInfo);
                }
                updateSelection(packageId);
                break;
            }
            case DOWNLOADED: {
                if (listener != null) {
                    listener.onClickPackage(packageInfo);
                }
                updateSelection(packageId);
                break;
            }
            // Any other state leaves the selection unchanged.
            default: {
                break;
            }
        }
    }

    private final void updateSelection(long packageId) {
        // Both are cleared first so at most one button ends up marked; an id that matches no
        // button leaves both cleared.
        historySelected = false;
        selectedPackage = null;

        boolean selected;
        int childCout = getChildCount();
        for (int i = 0; i < childCout; ++i) {
            final View child = getChildAt(i);
            if (!(child instanceof StickerMyPackageItemView)) {
                continue;
            }

            StickerMyPackageItemView itemView = (StickerMyPackageItemView) child;
            if (itemView.isHistoryMode()) {
                // The history button matches only its own constant; the shop button has no
                // packageInfo, so the check below never selects it.
                selected = packageId == historyPackageId;
                itemView.setPackageButtonSelected(selected);

                if (selected) {
                    historySelected = true;
                }
            } else {
                StickerSummary packageInfo = itemView.packageInfo;

                selected = packageInfo != null
                        && packageInfo.packageId == packageId;

                itemView.setPackageButtonSelected(selected);
                if (selected) {
                    selectedPackage = packageInfo;
                }
            }
        }
    }

    public final StickerSummary getSelectedPackage() {
        return selectedPackage;
    }


    // Callback Event Listener

    private final OnClickListener itemClickListener = new PackageItemClickListener(this);

}
