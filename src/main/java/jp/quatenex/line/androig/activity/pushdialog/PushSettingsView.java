/*
 * Builds the push dialog's settings tab inside setting_container and keeps four setting rows in
 * step with the stored notification settings. On tablets the popup and option rows are switches
 * with check listeners; on other devices they are tappable rows that open a single-choice dialog
 * through showChoiceDialog. The notification and preview rows are always switches, and their
 * listeners write back through NotiSettingsManager and read the checkbox fields set here.
 * setSettingsVisible refreshes the rows from stored values just before the tab is shown, and the
 * lazily built label array is shared by the dialog and the row descriptions.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.util.DeviceUtils2;

import unnamed.AlertDialogBuilder;
import unnamed.DisplayUtils;
import unnamed.NotiSettingsManager;
import unnamed.PushMode;

// 푸시 다이얼로그 설정 탭 표시
public final class PushSettingsView
{
    // 설정 탭 최상단 레이아웃 부분
    View rootView;

    // 팝업 설정 버튼
    SettingButton popupButton;
    /**
     * Assigned only on tablets; on other devices it stays null and the popup row shows its value
     * as description text.
     */
    CheckBox popupCheckBox;

    // 옵션 설정 버튼
    SettingButton optionButton;
    /**
     * Assigned only on tablets, like popupCheckBox.
     */
    CheckBox optionCheckBox;

    // 알림 사용 여부
    SettingButton notificationButton;
    /**
     * Read by NotificationSwitchListener and by setSettingsVisible.
     */
    CheckBox notificationCheckBox;

    // 미리보기 사용 여부
    SettingButton previewButton;
    CheckBox previewCheckBox;

    // 선택 다이얼로그용 항목 문자열
    String[] choiceLabels = null;

    /**
     * If setting_container is missing, no rows are built and every button and checkbox field stays
     * null, so later code that reads them depends on the container being present.
     */
    public PushSettingsView(final View root)
    {
        this.rootView = root;
        final LinearLayout container = (LinearLayout) root.findViewById(R.id.setting_container);
        if (container != null)
        {
            final Context context = root.getContext();

            // 팝업 설정
            {
                if (DeviceUtils2.isTablet())
                {
                    // Tablet popup row: a switch whose changes go to PopupTypeCheckListener, with
                    // the label left in its normal colour.
                    popupButton = new SettingButton(context, 2131168876)
                        .withCheckedListener(new PopupTypeCheckListener(this));
                    popupCheckBox = (CheckBox) popupButton.findViewById(R.id.setting_switch);
                }
                else
                {
                    // Non-tablet popup row: a click opens the choice dialog, and
                    // applyDisabledStyle greys the label and hides the divider.
                    popupButton = new SettingButton(context, 2131168876, new OpenChoiceClickListener(this));
                    applyDisabledStyle(popupButton);
                }
                container.addView(popupButton);
            }
            // 옵션 설정
            {
                if (DeviceUtils2.isTablet())
                {
                    optionButton = new SettingButton(context, 2131168879)
                        .withCheckedListener(new OptionTypeCheckListener(this));
                    optionCheckBox = (CheckBox) optionButton.findViewById(R.id.setting_switch);
                }
                else
                {
                    optionButton = new SettingButton(context, 2131168879, new OptionChoiceClickListener(this));
                    this.applyDisabledStyle(optionButton);
                }
                container.addView(optionButton);
            }

            // 시각적인 위치 조정용으로 위단과 틈이 줄어들도록 마진을 설정한다 (아래 두 버튼이 함께 사용)
            final int TOP_MARGIN = DisplayUtils.dpToPx(4.0F);
            // One LayoutParams object is shared by the notification and preview rows, so the
            // negative top margin set on it below applies to both rows.
            final LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // 알림 사용 여부
            {
                // 버튼 생성
                notificationButton = new SettingButton(context, 2131169327)
                    .withCheckedListener(new NotificationSwitchListener(this));
                // The negative TOP_MARGIN pulls the row up toward the row above it.
                p.setMargins(0, -TOP_MARGIN, 0, 0);
                notificationButton.setLayoutParams(p);
                // 라벨을 회색으로 표시한다
                applyDisabledStyle(notificationButton);
                container.addView(notificationButton);
                notificationCheckBox = (CheckBox) notificationButton.findViewById(R.id.setting_switch);
            }

            // 미리보기 사용 여부
            {
                // 버튼 생성
                previewButton = new SettingButton(context, 2131169113).withCheckedListener(new PreviewSwitchListener(this));
                previewButton.setLayoutParams(p);
                // 라벨을 회색으로 표시한다
                applyDisabledStyle(previewButton);
                container.addView(previewButton);
                previewCheckBox = (CheckBox) previewButton.findViewById(R.id.setting_switch);
            }
        }
    }

    // 라벨 색상과 구분선 표시 반영
    private static void applyDisabledStyle(final SettingButton btn)
    {
        // Tolerates a null button. It greys the label with a fixed colour and hides the divider;
        // only setSettingsVisible turns dividers back on, and it does so for the switch rows only.
        if (btn != null)
        {
            final TextView label = (TextView) btn.findViewById(R.id.setting_label);
            if (label != null)
            {
                label.setTextColor(Color.parseColor("#888888"));
            }
            btn.setDividerVisible(false);
        }
    }

    // 선택용 문자열 셋트를 최초로 기억
    private String[] getChoiceLabels()
    {
        // Built once from three strings in the controller's context. If the context is null, the
        // method returns null and tries again on the next call, so callers must check for null.
        if (choiceLabels == null)
        {
            final Context context = PushDialogController.getInstance().getContext();
            if (context != null)
            {
                choiceLabels = new String[]{
                    context.getString(2131168881),
                    context.getString(2131168882),
                    context.getString(2131167689)
                };
            }
        }
        return choiceLabels;
    }

    // 팝업/옵션 선택 다이얼로그 띄움
    final boolean showChoiceDialog(final boolean isPopup)
    {
        final Activity activity = PushDialogController.getInstance().getActivity();

        // The stored type's index chooses the preselected label, so the label order has to follow
        // PushMode index order.
        final int checkedItem = isPopup
            ? NotiSettingsManager.getInstance().getPopupType().getIndex()
            : NotiSettingsManager.getInstance().getOptionType().getIndex();

        // 다이얼로그 생성, 선택 항목 설정
        final AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        final String[] labels = this.getChoiceLabels();
        // When no labels can be built, no dialog is shown, but the method still returns true.
        if (labels != null && labels.length > 0)
        {
            builder.setSingleChoiceItems(labels, checkedItem, null);
            // ChoiceClickListener receives the starting index, the popup/option flag and the
            // labels it needs to act on a pick.
            builder.setAdapter(
                new ArrayAdapter<String>(activity, 2130904039, labels),
                new ChoiceClickListener(this, checkedItem, isPopup, labels));
            builder.show();
        }
        return true;
    }

    // 설정값 표시 영역을 표시/비표시로 하고, 표시 갱신한다. 갱신된 경우 true 를 반환한다.
    final boolean setSettingsVisible(final boolean visible)
    {
        // Returns true only when the visibility actually changes; a null root returns false.
        // Example: the tab is GONE and visible is true, so the rows are refreshed, the tab is
        // shown and the method returns true; a second call with true changes nothing and returns
        // false.
        boolean updated = false;

        if (rootView != null)
        {
            final boolean shown = rootView.getVisibility() == View.VISIBLE;
            if (shown != visible)
            {
                updated = true;

                // 설정을 표시하는 경우에는, 현재 설정값을 버튼에 반영시킨다
                if (visible)
                {
                    final NotiSettingsManager settingsMgr = NotiSettingsManager.getInstance();

                    // 알림 사용 여부
                    {
                        // The enabled flags are read through static calls, while the popup and
                        // option types are read through the instance.
                        final boolean notificationEnabled = NotiSettingsManager.isNotificationEnabled();
                        notificationButton.withDividerVisible(notificationEnabled);
                        notificationCheckBox.setSelected(notificationEnabled);
                    }
                    // 미리보기 사용 여부
                    {
                        final boolean previewEnabled = NotiSettingsManager.isPreviewEnabled();
                        previewButton.withDividerVisible(previewEnabled);
                        previewCheckBox.setSelected(previewEnabled);
                    }
                    // 팝업 설정값
                    {
                        final PushMode pushPopupType = settingsMgr.getPopupType();
                        if (DeviceUtils2.isTablet())
                        {
                            // A type counts as on only when it equals PushMode.NORMAL; any other
                            // mode clears the switch and hides the divider.
                            popupButton.withDividerVisible(pushPopupType == PushMode.NORMAL);
                            popupCheckBox.setSelected(pushPopupType == PushMode.NORMAL);
                        }
                        else
                        {
                            final int popupTypeIdx = pushPopupType.getIndex();
                            final String[] labels = getChoiceLabels();
                            // The bounds check keeps a stored index past the three labels, or null
                            // labels, from throwing. Example: index 2 shows labels[2], while index
                            // 3 leaves the previous description unchanged.
                            if (labels != null && labels.length > popupTypeIdx)
                            {
                                popupButton.withDescriptionText(labels[popupTypeIdx]);
                            }
                        }
                    }
                    // 옵션 설정값
                    {
                        final PushMode pushOptionType = settingsMgr.getOptionType();
                        if (DeviceUtils2.isTablet())
                        {
                            optionButton.withDividerVisible(pushOptionType == PushMode.NORMAL);
                            optionCheckBox.setSelected(pushOptionType == PushMode.NORMAL);
                        }
                        else
                        {
                            final int optionTypeIdx = pushOptionType.getIndex();
                            final String[] labels = getChoiceLabels();
                            if (labels != null && labels.length > optionTypeIdx)
                            {
                                optionButton.withDescriptionText(labels[optionTypeIdx]);
                            }
                        }
                    }

                    // The tab is made visible only after every row is updated, so it appears with
                    // the refreshed values.
                    rootView.setVisibility(View.VISIBLE);
                }
                // 숨기는 경우에는 단순하게 숨길 뿐이다
                else
                {
                    // Hiding refreshes nothing.
                    rootView.setVisibility(View.GONE);
                }
            }
        }

        return updated;
    }
}
