/*
 * Fills the mention suggestion dropdown from a contacts cursor, showing each row's name with the
 * part that matches the current mention query colored by one shared span. It reads that query
 * through UserRecallEditText.getMentionQuery, so getCount reports no rows while no mention is
 * active. The rows come from the filter query provider that the edit text attaches. The first row
 * inflated inside a ListView also restyles that list once.
 */
package jp.quatenex.myhome.android.activity.userrecall;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.ImageBinder;

import unnamed.DisplayUtils;
import unnamed.StringUtils;

/**
 * 리콜 리스트에 표시되는 adapter
 */
public final class UserRecallAdapter extends SimpleCursorAdapter
{
    UserRecallEditText editText;

    /**
     * Built once in the constructor and set on the text of every bound row.
     */
    ForegroundColorSpan highlightSpan;

    /**
     * Set after the first ListView parent is styled, so later newView calls skip the styling.
     */
    boolean listStyled;
    /**
     * Null unless setOnImageRequestListener on the edit text supplies one; bindView then asks it
     * to bind the row image by mid.
     */
    ImageBinder imageRequestListener;

    public UserRecallAdapter(Context context, UserRecallEditText editText)
    {
        super(context, R.layout.user_recall_item, null, new String[] { "name" }, new int[] { 2131693691 }, 0);
        this.editText = editText;

        // The resource color is the fallback; a TEXT_COLOR entry in the theme map overrides it
        // when present.
        int highlightColor = context.getResources().getColor(2131624485);
        Map<ThemeItemType,Integer> colorOfHighlight = ThemeManager.getInstance().getColorMap(ThemeElement.TIMELINE_USERRECALL, 2131693691);

        if(colorOfHighlight != null)
        {
            if(colorOfHighlight.containsKey(ThemeItemType.TEXT_COLOR))
            {
                highlightColor = colorOfHighlight.get(ThemeItemType.TEXT_COLOR);
            }
        }

        this.highlightSpan = new ForegroundColorSpan(highlightColor);
    }

    /**
     * Reads the "_id" column, which the edit text's projection aliases from m_id; a null cursor
     * gives null.
     */
    static String getMid(Cursor cursor)
    {
        return cursor == null ? null : cursor.getString(cursor.getColumnIndex("_id"));
    }

    static String getName(Cursor cursor)
    {
        return cursor == null ? null : cursor.getString(cursor.getColumnIndex("name"));
    }

    @Override
    public final int getCount()
    {
        // With no mention query the dropdown shows nothing, even if the cursor still holds rows
        // from an earlier query.
        return StringUtils.isEmpty(this.editText.getMentionQuery()) ? 0 : super.getCount();
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        // Runs once per adapter: the dropdown list loses its dividers and fading edge, gets 8dp
        // vertical padding, and is measured with unspecified specs.
        if (!this.listStyled && parent instanceof ListView)
        {
            this.listStyled = true;
            ListView listView = (ListView)parent;
            listView.setDivider(null);
            listView.setDividerHeight(0);
            listView.setVerticalFadingEdgeEnabled(false);
            listView.setPadding(0, DisplayUtils.dp(8.0F), 0, DisplayUtils.dp(8.0F));
            listView.measure(
                    View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED));
        }
        return super.newView(context, cursor, parent);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor)
    {
        TextView tv = (TextView)view.findViewById(2131693691);
        String name = getName(cursor);
        tv.setText(name);

        Spannable span = (Spannable)tv.getText();
        String keyword = this.editText.getMentionQuery();
        if (keyword != null)
        {
            int start = -1;
            // Case-insensitive search for the first position of keyword in name; the loop stops
            // once start is set. Example: name "Alice" and keyword "LI" match at i 1, giving start
            // 1 and end 3. A keyword longer than the name skips the loop and leaves start at -1.
            for (int i = 0; start < 0 && i + keyword.length() <= name.length(); i++)
            {
                if (name.regionMatches(true, i, keyword, 0, keyword.length()))
                {
                    start = i;
                }
            }
            int end = start + keyword.length();

            // Highlighting and image binding happen only when the keyword was found; otherwise the
            // row keeps the plain name set above.
            if (start != -1 && end != -1)
            {
                span.setSpan(this.highlightSpan, start, end, 33);
                tv.setText(span);

                if (this.imageRequestListener != null)
                {
                    ImageView iv = (ImageView)view.findViewById(2131693690);
                    String mid = getMid(cursor);
                    // 프로필 이미지 경로는 읽기만 하고 사용하지 않는다
                    if (cursor != null)
                    {
                        cursor.getString(cursor.getColumnIndex("picture_path"));
                    }
                    this.imageRequestListener.bindImage(iv, mid);
                }
            }
        }
    }

    @Override
    public final CharSequence convertToString(Cursor cursor)
    {
        return getName(cursor);
    }

}
