/*
 * Puts a help icon after a text view's label and makes the view open the help page when tapped.
 */
package jp.quatenex.line.androig.activity.coin;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

public final class HelpIconDecorator
{
  public static void appendHelpIcon(TextView textView)
  {
    Context context = textView.getContext();

    // the trailing character is replaced by the help icon
    String html = textView.getText() + " ?";
    SpannableStringBuilder ssb = new SpannableStringBuilder(Html.fromHtml(html));

    ImageSpan imageSpan = new ImageSpan(context, 2130840521, 0);

    int last = ssb.length();

    // Example: "Coins" becomes "Coins ?", length 7, so the span covers index 6 to 7, the "?".
    ssb.setSpan(imageSpan, last - 1, last, 18);
    textView.setText(ssb, TextView.BufferType.SPANNABLE);

    textView.setOnClickListener(new HelpLinkListener(context));
  }
}
