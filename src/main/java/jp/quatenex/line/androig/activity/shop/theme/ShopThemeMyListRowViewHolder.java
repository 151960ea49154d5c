/*
 * A theme row for "my themes", built in code as a LinearLayout that is also its own holder. Code
 * outside the constructor sets product and task. reset and refreshState read product to set the
 * in-use check and the visibility of the download track. The delete button calls confirmDelete,
 * which picks its dialog listener by whether a download task is set. progressListener and postView
 * both refer to this row.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.ThemeDownloadKey;
import unnamed.ProductDetailWrapper;
import unnamed.ThemeLauncher;

/**
 * One theme of "my themes": icon, name, validity, the check of the theme in use and, while it
 * downloads, a progress bar. In edit mode the row offers deleting the theme instead.
 */
public final class ShopThemeMyListRowViewHolder extends LinearLayout {

    final LinearLayout rootView;
    final ImageView iconView;
    final TextView nameView;
    final TextView priceView;
    final ImageView checkView;
    final View badgeView;
    final Button editView;
    /**
     * A track whose child, progressBar, shows the filled share of a download by its width. reset
     * sets that width back to 0.
     */
    final FrameLayout progressTrack;
    final View progressBar;
    /** Posts download progress onto the UI thread. */
    final View postView;
    /**
     * Null until the row is bound. While it is null, reset shows no check, refreshState hides the
     * track and confirmDelete does nothing.
     */
    ProductDetailWrapper product;
    ShopThemeMyListActivity host;
    /**
     * When set, a download is tracked for this row. reset clears it, and confirmDelete then offers
     * the delete path instead of removing the task.
     */
    ThemeDownloadKey task;
    boolean autoStart;
    /**
     * Holds the last confirm dialog that confirmDelete showed.
     */
    Dialog dialog;
    /**
     * Built with this row, so download callbacks can reach the row's views.
     */
    final DownloadProgressListener progressListener = new DownloadProgressListener(this);

    public ShopThemeMyListRowViewHolder(Context context) {
        super(context);
        setOrientation(VERTICAL);
        rootView = new LinearLayout(context);
        rootView.setOrientation(HORIZONTAL);
        iconView = new ImageView(context);
        rootView.addView(iconView);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        nameView = new TextView(context);
        priceView = new TextView(context);
        texts.addView(nameView);
        texts.addView(priceView);
        progressTrack = new FrameLayout(context);
        progressBar = new View(context);
        progressBar.setBackgroundColor(0xff00b900);
        progressTrack.addView(progressBar, new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        // The track height is 8 raw pixels, because LayoutParams sizes are pixels. Unlike the
        // badge below, it is not scaled by density.
        texts.addView(progressTrack, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8));
        rootView.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
        badgeView = new View(context);
        // A plain View given wrap_content fills the room offered: the badge gets its own small size.
        int badgeSize = (int) (8 * context.getResources().getDisplayMetrics().density);
        // At a density of 2.0, the badge is a 16 by 16 pixel square.
        rootView.addView(badgeView, new LinearLayout.LayoutParams(badgeSize, badgeSize));
        checkView = new ImageView(context);
        checkView.setImageResource(android.R.drawable.checkbox_on_background);
        rootView.addView(checkView);
        editView = new Button(context);
        editView.setText(jp.quatenex.line.androig.R.string.delete);
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });
        rootView.addView(editView);
        addView(rootView);
        // The row itself is the view that progress updates are posted through.
        postView = this;
        // Runs after every view exists. No product is bound yet, so the check starts unchecked and
        // the track is hidden.
        reset();
    }

    /** Back to the idle look: no download shown. */
    final void reset() {
        task = null;
        autoStart = false;
        // Shrinks the filled bar to zero width so a reused row does not show an old download's
        // progress.
        ViewGroup.LayoutParams params = progressBar.getLayoutParams();
        params.width = 0;
        progressBar.setLayoutParams(params);
        progressTrack.setVisibility(View.GONE);
        // Asks ThemeLauncher whether this theme is the one in use. With no product, the answer is
        // false.
        boolean inUse = product != null && ThemeLauncher.getInstance().isInUse(product.getProductId());
        checkView.setImageResource(inUse ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    /** Shows the progress bar while the theme downloads. */
    final void refreshState() {
        boolean downloading = product != null && ThemeLauncher.getInstance().isDownloading(product.getProductId());
        // Only shows or hides the track. The bar width is left as it is.
        progressTrack.setVisibility(downloading ? View.VISIBLE : View.GONE);
    }

    /** While downloading, offers cancelling; otherwise deleting the downloaded theme. */
    private void confirmDelete() {
        if (product == null) {
            return;
        }
        // Both paths show the same message; only the listener run on confirm differs.
        if (task != null) {
            dialog = DialogUtils.showConfirmDialog(getContext(), null, getContext().getString(R.string.myshop_mythemelist_deletemsg),
                    new TaskRemoveClickListener(this));
        } else {
            dialog = DialogUtils.showConfirmDialog(getContext(), null, getContext().getString(R.string.myshop_mythemelist_deletemsg),
                    new ProductReloadClickListener(this));
        }
    }
}
