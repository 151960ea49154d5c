/*
 * Builds the emoticon tab of the ESK input panel: a package strip and a selection view inflated
 * from a layout. The view is the strip's click listener and turns history, package and kaomoji
 * clicks into showSticons calls with the matching SticonSelectionType. It listens to
 * StickerManager only between onShow and unregister or release, and the attached flag limits strip
 * refreshes to that window.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.content.Context;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.SticonPackagesHorizontalScrollView;
import jp.quatenex.line.androig.customview.SticonSelectionView;
import jp.quatenex.line.androig.customview.StickerListAdapter;
import jp.quatenex.line.androig.customview.SticonSelectionViewListener;
import jp.quatenex.line.androig.customview.SticonSelectionType;
import jp.quatenex.line.androig.model.SticonPackage;

import unnamed.StickerManager;
import unnamed.StickerUpdateListener;

public class ESKDialogSticonView extends LinearLayout implements StickerUpdateListener, ConfirmUpgradeDialogListener, StickerListAdapter
{
    /**
     * True from onShow until unregister or release; onStickerUpdated refreshes the strip only
     * while it is set.
     */
    private boolean attached;

    private final SticonPackagesHorizontalScrollView packagesView;
    private final SticonSelectionView selectionView;

    /**
     * ESKDialogView passes its landscape flag here, and it goes straight to the selection view.
     */
    public ESKDialogSticonView(Context context, boolean orientation)
    {
        super(context);

        inflate(context, 2130903219, this);

        packagesView = (SticonPackagesHorizontalScrollView) findViewById(R.id.sticonPackagesView);
        packagesView.setOnClickSticonPackageListener(this);
        selectionView = (SticonSelectionView) findViewById(R.id.sticonSelectionView);
        selectionView.setOrientation(orientation);
    }

    @Override
    public final void onShow()
    {
        this.attached = true;

        // Both parts are refreshed on every display, so packages that changed while the tab was
        // hidden show up.
        packagesView.updateSticonPackage();
        selectionView.updateSticonPackage();

        StickerManager.getInstance().addListener(this);
    }

    /**
     * Same body as release; ESKDialogView calls this when another panel replaces this one and
     * calls release at teardown.
     */
    public final void unregister()
    {
        attached = false;
        StickerManager.getInstance().removeListener(this);
    }

    public final void setOrientation(boolean landscape)
    {
        selectionView.setOrientation(landscape);
    }

    public final void release()
    {
        attached = false;
        StickerManager.getInstance().removeListener(this);
    }

    public void setOnClickSticonListener(SticonSelectionViewListener listener)
    {
        selectionView.setSticonSelectionViewListener(listener);
    }

    @Override
    public final void onClickHistory()
    {
        // History and kaomoji pass a null package; only STICON_PACKAGE carries one.
        selectionView.showSticons(SticonSelectionType.STICON_HISTORY, null);
    }

    @Override
    public final void onClickSticonPackage(SticonPackage sticonPackage)
    {
        selectionView.showSticons(SticonSelectionType.STICON_PACKAGE, sticonPackage);
    }

    @Override
    public final void onClickKaomoji()
    {
        selectionView.showSticons(SticonSelectionType.KAOMOJI, null);
    }

    @Override
    public final void onStickerUpdated()
    {
        if (attached)
        {
            packagesView.updateSticonPackage();
        }
    }

    /**
     * Only moves the strip's selection; the selection view's contents are changed only by the
     * click callbacks.
     */
    public final void selectPackage(long packageId)
    {
        packagesView.setSelectedPackage(packageId);
    }
}
