/*
 * Shows a bottom-anchored dialog that lists label and value rows of details for one saved content
 * entry, looked up by client id. onCreate fetches the entry from the ContentListManager found
 * through the ServiceLocator, picks the rows by content type and wraps them in a
 * DetailInfoAdapter. onCreateView binds that adapter to the list, and onStart sizes the window to
 * the height the adapter reports. The later steps rely on the lifecycle order onCreate,
 * onCreateView, onActivityCreated, onStart, because the adapter must exist before any view work.
 */
package com.linecorp.linekeep.ui.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ListView;

import com.linecorp.linekeep.model.KeepContent;
import com.linecorp.linekeep.enums.KeepEntrySource;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.ui.KeepCommonDialogFragment;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.ViewIds;

public class KeepDetailInfoDialogFragment extends KeepCommonDialogFragment
{
    /**
     * Null until onCreateView finds the list in the inflated layout.
     */
    ListView listView = null;

    /**
     * Built in onCreate and read again in onCreateView and onStart, so both of those need onCreate
     * to have run first.
     */
    DetailInfoAdapter adapter;

    /**
     * Use this factory instead of the constructor. The client id travels in the arguments bundle,
     * which the framework keeps when it recreates the fragment, and onCreate reads it back under
     * the same key.
     */
    public static KeepDetailInfoDialogFragment newInstance(String clientId)
    {
        KeepDetailInfoDialogFragment dialog = new KeepDetailInfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_CLIENT_ID", clientId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // Expects the arguments that newInstance sets; the key here must match the one written
        // there.
        final String clientId = args.getString("ARG_CLIENT_ID");

        final ContentListManager cm = ServiceLocator.getInstance().get(ContentListManager.class);
        // The entry is read once here, so the rows reflect its state when the dialog is created
        // and are not rebuilt later.
        final KeepContent content = cm.getKeepContent(clientId);

        ArrayList<DetailInfoItem> items = new ArrayList<DetailInfoItem>();
        // Each branch adds rows in display order and adds optional rows only when their value is
        // present. For example, an audio entry with expiry time 0 and play time 0 gets time added,
        // size and sender, plus a chat room row when it has a chat room name.
        switch (content.getContentType())
        {
            // Text entries are the only ones that show a modified time, and it comes before the
            // time added.
            case TEXT:
            case TEXT_WITH_URL:
                DetailInfoItem timeModifiedItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_timemodified), content.getModifiedTimeText());
                items.add(timeModifiedItem);
                
