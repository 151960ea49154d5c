/*
 * A checkable row that shows one report reason, remembers its index in the list and can show or
 * hide a bottom divider.
 */
package jp.quatenex.line.androig.activity.report;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

public class ReportSpammerRowView extends LinearLayout
{
    private final CheckBox checkBox;
    private final int position;

    public ReportSpammerRowView(Context context, String text, int position, boolean showLine)
    {
        super(context);

        // Passing this as the root attaches the inflated layout as children of this row, so the
        // lookups below find views inside it.
        final View rootView = inflate(context, R.layout.report_spammer_row, this);
        checkBox = (CheckBox)rootView.findViewById(R.id.report_spammer_row_checkbox);
        final TextView textView = (TextView)rootView.findViewById(R.id.report_spammer_row_text);
        textView.setText(text);
        // Fixed at construction; the click listener reads it to set selectedIndex.
        this.position = position;

        View line = findViewById(R.id.bottom_line);
        // GONE also removes the divider's space, not just its drawing.
        line.setVisibility(showLine ? View.VISIBLE : View.GONE);
    }

    public void setChecked(boolean checked)
    {
        checkBox.setChecked(checked);
    }

    public final int getPosition()
    {
        return position;
    }
}
