/*
 * A settings row with three load states: a refresh icon for RETRY, a spinner for LOADING, and a
 * checkbox showing the result for COMPLETE. The inflateLayout override extends the parent layout
 * with the refresh icon and caches the child views it toggles. setLoadingStatus switches which
 * view is visible, sets whether the row takes clicks, and records the state for getLoadingStatus.
 */
package jp.quatenex.line.androig.customview.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import jp.quatenex.line.androig.R;

import unnamed.DisplayUtils;

public class ReloadSettingButton extends SettingButton
{
    protected CheckBox checkBox;
    protected LinearLayout container;
    protected ImageView retryIcon;
    protected ProgressBar progressBar;
    /**
     * The last state passed to setLoadingStatus. It starts as RETRY once inflateLayout has run.
     */
    protected LoadState loadingStatus;


    public ReloadSettingButton(Context context)
    {
        super(context);
    }
    public ReloadSettingButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public ReloadSettingButton(Context context, String title)
    {
        super(context, title);
    }
    public ReloadSettingButton(Context context, int titleResource)
    {
        super(context, titleResource);
    }

    @Override
    protected final void inflateLayout()
    {
        // The parent layout must be inflated first, because the lookups below depend on its views.
        // The checkbox and the content container must exist, since they are used without null
        // checks.
        super.inflateLayout();

        // 再取得用表示の設定
        progressBar = (ProgressBar) findViewById(R.id.setting_button_loading);
        checkBox = (CheckBox) findViewById(R.id.setting_button_checkbox);
        checkBox.setVisibility(View.GONE);

        container = (LinearLayout) findViewById(R.id.setting_button_content_container);

        // The refresh icon is appended at the end of the content container, with a 16 dp left
        // margin.
        retryIcon = new ImageView(getContext());
        retryIcon.setBackgroundResource(R.drawable.img_btn_refresh);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DisplayUtils.dpToPx(16.0f), 0, 0, 0);
        container.addView(retryIcon, layoutParams);
        // Every row starts in RETRY: the refresh icon is shown and the row can be tapped.
        setLoadingStatus(LoadState.RETRY, false);
    }

    /**
     * isValid is used only for COMPLETE, where it sets the checkbox. The row cannot be tapped
     * while LOADING, and can be tapped in the other two named states.
     */
    public void setLoadingStatus(LoadState status, boolean isValid)
    {
        switch (status) {
        case RETRY:
            checkBox.setVisibility(GONE);
            retryIcon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            container.setClickable(true);
            break;
        case LOADING:
            checkBox.setVisibility(GONE);
            retryIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            container.setClickable(false);
            break;
        case COMPLETE:
            checkBox.setVisibility(View.VISIBLE);
            retryIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            checkBox.setChecked(isValid);
            container.setClickable(true);
            break;
        default:
            break;
        }
        // The state is recorded even for values the switch does not handle, which leave the views
        // unchanged.
        loadingStatus = status;
    }

    public final LoadState getLoadingStatus()
    {
        return loadingStatus;
    }
}
