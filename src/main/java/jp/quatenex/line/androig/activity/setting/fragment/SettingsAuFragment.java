/*
 * Builds a vertical two-button settings page in code: one button for the SmartPass membership
 * state and one for the age check, each wired to a click listener bound to this fragment. Their
 * value text and visibility are set in onResume from SmartPassManager and AgeTypeHelper, so both
 * reflect the current state each time the page comes back to the foreground.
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
import unnamed.SmartPassManager;
import unnamed.SmartPassUserType;

public class SettingsAuFragment extends Fragment
{
    private SettingButton membershipButton;
    private SettingButton ageCheckButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Orientation 1 is LinearLayout.VERTICAL, which stacks the buttons top to bottom.
        layout.setOrientation(1);
        this.membershipButton = new SettingButton(getActivity(), 2131168768, new AuFirstClickListener(this));
        layout.addView(this.membershipButton);
        this.ageCheckButton = new SettingButton(getActivity(), 2131169038, new AuSecondClickListener(this)).withIcon(2131168831);
        layout.addView(this.ageCheckButton);
        return layout;
    }

    @Override
    public final void onResume()
    {
        // Starts false, so only the UNDER18 and OVER18 cases show the age button.
        boolean ageVisible = false;
        super.onResume();
        SmartPassUserType userType = SmartPassManager.getSmartPassUserType();
        int membershipText;
        boolean membershipVisible;
        switch (userType) {
            case MEMBER:
                membershipText = 2131165641;
                membershipVisible = true;
                break;
            case NON_MEMBER:
                membershipText = 2131165642;
                membershipVisible = true;
                break;
            // Any user type other than MEMBER or NON_MEMBER hides the membership button, though a
            // value text is still set.
            default:
                membershipText = 2131165643;
                membershipVisible = false;
                break;
        }
        membershipButton.withValue(membershipText);
        membershipButton.withVisible(membershipVisible);

        AgeType ageType = AgeTypeHelper.getAgeType();
        int ageText;
        switch (ageType) {
            case UNDER18:
                ageText = 2131168813;
                ageVisible = true;
                break;
            case OVER18:
                ageText = 2131168812;
                ageVisible = true;
                break;
            // Unchecked and skipped ages share one value text and, like the default case, leave
            // the button hidden.
            case NOT_YET_CHECKED:
            case SKIPPED:
                ageText = 2131168811;
                break;
            default:
                ageText = 2131168814;
                break;
        }
        ageCheckButton.withValue(ageText);
        // Re-enabled on every resume, whatever the age type.
        ageCheckButton.setEnabled(true);
        ageCheckButton.withVisible(ageVisible);
    }
}
