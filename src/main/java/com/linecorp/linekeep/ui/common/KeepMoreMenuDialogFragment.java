/*
 * show stores the listener and shows the dialog under the subclass's simple name. onCreateDialog
 * drops the title, onCreateView inflates the popup list and binds menuAdapter, and onStart clears
 * the window background. onItemClick reads menuItems by the clicked position, so menuItems and
 * menuAdapter must hold the same entries in the same order.
 */
package com.linecorp.linekeep.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.linecorp.linekeep.enums.ColorType;
import com.linecorp.linekeep.ui.KeepCommonDialogFragment;
import com.linecorp.linekeep.ui.ResultListener;

import java.util.ArrayList;

import unnamed.LayoutIds2;
import unnamed.ResourceIds;

/**
 * Popup list of more-menu entries. A subclass fills requestCode, menuItems and menuAdapter in
 * onCreate; the tag of a picked entry goes back to the listener passed to show, with the request
 * code.
 */
public abstract class KeepMoreMenuDialogFragment extends KeepCommonDialogFragment implements AdapterView.OnItemClickListener
{
    /**
     * -1 until a subclass sets it; passed unchanged to the listener.
     */
    protected int requestCode = -1;
    protected ArrayList<MoreMenuItem> menuItems;
    protected MoreMenuAdapter menuAdapter;
    ListView listView;
    private ResultListener listener;

    public final void show(FragmentManager fm, ResultListener listener)
    {
        // Held only here: a dialog recreated without show has no listener, and a pick only
        // dismisses it.
        this.listener = listener;
        // The fragment tag is the subclass's simple name.
        show(fm, getClass().getSimpleName());
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The status bar colour is set only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(getResources().getColor(ColorType.TEXT.colorRes));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(LayoutIds2.keep_fragment_popup_dialog, container, false);
        listView = (ListView) view.findViewById(ResourceIds.keep_popup_listview);
        // menuAdapter must already be set by the subclass when the view is created; it is bound
        // only here.
        listView.setAdapter(menuAdapter);
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the dialog gets its content, so it is
        // done right after creation.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        MoreMenuItem item = menuItems.get(position);
        // A disabled entry is ignored and the dialog stays open.
        if (!item.enabled) {
            return;
        }
        if (listener != null) {
            // item.tag goes as the menu id, with an empty Intent as data.
            listener.onResult(requestCode, item.tag, new Intent());
        }
        // The dialog is dismissed after the listener call, whether or not a listener was set.
        dismiss();
    }
}
