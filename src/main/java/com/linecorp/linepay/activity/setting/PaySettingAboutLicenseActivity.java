/*
 * A static screen that shows a single block of notice text. It builds a styled TextView in code
 * and appends it to the content container from the shared base activity layout.
 */
package com.linecorp.linepay.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.DisplayUtils;

public class PaySettingAboutLicenseActivity extends PayBaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public final View createContentView() {
        return inflateContent(2130903697);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        setHeaderTitle(2131168279);
        LinearLayout content = (LinearLayout) findViewById(2131690206);

        TextView textView = new TextView(this);
        textView.setTextColor(Color.parseColor("#676767"));
        textView.setTextSize(12);

        // The dp values become pixel counts, so the padding scales with screen density. The same
        // pair is used on both sides and on top and bottom, giving a symmetric inset.
        int px16 = DisplayUtils.dpToPx(16.66f);
        int px12 = DisplayUtils.dpToPx(11.66f);
        textView.setPadding(px16, px12, px16, px12);
        textView.setText(2131169592);

        // The container's own padding is cleared, so only the text view's padding spaces the text
        // from the edges.
        content.setPadding(0, 0, 0, 0);
        content.addView(textView);
    }
}
