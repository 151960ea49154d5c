/*
 * Fixed list row that inflates the message-collection error layout into itself and cannot be
 * clicked; SearchResultAdapter sets its text during binding.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class MessageCollectionErrorView extends LinearLayout
{

    public MessageCollectionErrorView(Context context)
    {
        super(context);
        ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(2130903937, this, true);
        setClickable(false);
    }
}
