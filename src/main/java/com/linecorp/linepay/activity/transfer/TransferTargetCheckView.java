package com.linecorp.linepay.activity.transfer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The body of the transfer confirm dialog: the recipient's picture and name, a detail line (such
 * as the phone number) and the amount to send.
 */
public class TransferTargetCheckView extends LinearLayout
{
    /** Id of the recipient's picture, which the caller fills. */
    static final int PROFILE_IMAGE_ID = 2131691085;

    private final TextView nameText;
    private final TextView detailText;
    private final TextView amountText;

    public TransferTargetCheckView(Context context)
    {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        setPadding(padding, padding, padding, padding);

        ImageView profileImage = new ImageView(context);
        profileImage.setId(PROFILE_IMAGE_ID);
        int size = (int) (64 * density);
        addView(profileImage, new LayoutParams(size, size));

        nameText = addText(context, 16f, true);
        detailText = addText(context, 13f, false);
        amountText = addText(context, 18f, true);
    }

    private TextView addText(Context context, float sizeSp, boolean bold)
    {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(sizeSp);
        if (bold)
        {
            text.setTypeface(null, Typeface.BOLD);
        }
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    /** Empty or null parts are hidden. */
    public final void setInfo(String name, String detail, String amount)
    {
        bind(nameText, name);
        bind(detailText, detail);
        bind(amountText, amount);
    }

    private static void bind(TextView view, String text)
    {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
