/*
 * Works in two modes, chosen by whether the launch intent carries a client id. Without one, the
 * screen starts empty and saving inserts a new pending content with a fresh random id. With one,
 * LoadTask reads the content in the background and fills the editor; saving then rewrites that
 * content's first item. Loading and saving run on AsyncTasks and pass state through the original
 * and saving fields. The result intent reuses the launch intent's client id key and adds the saved
 * content as a parcelable.
 */
package com.linecorp.linekeep.ui.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.enums.ContentStatus;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.KeepEntrySource;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.UUID;

import unnamed.KeepContentDao;

/**
 * Writes a new text memo or edits the text of a kept one. Saving stores the text locally and
 * returns the content (and its client id) to the caller, which queues the upload.
 */
public class KeepEditTextActivity extends Activity
{
    /**
     * Shared by the launch intent and the result intent, so callers read the saved id with
     * getClientId under the same key.
     */
    static final String EXTRA_CLIENT_ID = "keep_edit_client_id";
    static final String EXTRA_POSITION = "keep_edit_position";
    static final String EXTRA_CONTENT = "keep_edit_content";
    private static final int MENU_SAVE = 1;

    private EditText editText;
    private String clientId;
    /**
     * Null for a new memo, and for an edited one until LoadTask has finished; save() relies on
     * this to refuse saving an edit before it has loaded.
     */
    private KeepContentDTO original;
    /**
     * Set when a SaveTask starts. Further saves are ignored from then on, since the activity
     * finishes when the task ends.
     */
    private boolean saving;

    /** A new memo. */
    public static Intent createIntent(Context context)
    {
        return new Intent(context, KeepEditTextActivity.class);
    }

    /** Edits the kept text with the cursor at position. */
    public static Intent createIntent(Context context, String clientId, int position)
    {
        Intent intent = new Intent(context, KeepEditTextActivity.class);
        intent.putExtra(EXTRA_CLIENT_ID, clientId);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    public static Intent createEditIntent(Context context, String clientId)
    {
        // Position -1 is outside any text, so LoadTask puts the cursor at the end.
        return createIntent(context, clientId, -1);
    }

    public static String getClientId(Intent result)
    {
        return result != null ? result.getStringExtra(EXTRA_CLIENT_ID) : null;
    }

    /** The saved content of a result. */
    public static KeepContentDTO getResultContent(Intent result)
    {
        // Null for a null intent or for one with no content extra.
        return result != null ? (KeepContentDTO) result.getParcelableExtra(EXTRA_CONTENT) : null;
    }

    public static KeepContentDTO createContent(Intent result)
    {
        return getResultContent(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        editText = new EditText(this);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(editText);
        clientId = getIntent().getStringExtra(EXTRA_CLIENT_ID);
        if (clientId != null) {
            // A missing position defaults to -1, which puts the cursor at the end.
            new LoadTask(getIntent().getIntExtra(EXTRA_POSITION, -1)).execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, android.R.string.ok).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == MENU_SAVE) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save()
    {
        String text = editText.getText().toString();
        // an empty memo is not kept
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // one save at a time, and an edited memo only once it has loaded
        if (saving || (clientId != null && original == null)) {
            return;
        }
        // Set before the task starts, so a second tap during the save returns early.
        saving = true;
        new SaveTask(text).execute();
    }

    static ContentType typeOf(String text)
    {
        // A web-address match anywhere in the text counts: "see example.com" gives TEXT_WITH_URL,
        // while "see you" stays TEXT.
        return Patterns.WEB_URL.matcher(text).find() ? ContentType.TEXT_WITH_URL : ContentType.TEXT;
    }

    /** Reads the kept text and puts the cursor where the user tapped. */
    private final class LoadTask extends AsyncTask<Void, Void, KeepContentDTO>
    {
        private final int position;

        LoadTask(int position)
        {
            this.position = position;
        }

        @Override
        protected KeepContentDTO doInBackground(Void... params)
        {
            return ServiceLocator.getInstance().get(KeepContentDao.class).findContent(true, clientId);
        }

        @Override
        protected void onPostExecute(KeepContentDTO content)
        {
            original = content;
            KeepContentItemDTO item = content != null ? content.getFirstItem() : null;
            // A missing content, or one without items, closes the screen with no result set.
            if (item == null) {
                finish();
                return;
            }
            String text = item.getText() != null ? item.getText() : "";
            editText.setText(text);
            // Out-of-range positions fall back to the end. With "hello" (length 5), position 3
            // puts the cursor after "hel", while -1 or 8 put it at 5.
            editText.setSelection(position >= 0 && position <= text.length() ? position : text.length());
        }
    }

    /** Stores the text: a new pending content, or the changed item of the edited one. */
    private final class SaveTask extends AsyncTask<Void, Void, KeepContentDTO>
    {
        private final String text;

        SaveTask(String text)
        {
            this.text = text;
        }

        @Override
        protected KeepContentDTO doInBackground(Void... params)
        {
            KeepContentDao dao = ServiceLocator.getInstance().get(KeepContentDao.class);
            long now = System.currentTimeMillis();
            // No loaded original means this is a new memo.
            if (original == null) {
                KeepContentDTO content = new KeepContentDTO();
                // The same random id serves as the client id of the content, its source and its
                // item.
                String id = UUID.randomUUID().toString();
                content.setClientId(id);
                content.getSource().setClientId(id);
                content.getSource().setType(KeepEntrySource.KEEP);
                content.setStatus(ContentStatus.UPLOAD_PENDING);
                content.setCreatedTime(now);
                content.setModifiedTime(now);
                KeepContentItemDTO item = KeepContentItemDTO.createDto(typeOf(text));
                item.setClientId(id);
                item.setText(text);
                // Size is in bytes of the platform default charset, UTF-8 on Android, so "café"
                // counts 5, not 4.
                item.setSize(text.getBytes().length);
                item.setStatus(ContentStatus.UPLOAD_PENDING);
                content.addItem(item);
                // Totals are recomputed after the item is added, so the content size includes it.
                content.recalculateTotalSize();
                dao.insertContent(content);
                return content;
            }
            // Only the first item is rewritten. Its type is recomputed, so adding or removing a
            // link switches it between TEXT and TEXT_WITH_URL.
            KeepContentItemDTO item = original.getFirstItem();
            item.setText(text);
            item.setType(typeOf(text));
            item.setSize(text.getBytes().length);
            original.recalculateTotalSize();
            original.setModifiedTime(now);
            // The item is stored by its sequence number and the content by its client id, each
            // with its own update.
            dao.updateContentItem(item.getSeq(), item);
            dao.updateContent(original.getClientId(), original);
            return original;
        }

        @Override
        protected void onPostExecute(KeepContentDTO content)
        {
            // content is never null here, because doInBackground returns either the new content or
            // original.
            Intent result = new Intent();
            result.putExtra(EXTRA_CLIENT_ID, content.getClientId());
            result.putExtra(EXTRA_CONTENT, content);
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