                DetailInfoItem timeAddedItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_timeadded), content.getCreatedTimeText());
                items.add(timeAddedItem);
                
                // An expiry time of zero or less leaves the row out, so no empty date is shown.
                if (content.getExpiryTime() > 0)
                {
                    DetailInfoItem expiredDateItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_expireddate), content.getExpiryDateText());
                    items.add(expiredDateItem);
                }
                
                DetailInfoItem sizeItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_size), content.getSizeText());
                items.add(sizeItem);

                DetailInfoItem senderItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_sender), content.getSenderName().toString());
                items.add(senderItem);
                
                // TextUtils.isEmpty treats both null and empty as missing, so the chat room row
                // appears only for a named room.
                if (!TextUtils.isEmpty(content.getChatRoomName()))
                {
                    DetailInfoItem chatroomItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_chatroom), content.getChatRoomName().toString());
                    items.add(chatroomItem);
                }
                break;

            case AUDIO:
                // Time added
                DetailInfoItem timeAddedItem1 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_timeadded), content.getCreatedTimeText());
                items.add(timeAddedItem1);
                // Expiry date
                if (content.getExpiryTime() > 0)
                {
                    DetailInfoItem expiredDateItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_expireddate), content.getExpiryDateText());
                    items.add(expiredDateItem);
                }
                // Size
                DetailInfoItem sizeItem1 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_size), content.getSizeText());
                items.add(sizeItem1);
                // Play time
                if (content.getPlayTime() > 0)
                {
                    DetailInfoItem timeTakenItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_playtime), content.getPlayTimeText());
                    items.add(timeTakenItem);
                }
                // Sender
                DetailInfoItem senderItem1 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_sender), content.getSenderName().toString());
                items.add(senderItem1);

                if (!TextUtils.isEmpty(content.getChatRoomName()))
                {
                    DetailInfoItem chatroomItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_chatroom), content.getChatRoomName().toString());
                    items.add(chatroomItem);
                }
                break;

            // Video adds a resolution row between play time and sender; an empty resolution text
            // counts as absent.
            case VIDEO:
                // Time added
                DetailInfoItem timeAddedItem2 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_timeadded), content.getCreatedTimeText());
                items.add(timeAddedItem2);
                // Expiry date
                if (content.getExpiryTime() > 0)
                {
                    DetailInfoItem expiredDateItem2 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_expireddate), content.getExpiryDateText());
                    items.add(expiredDateItem2);
                }
                // Size
                DetailInfoItem sizeItem2 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_size), content.getSizeText());
                items.add(sizeItem2);
                // Play time
                if (content.getPlayTime() > 0)
                {
                    DetailInfoItem timeTakenItem2 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_playtime), content.getPlayTimeText());
                    items.add(timeTakenItem2);
                }
                // Resolution
                if (content.getResolutionText().length() > 0)
                {
                    DetailInfoItem resolutionItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_resolution), content.getResolutionText());
                    items.add(resolutionItem);
                }
                // Sender
                DetailInfoItem senderItem2 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_sender), content.getSenderName().toString());
                items.add(senderItem2);
                
                if (!TextUtils.isEmpty(content.getChatRoomName()))
                {
                    DetailInfoItem chatroomItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_chatroom), content.getChatRoomName().toString());
                    items.add(chatroomItem);
                }
                break;

            // Images show the time taken after the time added, formatted by
            // KeepUiUtils.formatDateTime from the raw value. As with expiry, a value of zero or
            // less leaves the row out.
            case IMAGE:
                DetailInfoItem timeAddedItem4 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_timeadded), content.getCreatedTimeText());
                items.add(timeAddedItem4);
                
                if (content.getTakenTime() > 0)
                {
                    DetailInfoItem timeTakenItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_timetaken), KeepUiUtils.formatDateTime(content.getTakenTime()));
                    items.add(timeTakenItem);
                }
                if (content.getExpiryTime() > 0)
                {
                    DetailInfoItem expiredDateItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_expireddate), content.getExpiryDateText());
                    items.add(expiredDateItem);
                }
                
                DetailInfoItem sizeItem4 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_size), content.getSizeText());
                items.add(sizeItem4);
                
                // Resolution
                if (content.getResolutionText().length() > 0)
                {
                    DetailInfoItem resolutionItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_resolution), content.getResolutionText());
                    items.add(resolutionItem);
                }
                
                // Sender
                DetailInfoItem senderItem4 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_sender), content.getSenderName().toString());
                items.add(senderItem4);
                
                if (!TextUtils.isEmpty(content.getChatRoomName()))
                {
                    DetailInfoItem chatroomItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_chatroom), content.getChatRoomName().toString());
                    items.add(chatroomItem);
                }
                break;
            // Any other type gets the general rows plus a source row; unlike the typed branches it
            // shows no play time or resolution.
            default:
                // Time added
                DetailInfoItem timeAddedItem5 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_timeadded), content.getCreatedTimeText());
                items.add(timeAddedItem5);
                // Expiry date
                if (content.getExpiryTime() > 0)
                {
                    DetailInfoItem expiredDateItem5 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_expireddate), content.getExpiryDateText());
                    items.add(expiredDateItem5);
                }
                // Size
                DetailInfoItem sizeItem5 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_size), content.getSizeText());
                items.add(sizeItem5);
                // Sender
                DetailInfoItem senderItem5 = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_sender), content.getSenderName().toString());
                items.add(senderItem5);
                // Link Source
                String linkSource = content.getSourceName();
                // The source row is skipped when there is no source name or when the name is one
                // of the TALK, KEEP or UNDEFINED entry sources. NOTE gets a fixed display label,
                // and any other name is shown as it is.
                if (null != linkSource && 
                        !linkSource.equals(KeepEntrySource.TALK.name) &&
                        !linkSource.equals(KeepEntrySource.KEEP.name) &&
                        !linkSource.equals(KeepEntrySource.UNDEFINED.name))
                {
                    if (linkSource.equals(KeepEntrySource.NOTE.name))
                    {
                        DetailInfoItem SourceItem = new DetailInfoItem(this, getString(StringIds.keep_detaileview_info_source), "Chrome memos");
                        items.add(SourceItem);
                    } else
                    {
                        DetailInfoItem SourceItem = new DetailInfoItem(this, getString(StringIds.keep_detaileview_info_source), linkSource);
                        items.add(SourceItem);
                    }
                }
                
                if (!TextUtils.isEmpty(content.getChatRoomName()))
                {
                    DetailInfoItem chatroomItem = new DetailInfoItem(this, getString(StringIds.keep_detailview_info_chatroom), content.getChatRoomName().toString());
                    items.add(chatroomItem);
                }
                break;
        }

        // getActivity is already available in onCreate, so the adapter can be built before the
        // list view exists.
        adapter = new DetailInfoAdapter(this, getActivity(), items);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // Set here, after the dialog has been created, so the window uses the dialog animation
        // style when it appears and when it goes away.
        dialog.getWindow().getAttributes().windowAnimations = StyleIds.KeepDialogAnimation;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Dialog dialog = getDialog();
        // Anchors the window to the bottom edge, centred horizontally.
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // requestFeature must run before content is set on the window. DialogFragment sets the
        // view returned here as the dialog content only after this method returns, so calling it
        // here is early enough.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Inflated without attaching, because the dialog takes the returned view as its content.
        View view = inflater.inflate(LayoutIds.keep_fragment_detail_info_popup_dialog, container, false);

        listView = (ListView) view.findViewById(ViewIds.keep_detail_info_list);
        listView.setAdapter(adapter);

        return view;
    }

    @Override
    public final void onStart()
    {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog can be null when the fragment is not shown as a dialog, and window setup is
        // skipped in that case.
        if (dialog != null)
        {
            int listHeight = adapter.getListHeight();
            // Uses full width and a height equal to what the adapter reports for its rows, so the
            // window fits the list instead of taking a default size.
            dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, listHeight);

            // A transparent window background lets only the inflated layout show, without the
            // default dialog frame.
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
        }
    }
}
