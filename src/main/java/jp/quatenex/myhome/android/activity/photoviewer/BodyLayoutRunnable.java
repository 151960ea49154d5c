/*
 * Sizes the overlay's body view to the root layout's height minus a footer margin, then shows the
 * footer. It is posted to the body view, so the heights it reads come after layout.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.view.View;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;

final class BodyLayoutRunnable implements Runnable {
    final PhotoViewerOverlay owner;

    BodyLayoutRunnable(PhotoViewerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int minHeight =
                owner.activity.getResources().getDimensionPixelSize(R.dimen.footer_min_height);
        final int rootHeight = owner.rootLayout.getHeight();
        final int footerHeight = owner.footerView.getHeight();
        // A footer of height 0, not yet laid out, falls back to the dimension. For example, a
        // minimum of 120 and a footer of 80 give a margin of 80.
        final int marginHeight = (footerHeight > 0) ? Math.min(minHeight, footerHeight) : minHeight;
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) owner.bodyView.getLayoutParams();
        params.height = rootHeight - marginHeight;
        params.weight = 0.0f;
        owner.bodyView.setLayoutParams(params);
        owner.footerView.setVisibility(View.VISIBLE);
    }
}
