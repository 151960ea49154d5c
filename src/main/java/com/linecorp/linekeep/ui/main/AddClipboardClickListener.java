/*
 * On click, non-empty clipboard text from the activity becomes one TEXT item in a new content from
 * the KEEP source, which is handed to activity.contentBO. The clipboard offer is hidden whether or
 * not anything was added.
 */
package com.linecorp.linekeep.ui.main;

import android.text.TextUtils;
import android.view.View;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.KeepEntrySource;

import java.util.Collections;

/**
 * The keep button of the clipboard offer: keeps the copied text as a new text content and hides
 * the offer.
 */
final class AddClipboardClickListener implements View.OnClickListener
{
    final KeepMainActivity activity;

    AddClipboardClickListener(KeepMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        String text = activity.clipboardText;
        // Null or empty text adds nothing, yet the offer below is still hidden.
        if (!TextUtils.isEmpty(text))
        {
            KeepContentDTO content = new KeepContentDTO();
            content.getSource().setType(KeepEntrySource.KEEP);
            KeepContentItemDTO item = KeepContentItemDTO.createDto(ContentType.TEXT);
            item.setText(text);
            // Byte size in the default charset, UTF-8 on Android.
            item.setSize(text.getBytes().length);
            content.addItem(item);
            content.recalculateTotalSize();
            activity.contentBO.addContents(Collections.singleton(content));
        }
        KeepMainActivity.hideClipboard(activity);
    }
}
