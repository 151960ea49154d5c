/*
 * A FrameLayout that inflates the voice-call layout as its only child and looks up views inside
 * it. On the first measure pass, if the top area is taller than the profile image height, the top
 * area is pinned to that height and loses its weight, the spacer takes weight 1 instead, and a new
 * layout is requested.
 */
package jp.quatenex.line.androig.freecall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.DimenResources;
import unnamed.LayoutIds3;
import unnamed.ViewIds5;

public class VoipVoiceView extends FrameLayout
{
    private View topArea;
    private View spaceView;
    private View rootView;

    /**
     * Guards the one-time adjustment; later measures, even after a size change, keep the first
     * result.
     */
    private boolean measured = false;

    private final int profileImageHeight;

    public VoipVoiceView(final Context context)
    {
        this(context, null);
    }

    public VoipVoiceView(final Context context, final AttributeSet set)
    {
        super(context, set);

        profileImageHeight = getResources().getDimensionPixelSize(DimenResources.call_profile_image_height);

        // Inflating with a null root drops the layout's root attributes, so addView gives the
        // child default FrameLayout parameters.
        rootView = inflate(context, LayoutIds3.voip_voice, null);

        topArea = rootView.findViewById(ViewIds5.top_area);
        spaceView = rootView.findViewById(ViewIds5.voipcall_space);

        addView(rootView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!measured) {
            measured = true;
            // For example, if the top area measures 900 px and the profile height is 600 px, the
            // top area is fixed at 600 px and the spacer takes up the rest. Both casts require a
            // LinearLayout parent.
            if (topArea.getMeasuredHeight() > profileImageHeight) {
                final LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) topArea.getLayoutParams();
                layoutParam.height = profileImageHeight;
                layoutParam.weight = 0;

                ((LinearLayout.LayoutParams) spaceView.getLayoutParams()).weight = 1;

                // The changed weights and height take effect only in a new layout pass.
                requestLayout();
            }
        }
    }

    /**
     * Searches the inflated tree under rootView.
     */
    public final View findChildView(final int resId)
    {
        return rootView.findViewById(resId);
    }
}
