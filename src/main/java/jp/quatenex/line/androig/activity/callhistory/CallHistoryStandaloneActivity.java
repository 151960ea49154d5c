package jp.quatenex.line.androig.activity.callhistory;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.activity.BaseActivity;

import unnamed.CallHistoryHelper;

/**
 * The call history on a screen of its own: the list, buttons for contacts, paid calls, reload,
 * a section toggle and an options menu, and a one-time tooltip over the paid call button.
 */
public class CallHistoryStandaloneActivity extends BaseActivity
{
    CallHistoryListView historyView;
    ToolTipController toolTipController;
    boolean toggleState;
    private final ToggleListener toggleListener = new CallHistoryToggleListener(this);

    /** Stores the new section state and redraws the rows with it. */
    static void setToggleState(CallHistoryStandaloneActivity activity, boolean state)
    {
        activity.toggleState = state;
        if(activity.historyView != null)
            activity.historyView.setListState(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        RelativeLayout root = new RelativeLayout(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(newButton("Contacts", new OpenContactsClickListener(this, this)));
        buttons.addView(newButton("Call", new OpenPaidCallClickListener(this, this)));
        buttons.addView(newButton("Reload", new ActivityButtonClickListener(this)));
        buttons.addView(newButton("Details", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                toggleListener.onToggle(toggleState);
            }
        }));
        buttons.addView(newButton("\u22ee", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showOptions();
            }
        }));
        content.addView(buttons);
        historyView = new CallHistoryListView(this);
        content.addView(historyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F));
        root.addView(content, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        toolTipController = new ToolTipController(root);
    }

    private Button newButton(String text, View.OnClickListener listener)
    {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** The options list; its first entry asks to confirm (see OptionsDialogItemClickListener). */
    private void showOptions()
    {
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[] { getString(2131166022) }));
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(list).create();
        final OptionsDialogItemClickListener itemListener = new OptionsDialogItemClickListener(this, this);
        list.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id)
            {
                dialog.dismiss();
                itemListener.onItemClick(parent, view, position, id);
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        CallHistoryHelper.clearBadgeCount();
        historyView.reload();
        toolTipController.showTooltip(false);
    }
}
