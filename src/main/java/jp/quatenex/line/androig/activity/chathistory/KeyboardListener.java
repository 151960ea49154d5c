package jp.quatenex.line.androig.activity.chathistory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.Contact2;

/**
 * Adapter of the chat's horizontal contact strip: one profile picture per contact, carrying the
 * contact's mid as its tag. New contacts are stored by setContacts and shown only once
 * refreshData runs; a tap goes to the view's click listener.
 */
final class KeyboardListener extends RecyclerView.Adapter<KeyboardListener.ContactHolder>
{
    final ChatHistoryContactListView view;
    View.OnClickListener clickListener;
    private List<Contact2> pendingContacts = new ArrayList<Contact2>();
    private final List<Contact2> contacts = new ArrayList<Contact2>();

    KeyboardListener(ChatHistoryContactListView view)
    {
        this.view = view;
    }

    /** Kept until refreshData; null counts as no contacts. */
    final void setContacts(List<Contact2> items)
    {
        pendingContacts = items != null ? new ArrayList<Contact2>(items) : new ArrayList<Contact2>();
    }

    final void refreshData()
    {
        contacts.clear();
        contacts.addAll(pendingContacts);
        notifyDataSetChanged();
    }

    /** Binds the shown contacts again, for example after a profile picture changed. */
    final void reload()
    {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount()
    {
        return contacts.size();
    }

    @Override
    public final ContactHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        int size = parent.getResources().getDimensionPixelSize(R.dimen.chathistory_contact_height);
        ThumbImageView thumbnail = new ThumbImageView(parent.getContext());
        thumbnail.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ContactHolder(thumbnail);
    }

    @Override
    public final void onBindViewHolder(ContactHolder holder, int position)
    {
        Contact2 contact = contacts.get(position);
        holder.thumbnail.setProfileImage(contact.getMid(), ThumbType.FRIEND_LIST);
        holder.thumbnail.setTag(contact.getMid());
        holder.thumbnail.setContentDescription(contact.getDisplayName());
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (clickListener != null)
                {
                    clickListener.onClick(v);
                }
            }
        });
    }

    static final class ContactHolder extends RecyclerView.ViewHolder
    {
        final ThumbImageView thumbnail;

        ContactHolder(ThumbImageView thumbnail)
        {
            super(thumbnail);
            this.thumbnail = thumbnail;
        }
    }
}
