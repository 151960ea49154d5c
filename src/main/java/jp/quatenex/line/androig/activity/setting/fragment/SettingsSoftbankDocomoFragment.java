/*
 * Shows one settings row whose text reflects the stored AgeType. The row is visible only when the
 * age is known to be under or over 18. The view is built once in onCreateView, and text and
 * visibility are refreshed on every onResume.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.AgeType;
import unnamed.AgeTypeHelper;

public class SettingsSoftbankDocomoFragment extends Fragment
{
    private SettingButton settingButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LinearLayout rootView = new LinearLayout(getActivity());
        // -1 is MATCH_PARENT in both directions and orientation 1 is vertical.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        rootView.setOrientation(1);
        this.settingButton = new SettingButton(getActivity(), 2131169038, new SoftbankDocomoClickListener(this))
                                                                                                .withIcon(2131168831);
        rootView.addView(this.settingButton);
        return rootView;
    }

    /**
     * The age type is read again on each resume instead of once at creation, so the row follows
     * changes made while the fragment was paused.
     */
    @Override
    public final void onResume() {
        int value;
        super.onResume();

        AgeType ageTypeInSettingsForUIDisplay = AgeTypeHelper.getAgeType();
        // Starts hidden. Only the two cases where the age is known make the row visible.
        boolean visible = false;
        switch (ageTypeInSettingsForUIDisplay) {
            case UNDER18:
                value = 2131168813;
                visible = true;
                break;
            case OVER18:
                value = 2131168812;
                visible = true;
                break;
            // Not yet checked and skipped share one text and keep the row hidden.
            case NOT_YET_CHECKED:
            case SKIPPED:
                value = 2131168811;
                break;
            // Any other AgeType value also keeps the row hidden, with its own text.
            default:
                value = 2131168814;
                break;
        }
        this.settingButton.with(value);
        this.settingButton.setEnabled(true);
        this.settingButton.withVisible(visible);
    }
}
