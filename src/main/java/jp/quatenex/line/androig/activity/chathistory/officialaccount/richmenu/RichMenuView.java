/*
 * Shows the rich menu panel in one of three states: loading, error with a retry button, or
 * content. Content is either one touchable image or a grid of RichMenuButton views.
 * RichMenuPresenter drives it: it registers itself through setViewController, calls the show
 * methods, and supplies button images through loadImage. The constructor wires the retry button,
 * image touches and button clicks to listener objects built with this view, and starts in the
 * loading state.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.linecorp.view.FixedAspectRatioLinearLayout;

import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.DisplayUtils;

public class RichMenuView extends FixedAspectRatioLinearLayout
{
    /**
     * Set by setViewController after inflation; while it is null, buttons get no images.
     */
    RichMenuPresenter presenter;

    // progress
    private final ProgressBar progressBar;
    private final TextView loadingText;
    private final TextView errorText;
    private final Button retryButton;

    // image
    private final DImageView iconImage;

    // buttons
    private final LinearLayout buttonContainer;
    /**
     * One listener instance is shared by every button built in setIconAndTitle.
     */
    private final RichMenuButtonClickListener buttonClickListener = new RichMenuButtonClickListener(this, (byte) 0);

    public RichMenuView(final Context context)
    {
        this(context, null);
    }

    public RichMenuView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);

        inflate(context, R.layout.rich_menu, this);

        // get views.
        progressBar = (ProgressBar) findViewById(R.id.richmenu_progress);
        loadingText = (TextView) findViewById(R.id.richmenu_loading_progress_text);
        errorText = (TextView) findViewById(R.id.richmenu_error_text);

        retryButton = (Button) findViewById(R.id.richmenu_retry_button);
        retryButton.setOnClickListener(new RichMenuClickListener(this, (byte) 0));

        iconImage = (DImageView) findViewById(R.id.richmenu_image);
        // FIT_XY stretches the background to fill the view exactly, ignoring its aspect ratio.
        iconImage.setScaleType(ImageView.ScaleType.FIT_XY);
        iconImage.setOnTouchListener(new RichMenuTouchListener(this, (byte) 0));

        buttonContainer = (LinearLayout) findViewById(R.id.richmenu_container);

        showLoading();
    }

    /**
     * Each show method sets the loading, error and content groups together, so only one state is
     * visible at a time.
     */
    public final void showError()
    {
        setLoadingVisible(false);
        setErrorVisible(true);
        hideContent();
    }

    public final void showLoading()
    {
        setLoadingVisible(true);
        setErrorVisible(false);
        hideContent();
    }

    private void setLoadingVisible(final boolean visible)
    {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        loadingText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setErrorVisible(final boolean visible)
    {
        errorText.setVisibility(visible ? View.VISIBLE : View.GONE);
        retryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void hideContent()
    {
        iconImage.setVisibility(View.GONE);
        buttonContainer.setVisibility(View.GONE);
    }

    /**
     * true shows the image and hides the buttons; false does the opposite.
     */
    public final void showContent(final boolean isImage)
    {
        setLoadingVisible(false);
        setErrorVisible(false);
        iconImage.setVisibility(isImage ? View.VISIBLE : View.GONE);
        buttonContainer.setVisibility(isImage ? View.GONE : View.VISIBLE);
    }

    public void setViewController(final RichMenuPresenter presenter)
    {
        this.presenter = presenter;
    }

    public final ImageView getIconView()
    {
        return this.iconImage;
    }

    public void setIconAndTitle(final int columns, final List<RichMenuAction> items)
    {
        // An empty list returns early and leaves any earlier buttons in place.
        if (items.isEmpty()) {
            return;
        }

        buttonContainer.removeAllViews();
        // Disabling event splitting keeps one multi-touch gesture from reaching two buttons at
        // once.
        buttonContainer.setMotionEventSplittingEnabled(false);

        // Buttons per row is the given column count, or half the items (at least 1) when the count
        // is zero or less; for example, 5 items with no column count gives 2 per row, so rows of
        // 2, 2 and 1.
        final int lineCount = (columns > 0) ? columns : Math.max(1, items.size() / 2);
        LinearLayout row = null;
        for (int i = 0; i < items.size(); i++) {
            boolean linePlusForClose = true;
            // A new row starts at every multiple of lineCount and is preceded by a horizontal
            // divider; the first button in a row gets no left divider.
            if (i % lineCount == 0) {
                linePlusForClose = false;
                // edge line
                LinearLayout hLine = new LinearLayout(getContext());
                hLine.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(0.67f)));
                hLine.setBackgroundColor(getResources().getColor(R.color.richmenu_divide_line));
                buttonContainer.addView(hLine);

                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                // Height 0 with weight 1 makes all rows share the container height equally.
                row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
                buttonContainer.addView(row);
                row.setMotionEventSplittingEnabled(false);
            }
            final RichMenuAction button = items.get(i);
            if (row != null) {
                // label holds the image URL and url the title, matching how createLayout fills
                // RichMenuAction.
                final String url = button.label;
                final String title = button.url;

                // 左の境界線を追加.
                if (linePlusForClose) {
                    LinearLayout vLine = new LinearLayout(getContext());
                    vLine.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPx(0.67f), LayoutParams.MATCH_PARENT));
                    vLine.setBackgroundColor(getResources().getColor(R.color.richmenu_divide_line));
                    row.addView(vLine);
                }
                
                // リッチメッセージボタンを追加.
                RichMenuButton buttonView = new RichMenuButton(getContext());
                // Width 0 with weight 1 splits the row evenly, so a short last row has wider
                // buttons; with rows of 2, 2 and 1, the fifth button spans the full width.
                buttonView.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                buttonView.setTitle(title);
                // Records the button's position in items, counted across all rows.
                buttonView.setIndex(i);
                if (presenter != null) {
                    presenter.loadImage(url, buttonView.getImageView());
                }
                buttonView.setOnClickListener(buttonClickListener);
                row.addView(buttonView);
            }
        }
    }
}
