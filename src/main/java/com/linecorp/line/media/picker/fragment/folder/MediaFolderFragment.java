package com.linecorp.line.media.picker.fragment.folder;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.linecorp.line.media.picker.PickerComponents;
import com.linecorp.line.media.picker.PickerListener;

import java.util.List;

import unnamed.AlbumListCallback;
import unnamed.BucketInfo;

/**
 * The folder list of the media picker, opened from the picker header: one row per folder with
 * its item count (the first row is all media). Choosing a row shows that folder's media.
 */
public class MediaFolderFragment extends Fragment implements AlbumListCallback, AdapterView.OnItemClickListener
{
    private PickerListener listController;
    private ArrayAdapter<BucketInfo> adapter;
    private ListView listView;

    public static MediaFolderFragment newInstance()
    {
        return new MediaFolderFragment();
    }

    @Override
    public void onAttach(Context context)
    {
        if (!(context instanceof PickerComponents))
        {
            throw new IllegalArgumentException("Activity has to implement PickerComponents");
        }
        listController = ((PickerComponents) context).getListController();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<BucketInfo>(inflater.getContext(), android.R.layout.simple_list_item_1)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                TextView row = (TextView) super.getView(position, convertView, parent);
                BucketInfo bucket = getItem(position);
                row.setText(bucket.displayName + " (" + bucket.count + ")");
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        listController.setDataObserver(this);
    }

    @Override
    public void onAlbumsLoaded(List<BucketInfo> list)
    {
        if (adapter == null)
        {
            return;
        }
        adapter.setNotifyOnChange(false);
        adapter.clear();
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAlbumsCleared()
    {
        if (adapter != null)
        {
            adapter.clear();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        listController.setDataSource(adapter.getItem(position));
    }

    /** The contents of a folder were shown: the counts are read again, as media may have changed. */
    public final void onContentsLoaded()
    {
        if (listController != null && adapter != null)
        {
            listController.setDataObserver(this);
        }
    }
}
