/*
 * Builds the group call screen: it inflates a layout into this frame, keeps references to the
 * title, timer, status, control buttons and member grid, and offers setters that the caller drives
 * as call state changes. The constructor also shows a one-time invitation tooltip, guarded by a
 * SharedPreferences flag, and loads the speaker animation that updateStatus shows beside a status
 * text. After setClickListener, button clicks go through one shared ControlClickListener. Member
 * tiles come from the adapter passed to setGridAdapter. The title is drawn by TruncatableTextView,
 * which is told where the plain name ends.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ColorResources;
import unnamed.IconResources;
import unnamed.ViewIds5;
import unnamed.LayoutIds3;
import unnamed.AppResources;
import unnamed.DisplayUtils;

public class GroupCallView extends FrameLayout {

    private TruncatableTextView titleView;
    private TextView timeView;

    private TextView statusTextView;
    private ImageView statusIconView;

    private View endButton;
    private View muteButton;
    private View speakerButton;
    private View inviteButton;
    private View hideButton;


    private MutableColumnGridView gridView;

    private View blinkView;

    /**
     * Loaded once in the constructor. updateStatus compares the icon against this same instance,
     * so it can tell whether the animation is already showing.
     */
    private AnimationDrawable speakerAnimation;


    public GroupCallView(Context context) {
        super(context);

        // Inflates groupcall_layout with this view as the root, so the findViewById calls below
        // search this view's own children.
        inflate(context, LayoutIds3.groupcall_layout, this);

        setBackgroundColor(getResources().getColor(ColorResources.groupcall_header_background_normal));

        titleView = (TruncatableTextView) findViewById(ViewIds5.conference_title);
        // Single-line mode also sets TruncatableTextView's own max-lines copy to 1.
        titleView.setSingleLine(true);

        timeView = (TextView) findViewById(ViewIds5.conference_time);

        statusTextView = (TextView) findViewById(ViewIds5.conference_status_text);
        statusIconView = (ImageView) findViewById(ViewIds5.conference_status_icon);

        // Starts with the status icon GONE until updateStatus has a non-empty status.
        setStatusIcon(null);

        endButton = findViewById(ViewIds5.btn_end);

        muteButton = findViewById(ViewIds5.image_mute);
        speakerButton = findViewById(ViewIds5.image_speaker);
        inviteButton = findViewById(ViewIds5.invite_button);
        hideButton = findViewById(ViewIds5.hide_button);

        gridView = (MutableColumnGridView) findViewById(ViewIds5.conferece_room_gridview);

        blinkView = findViewById(ViewIds5.conference_blink);

        final Context viewContext = getContext();
        // The flag defaults to true, so the tooltip appears until a constructor stores false;
        // after that it never appears again.
        boolean isFirstToolTip = viewContext.getSharedPreferences("jp.quatenex.voip", Context.MODE_PRIVATE).getBoolean("isFirstTooltipForGroupCallInvitation", true);
        if (isFirstToolTip) {
            LayoutInflater inflater = LayoutInflater.from(viewContext);
            // Inflating with a null root usually leaves the view without layout params, so the
            // branch below normally creates new wrap-content params.
            View tooltipView = inflater.inflate(LayoutIds3.groupcall_tooltip_invitation, null);
            RelativeLayout confernece_relative = (RelativeLayout)findViewById(ViewIds5.confernece_relative);
            // If either view is missing, nothing is added and the flag stays true, so the next
            // GroupCallView tries again.
            if (tooltipView != null && confernece_relative != null) {
                tooltipView.setId(ViewIds5.id_tooltip);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)tooltipView.getLayoutParams();
                if (params == null) {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                } else {
                    params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                }
                // Pins the tooltip to the container's top-right corner. The 57 dp left margin
                // bounds how far a wide tooltip can reach toward the left edge.
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.topMargin = DisplayUtils.dpToPx(5.0F);
                params.rightMargin = DisplayUtils.dpToPx(10.0F);
                params.leftMargin = DisplayUtils.dpToPx(57.0F);
                tooltipView.setOnClickListener(new RemoveViewOnClickListener(this, confernece_relative));
                confernece_relative.addView(tooltipView, params);
                
                SharedPreferences pref = viewContext.getSharedPreferences("jp.quatenex.voip", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("isFirstTooltipForGroupCallInvitation", false);
                // commit writes synchronously, so the flag is already persisted when the
                // constructor returns.
                editor.commit();
            }
        }
        speakerAnimation = (AnimationDrawable) getResources().getDrawable(IconResources.animation_groupcall_speaker);
    }

    /**
     * A null listener is ignored and leaves any earlier listeners in place. Otherwise all five
     * buttons share one ControlClickListener, which is also given this view.
     */
    public void setClickListener(GroupCallControlListener listener) {
        if (listener != null) {
            OnClickListener clickListener = new ControlClickListener(this, listener);
            endButton.setOnClickListener(clickListener);
            muteButton.setOnClickListener(clickListener);
            inviteButton.setOnClickListener(clickListener);
            hideButton.setOnClickListener(clickListener);
            speakerButton.setOnClickListener(clickListener);
        }
    }

    public void setGridAdapter(GroupCallMemberAdapter adapter) {
        gridView.setAdapter(adapter);
    }

    /**
     * Example: title "Team", 2, 5 gives "Team (2/5)" with truncated index 4, where the suffix
     * starts. The truncated index is stored before setText, so the relayout that setText requests
     * sees it. Calling again with the same values leaves the view untouched.
     */
    public void setTitle(String title, int zeroBaseIndex, int availableCount) {
        StringBuilder textBuilder =
                new StringBuilder(title.length() + 5)
                .append(title).append(" (").append(zeroBaseIndex).append("/").append(availableCount).append(")");

        String titleText = textBuilder.toString();
        if (!TextUtils.equals(titleText, titleView.getText())) {
            titleView.setTruncatedIndex(title.length());
            titleView.setText(titleText);
        }
    }

    /**
     * Example: 3725 s gives hours 1, minutes (3725 % 3600) / 60 = 2 and seconds 5, so "01:02:05".
     * 59 s gives "00:59", without an hours field.
     */
    public void setCallDurationChanged(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int remainingSeconds = seconds % 60;

        String text;
        if (seconds < 3600) {
            text = String.format("%02d:%02d", minutes, remainingSeconds);
        } else if (seconds < 360000) {
            text = String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds);
        } else {
            // From 360000 s, which is 100 hours, a fixed capped string is shown instead of three
            // digits of hours.
            text = "99:59:59+";
        }
        timeView.setText(text);
    }

    public void setProximityChanged(boolean mode) {
        // INVISIBLE rather than GONE keeps the blink view's space in the layout while it is
        // hidden.
        blinkView.setVisibility(mode ? VISIBLE : INVISIBLE);
    }

    public final void updateSpeakerState(boolean on) {
        speakerButton.setSelected(on);
        // Turning the speaker on selects the button and takes its description from the speaker-off
        // string; turning it off uses the speaker-on string.
        int resId = on ? AppResources.access_call_speaker_off: AppResources.access_call_speaker_on;
        speakerButton.setContentDescription(getResources().getString(resId));
    }

    public final void updateMuteState(boolean enabled) {
        muteButton.setSelected(enabled);
        // Same mapping as the speaker button: enabled selects the button and uses the mute-off
        // string.
        int resId = enabled ? AppResources.access_call_mute_off: AppResources.access_call_mute_on;
        muteButton.setContentDescription(getResources().getString(resId));
    }

    public void setEnabledInvitationButton(boolean enable) {
        inviteButton.setEnabled(enable);
    }

    public final void setStatusText(String status) {
        statusTextView.setText(status);
    }

    /**
     * A null drawable also makes the icon GONE, removing its space. The constructor relies on this
     * to start hidden.
     */
    public void setStatusIcon(Drawable drawable) {
        statusIconView.setImageDrawable(drawable);
        if (drawable == null) {
            statusIconView.setVisibility(View.GONE);
        } else {
            statusIconView.setVisibility(View.VISIBLE);
        }
    }

    public final void updateStatus(String status) {
        if (!TextUtils.isEmpty(status)) {
            // The identity check starts the animation only when it is not already the icon, so
            // repeated status updates don't restart its frames.
            if (statusIconView.getDrawable() != speakerAnimation) {
                setStatusIcon(speakerAnimation);
                if (speakerAnimation != null) {
                    speakerAnimation.start();
                }
            }
        } else {
            // An empty or null status hides the icon. The text is still set below in both cases.
            setStatusIcon(null);
        }
        setStatusText(status);
    }
}
