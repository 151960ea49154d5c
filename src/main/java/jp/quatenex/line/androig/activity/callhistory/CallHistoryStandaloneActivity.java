/*
 * Builds the call tab's view in code: a vertical layout with a row of five equal-width buttons
 * above the history list, wrapped in a relative layout so the tooltip controller can place its
 * tooltip over the content. The history is refreshed through showHistory from two entry points,
 * onResume when the tab is already visible and onVisibilityChanged when the tab becomes visible
 * while resumed, so each covers the case the other misses. historyView and toolTipController are
 * assigned only in onCreateView, so the lifecycle methods rely on it having run first.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.activity.main.BaseMainTabFragment;
import jp.quatenex.line.androig.activity.main.MainActivity;

import unnamed.CallHistoryHelper;

/**
 * The call tab of the main screen: the call history list, buttons for contacts, paid calls,
 * reload, a section toggle and an options menu, and a one-time tooltip over the paid call button.
 */
public class CallHistoryStandaloneActivity extends BaseMainTabFragment
{
    CallHistoryListView historyView;
    ToolTipController toolTipController;
    boolean toggleState;
    private final ToggleListener toggleListener = new CallHistoryToggleListener(this);

    /** Stores the new section state and redraws the rows with it. */
    static void setToggleState(CallHistoryStandaloneActivity activity, boolean state)
    {
        // The field is written first so the state is kept even when there is no list yet.
        activity.toggleState = state;
        // Before onCreateView has built the list, only the field is stored.
        if(activity.historyView != null)
            activity.historyView.setListState(state);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Context context = inflater.getContext();
        RelativeLayout root = new RelativeLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        // Buttons are added left to right in this order, so the row reads Contacts, Call, Reload,
        // Details, then the options button.
        buttons.addView(newButton(context, "Contacts", new OpenContactsClickListener(this, context)));
        buttons.addView(newButton(context, "Call", new OpenPaidCallClickListener(this, context)));
        buttons.addView(newButton(context, "Reload", new ActivityButtonClickListener(this)));
        buttons.addView(newButton(context, "Details", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The current state is handed over as it is, not flipped; what the new state
                // becomes is left to the listener.
                toggleListener.onToggle(toggleState);
            }
        }));
        buttons.addView(newButton(context, "\u22ee", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showOptions();
            }
        }));
        content.addView(buttons);
        historyView = new CallHistoryListView(context);
        // A height of 0 with weight 1 makes the list take all the height left below the button
        // row.
        content.addView(historyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F));
        root.addView(content, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The controller gets the relative root rather than the vertical content, so a tooltip can
        // be layered over the buttons and list.
        toolTipController = new ToolTipController(root);
        return root;
    }

    private static Button newButton(Context context, String text, View.OnClickListener listener)
    {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        // The five share the row's width, so each fits on a narrow screen.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
        return button;
    }

    /** The options list; its first entry asks to confirm (see OptionsDialogItemClickListener). */
    private void showOptions()
    {
        // Uses the hosting activity rather than the inflater's context, so the dialog's window
        // belongs to that activity.
        Context context = getActivity();
        ListView list = new ListView(context);
        // The adapter holds a single entry, so every click reaches the item listener with position
        // 0.
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new String[] { getString(2131166022) }));
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(list).create();
        final OptionsDialogItemClickListener itemListener = new OptionsDialogItemClickListener(this, context);
        list.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id)
            {
                // The list closes before the item is handled, so whatever the handler opens does
                // not sit on top of it.
                dialog.dismiss();
                itemListener.onItemClick(parent, view, position, id);
            }
        });
        dialog.show();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A resume while another tab is showing skips the reload; onVisibilityChanged does it once
        // this tab appears.
        if(tabVisible)
            showHistory();
    }

    @Override
    public void onVisibilityChanged(boolean visible)
    {
        // Visibility can change while the fragment is paused; the reload then waits for onResume.
        if(visible && isResumed())
            showHistory();
    }

    /** The tab on screen: its calls are seen (the tab's badge goes) and the list is read again. */
    private void showHistory()
    {
        CallHistoryHelper.clearBadgeCount();
        MainActivity.updateCallTabBadge();
        historyView.reload();
        toolTipController.showTooltip(false);
    }
}
