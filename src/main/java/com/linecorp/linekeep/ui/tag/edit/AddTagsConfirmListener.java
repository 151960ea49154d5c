package com.linecorp.linekeep.ui.tag.edit;

import android.content.DialogInterface;

import com.linecorp.linekeep.dto.KeepTagDTO;

import java.util.ArrayList;

/**
 * Some contents reached the tag limit: OK still returns the tags that could be added.
 */
final class AddTagsConfirmListener implements DialogInterface.OnClickListener
{
    final KeepEditTagActivity activity;
    final ArrayList<KeepTagDTO> tags;

    AddTagsConfirmListener(KeepEditTagActivity activity, ArrayList<KeepTagDTO> tags)
    {
        this.activity = activity;
        this.tags = tags;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.finishWithTags(tags);
    }
}
