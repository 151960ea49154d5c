/*
 * Shows a plain list dialog of six add options and reports the chosen one to a ResultListener.
 * newInstance stores request code 1 in the arguments, and onCreate reads it back and builds the
 * item list and adapter. onCreateView binds that adapter to the list view. A click calls the
 * listener with the request code, the item's id and an empty Intent, then dismisses.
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

import java.util.ArrayList;

import unnamed.DrawableIds;
import unnamed.ResourceIds;
import unnamed.LayoutIds2;
import unnamed.ResourceIds2;

public class KeepMainAddDialogFragment extends KeepCommonDialogFragment implements AdapterView.OnItemClickListener {
    ArrayList<AddPopupItem> items;
    AddPopupAdapter adapter;
    /**
     * Stays -1 until onCreate reads the request code from the arguments.
     */
    private int requestCode = -1;
    ListView listView = null;
    private ResultListener listener = null;

    public static KeepMainAddDialogFragment newInstance() {
        KeepMainAddDialogFragment fragment = new KeepMainAddDialogFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_REQUEST_CODE", 1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is kept only in a field, not in the arguments. If the dialog is shown with the
     * inherited show(fm, tag) alone, or rebuilt from saved state, the listener is null and a click
     * only dismisses.
     */
    public final void show(android.support.v4.app.FragmentManager fm, ResultListener listener) {
        this.listener = listener;
        show(fm, "KeepMainAddDialogFragment");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(17170445);
        // The status bar color is set only from API 21 up; below that only the background drawable
        // is set.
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
        this.items = new ArrayList<>();
        // Ids 1 to 6 follow list order, and these ids are what onItemClick reports.
        this.items.add(new AddPopupItem(this, getString(ResourceIds2.keep_upload_text), DrawableIds.ke_popup_icon_text, 1));
        this.items.add(new AddPopupItem(this, getString(ResourceIds2.keep_upload_Photo), DrawableIds.ke_popup_icon_photo, 2));
        this.items.add(new AddPopupItem(this, getString(ResourceIds2.keep_take_a_photo), DrawableIds.ke_popup_icon_camera, 3));
        this.items.add(new AddPopupItem(this, getString(ResourceIds2.keep_upload_video), DrawableIds.ke_popup_icon_video02, 4));
        this.items.add(new AddPopupItem(this, getString(ResourceIds2.keep_take_a_video), DrawableIds.ke_popup_icon_video01, 5));
        this.items.add(new AddPopupItem(this, getString(ResourceIds2.keep_upload_file), DrawableIds.ke_popup_icon_file, 6));
        this.adapter = new AddPopupAdapter(this, getActivity(), this.items);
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
        // A window feature must be requested before the dialog's content is set, so it is done
        // right after the dialog is created.
        dialog.getWindow().requestFeature(1);
        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (this.listener != null) {
            // position indexes the same list the adapter displays, so it maps straight to the
            // clicked item's id.
            this.listener.onResult(this.requestCode, this.items.get(position).itemId, new Intent());
        }
        dismiss();
    }
}
