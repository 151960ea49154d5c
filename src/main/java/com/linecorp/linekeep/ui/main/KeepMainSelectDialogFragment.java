/*
 * Shows a context menu for one item, chosen by client id, and reports the choice to a
 * ResultListener. newInstance stores request code 2 and the client id in the arguments. onCreate
 * looks the item up in the shared ContentListManager and picks menu entries from its status and
 * content type. A click returns the request code, the entry's menu id and an Intent carrying the
 * client id, which getClientId reads back, then dismisses.
 */
package com.linecorp.linekeep.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.linecorp.linekeep.ui.KeepCommonDialogFragment;
import com.linecorp.linekeep.ui.ResultListener;
import com.linecorp.linekeep.enums.ColorType;
import com.linecorp.linekeep.enums.ContentStatus;
import com.linecorp.linekeep.model.KeepContent;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.ui.ContentListManager;

import java.util.ArrayList;

import unnamed.ResourceIds;
import unnamed.LayoutIds2;
import unnamed.ResourceIds2;

public class KeepMainSelectDialogFragment extends KeepCommonDialogFragment implements AdapterView.OnItemClickListener {
    ArrayList<SelectPopupItem> items;
    SelectPopupAdapter adapter;
    /**
     * Stays -1 until onCreate reads the request code from the arguments.
     */
    private int requestCode = -1;
    private String clientId = null;
    ListView listView = null;
    private ResultListener listener = null;

    public static KeepMainSelectDialogFragment newInstance(String clientId) {
        KeepMainSelectDialogFragment fragment = new KeepMainSelectDialogFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_REQUEST_CODE", 2);
        args.putString("ARG_CLIENTID", clientId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the client id back from the Intent that onItemClick builds, using the same extra key.
     */
    public static String getClientId(Intent intent) {
        return intent.getStringExtra("ARG_CLIENTID");
    }

    /**
     * The listener lives only in a field. If the dialog is rebuilt from saved state, it is null
     * and a click only dismisses.
     */
    public final void show(android.support.v4.app.FragmentManager fm, ResultListener listener) {
        this.listener = listener;
        show(fm, "KeepMainSelectDialogFragment");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(17170445);
        // The status bar color is changed only from API 21 up.
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(getResources().getColor(ColorType.TEXT.colorRes));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestCode = getArguments().getInt("ARG_REQUEST_CODE");
        this.clientId = getArguments().getString("ARG_CLIENTID");
        // The item is dereferenced without a check, so the client id must resolve to content in
        // the manager.
        KeepContent item = ServiceLocator.getInstance().getService(ContentListManager.class).getKeepContent(this.clientId);
        this.items = new ArrayList<>();
        // A failed item offers only retry (7) and delete (3), whatever its content type.
        if (item.getStatus() == ContentStatus.FAILED) {
            this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_list_context_retry), 7));
            this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_list_context_delete), 3));
        } else {
            switch (item.getContentType()) {
                case TEXT:
                case TEXT_WITH_URL:
                    this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_list_context_open), 1));
                    this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_list_context_edit), 2));
                    this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_list_context_delete), 3));
                    // Text items offer sharing (4) only when they have succeeded and their text is
                    // non-empty.
                    if (item.getStatus() == ContentStatus.SUCCEEDED && !item.getText().toString().isEmpty()) {
                        this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_list_more_share_to_chatroom), 4));
                    }
                    break;
                default:
                    // Succeeded non-text items get open, id 6, delete and share. Items in any
                    // other non-failed status get only open and delete.
                    if (item.getStatus() == ContentStatus.SUCCEEDED) {
                        this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_list_context_open), 1));
                        this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_text_write_action), 6));
                        this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_list_context_delete), 3));
                        this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_list_more_share_to_chatroom), 4));
                        break;
                    }
                    this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_list_context_open), 1));
                    this.items.add(new SelectPopupItem(this, getString(ResourceIds2.keep_list_context_delete), 3));
                    break;
            }
        }
        this.adapter = new SelectPopupAdapter(this, getActivity(), this.items);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds2.keep_fragment_popup_dialog, container, false);
        this.listView = (ListView) view.findViewById(ResourceIds.keep_popup_listview);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The feature is requested right after the dialog is created, before any content is set,
        // which a window feature request needs.
        dialog.getWindow().requestFeature(1);
        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (this.listener != null) {
            Intent intent = new Intent();
            // The client id is added to the result so the receiver can tell which item the menu
            // was about.
            intent.putExtra("ARG_CLIENTID", this.clientId);
            this.listener.onResult(this.requestCode, this.items.get(position).menuId, intent);
        }
        dismiss();
    }
}
