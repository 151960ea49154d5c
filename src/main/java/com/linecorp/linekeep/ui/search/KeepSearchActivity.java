package com.linecorp.linekeep.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.ui.KeepCommonActivity;
import com.linecorp.linekeep.ui.tag.detail.KeepTagDetailActivity;

/**
 * The search screen of Keep: a search field, with the hint of the tab it was opened from. Kept
 * contents are found by tag, so a submitted word (a leading '#' dropped) opens the list of the
 * contents carrying that tag.
 */
public class KeepSearchActivity extends KeepCommonActivity
{
    static final String EXTRA_TAB_ID = "tabId";

    private KeepTab tab;
    private EditText searchField;

    public static Intent createIntent(Context context, KeepTab tab)
    {
        Intent intent = new Intent(context, KeepSearchActivity.class);
        if (tab != null)
        {
            intent.putExtra(EXTRA_TAB_ID, tab.id);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        tab = KeepTab.fromId(getIntent().getIntExtra(EXTRA_TAB_ID, 0));

        searchField = new EditText(this);
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        if (tab != null && tab.searchHintResId != 0)
        {
            searchField.setHint(tab.searchHintResId);
        }
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
            {
                return search(view.getText().toString());
            }
        });
        setContentView(searchField);
    }

    /** Opens the contents tagged with the word; false when the word is empty. */
    final boolean search(String word)
    {
        String tag = word.trim();
        if (tag.startsWith("#"))
        {
            tag = tag.substring(1).trim();
        }
        if (TextUtils.isEmpty(tag))
        {
            return false;
        }
        startActivity(KeepTagDetailActivity.createIntent(this, tag));
        return true;
    }
}
