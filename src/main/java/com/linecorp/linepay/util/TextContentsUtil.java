package com.linecorp.linepay.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.Map;

import unnamed.AuthHelpInfo;
import unnamed.TosUrlBundle;

/**
 * Builds the texts with links used on the pay forms (terms to agree to, notices) and checks
 * input fields for text.
 */
public final class TextContentsUtil
{
    private TextContentsUtil()
    {
    }

    /** Whether the field holds anything besides white space. */
    public static boolean hasText(TextView field)
    {
        return field != null && field.getText() != null && field.getText().toString().trim().length() > 0;
    }

    /** label as a link to url in the given colour ("#rrggbb"). */
    public static CharSequence createLinkText(Context context, String label, String url, String color)
    {
        SpannableStringBuilder text = new SpannableStringBuilder(label != null ? label : "");
        if (!TextUtils.isEmpty(url)) {
            text.setSpan(new URLSpan(url), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(color)) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * The bundle's prefix text followed by a link for each of its pages, found by key in
     * helpInfos; pages not in the map are left out. lineSpacing is added between lines.
     */
    public static void setAgreementText(TextView view, int lineSpacing, TosUrlBundle bundle, Map<String, AuthHelpInfo> helpInfos)
    {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.prefixText)) {
                text.append(bundle.prefixText);
            }
            if (bundle.urls != null && helpInfos != null) {
                boolean first = true;
                for (String key : bundle.urls) {
                    AuthHelpInfo info = helpInfos.get(key);
                    if (info == null) {
                        continue;
                    }
                    if (!first && !TextUtils.isEmpty(info.labelJoin)) {
                        text.append(info.labelJoin);
                    } else if (text.length() > 0) {
                        text.append(' ');
                    }
                    first = false;
                    String label = !TextUtils.isEmpty(info.label) ? info.label : info.pageTitle;
                    int start = text.length();
                    text.append(label != null ? label : info.url);
                    if (!TextUtils.isEmpty(info.url)) {
                        text.setSpan(new URLSpan(info.url), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        view.setText(text);
        view.setLineSpacing(lineSpacing, 1.0f);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setNoticeText(TextView view, int lineSpacing, TosUrlBundle bundle, Map<String, AuthHelpInfo> links)
    {
        setAgreementText(view, lineSpacing, bundle, links);
    }
}
