package com.linecorp.linekeep.ui.detail;

import android.view.View;
import android.view.ViewGroup;

import com.linecorp.linekeep.dto.KeepTagDTO;
import com.linecorp.linekeep.enums.TargetType;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.widget.TagClickListener;
import com.linecorp.linekeep.widget.TagView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a content's text tags in the tag area of a detail screen. The area stays hidden while the
 * content has no tags; a tap on a tag goes to the tag click listener.
 */
public final class TagLayoutController
{
    private final ViewGroup layout;
    private final TagView tagView;
    private String clientId;
    private final List<String> tags = new ArrayList<String>();

    public TagLayoutController(ViewGroup layout)
    {
        this.layout = layout;
        this.tagView = findTagView(layout);
        tagView.setEndEllipsize(true);
        layout.setVisibility(View.GONE);
    }

    /** The tag view inside the layout, or a new one added to it when the layout has none. */
    private static TagView findTagView(ViewGroup layout)
    {
        TagView found = searchTagView(layout);
        if (found == null) {
            found = new TagView(layout.getContext());
            layout.addView(found, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return found;
    }

    private static TagView searchTagView(ViewGroup group)
    {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TagView) {
                return (TagView) child;
            }
            if (child instanceof ViewGroup) {
                TagView found = searchTagView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Remembers the content and shows its tags. */
    public void setClientId(String clientId)
    {
        loadTags(clientId);
    }

    /** Reads the content's text tags from the content list and shows them. */
    public void loadTags(String clientId)
    {
        this.clientId = clientId;
        tags.clear();
        if (clientId != null) {
            List<KeepTagDTO> all = ServiceLocator.getInstance().getService(ContentListManager.class).getTags(clientId);
            if (all != null) {
                for (KeepTagDTO tag : all) {
                    if (tag.getTagType() == TargetType.TAG_TEXT && tag.getTag() != null && !tag.getTag().isEmpty()) {
                        tags.add(tag.getTag());
                    }
                }
            }
        }
        tagView.setTextByTagList(tags);
        layout.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public String getClientId()
    {
        return clientId;
    }

    public boolean hasTags()
    {
        return !tags.isEmpty();
    }

    /** The tag area is on screen with at least one tag. */
    public boolean isShowing()
    {
        return hasTags() && layout.getVisibility() == View.VISIBLE;
    }

    /** Lays the tags out again, such as after the screen turned. */
    public void relayout()
    {
        tagView.setTextByTagList(tags);
        tagView.requestLayout();
        layout.requestLayout();
    }

    public void setOnTagClickListener(TagClickListener listener)
    {
        tagView.setOnTagClickListener(listener);
    }

    public void setTagClickListener(TagClickListener listener)
    {
        setOnTagClickListener(listener);
    }
}
