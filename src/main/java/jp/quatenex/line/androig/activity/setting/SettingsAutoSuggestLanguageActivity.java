/*
 * Shows a scrolling list of languages for sticker suggestions. Each row holds a check box, the
 * language name and, until the language is downloaded, a download button. All state lives in one
 * private preferences file: sets of enabled and downloaded language ids, plus one selected id.
 * refreshList rebuilds the rows from it. Check changes and downloads are saved on new threads and
 * report through callback objects with a ResponseData code, while a non-cancelable progress dialog
 * stays up; onLanguageSaved hides it and redraws on success.
 */
package jp.quatenex.line.androig.activity.setting;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.LanguageItem;
import unnamed.LanguageList;
import unnamed.ResponseData;

/**
 * Chooses the languages the sticker auto-suggest reads. Suggested languages (the device's own,
 * with a rank) come first, then the other languages (rank -1). A language must be downloaded before
 * it can be checked; one language is the primary one. The choices are kept in preferences.
 */
public class SettingsAutoSuggestLanguageActivity extends BaseActivity
{
    /**
     * Keys of the preferences file: two hold string sets of language ids, and KEY_SELECTED holds
     * one id.
     */
    static final String PREFS_NAME = "auto_suggest_language";
    static final String KEY_ENABLED = "enabled";
    static final String KEY_DOWNLOADED = "downloaded";
    static final String KEY_SELECTED = "selected";
    /** Response codes: 1 answers a check change, 3 a download. */
    static final int CODE_TOGGLE = 1;
    static final int CODE_DOWNLOAD = 3;
    /**
     * Languages listed after the device language, in this order; a code equal to the device
     * language is skipped.
     */
    private static final String[] OTHER_LANGUAGES = {
        "en", "ja", "ko", "zh", "th", "id", "es", "fr", "de", "pt", "it", "ru", "vi", "tr", "ar"
    };

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    List<LanguageItem> suggestions = new ArrayList<>();
    List<LanguageItem> defaults = new ArrayList<>();
    /**
     * When false, refreshList draws only the default languages.
     */
    boolean showSuggestions = true;
    private LinearLayout listContainer;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        listContainer = new LinearLayout(this);
        listContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listContainer);
        setContentView(scrollView);
        // The container starts empty; rows appear only once the loader thread's callback acts.
        loadLanguages();
    }

    @Override
    protected void onDestroy()
    {
        // Dismissing the dialog before destruction keeps a showing dialog from outliving its
        // window.
        hideProgress();
        super.onDestroy();
    }

    private SharedPreferences prefs()
    {
        return getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    }

    /** Builds the language list off the main thread; LanguageListLoadTask applies it. */
    private void loadLanguages()
    {
        final LanguageListCallback callback = new LanguageListCallback(this);
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Called on the worker thread with only the built list; the response and error
                // arguments are null.
                callback.onComplete(null, buildLanguageList(), null);
            }
        }, "AutoSuggestLanguages").start();
    }

    static LanguageList buildLanguageList()
    {
        LanguageList list = new LanguageList();
        list.languages = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Example: with a Japanese device locale, ja gets rank 0 and goes first, and the later ja
        // in OTHER_LANGUAGES is skipped, giving 15 items. A device language not in the array gives
        // 16.
        String own = Locale.getDefault().getLanguage();
        if(own != null && own.length() > 0)
        {
            list.languages.add(newItem(own, 0L));
            seen.add(own);
        }
        for(String code : OTHER_LANGUAGES)
        {
            // Set.add returns false for a code already present, which is how duplicates are
            // dropped.
            if(seen.add(code))
                list.languages.add(newItem(code, -1L));
        }
        return list;
    }

    private static LanguageItem newItem(String code, long rank)
    {
        LanguageItem item = new LanguageItem();
        item.id = code;
        Locale locale = new Locale(code);
        // The name is written in the language itself; for example, de becomes Deutsch.
        item.name = locale.getDisplayLanguage(locale);
        item.rank = rank;
        return item;
    }

    private Set<String> readSet(String key)
    {
        // Copied because the set returned by getStringSet must not be changed; callers add to and
        // remove from the copy before saving it.
        return new HashSet<>(prefs().getStringSet(key, new HashSet<String>()));
    }

    final boolean isDownloaded(LanguageItem language)
    {
        return readSet(KEY_DOWNLOADED).contains(language.id);
    }

    final boolean isEnabled(LanguageItem language)
    {
        return readSet(KEY_ENABLED).contains(language.id);
    }

    /** Redraws all rows from the two lists and the stored choices. */
    final void refreshList()
    {
        listContainer.removeAllViews();
        if(showSuggestions)
        {
            for(LanguageItem language : suggestions)
                addRow(language);
        }
        for(LanguageItem language : defaults)
            addRow(language);
    }

    private void addRow(LanguageItem language)
    {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        CheckBox checkBox = new CheckBox(this);
        boolean downloaded = isDownloaded(language);
        // Set before the listener is attached, so drawing a row does not count as a user change.
        checkBox.setChecked(downloaded && isEnabled(language));
        // A language that isn't downloaded can't be checked; the download button is the only way
        // in.
        checkBox.setEnabled(downloaded);
        checkBox.setOnCheckedChangeListener(new LanguageCheckChangeListener(this, language));
        row.addView(checkBox);
        TextView name = new TextView(this);
        String selected = prefs().getString(KEY_SELECTED, null);
        // The primary language is marked with a check mark after its name.
        name.setText(language.id.equals(selected) ? language.name + " \u2713" : language.name);
        name.setOnClickListener(new LanguageClickListener(this, language));
        // Zero width with weight 1 lets the name take the space left beside the check box and the
        // button.
        row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F));
        if(!downloaded)
        {
            SettingButton download = new SettingButton(this, language.name);
            download.withTitle(android.R.drawable.stat_sys_download);
            download.setOnClickListener(new StoragePermissionClickListener(this, download, language));
            row.addView(download);
        }
        listContainer.addView(row);
    }

    /**
     * Stores the check state. A change by the user is saved off the main thread and answered
     * through LanguageToggleCallback; otherwise the row is only redrawn.
     */
    final void setLanguageChecked(final LanguageItem language, final boolean checked, boolean byUser)
    {
        // A change the user did not make is not saved; the redraw rebuilds the check box from the
        // stored sets.
        if(!byUser)
        {
            refreshList();
            return;
        }
        showProgress();
        final LanguageToggleCallback callback = new LanguageToggleCallback(this, language, checked);
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                Throwable error = null;
                try
                {
                    Set<String> enabled = readSet(KEY_ENABLED);
                    if(checked)
                        enabled.add(language.id);
                    else
                        enabled.remove(language.id);
                    // commit writes synchronously and reports failure, which becomes an error for
                    // the callback; apply would give no result.
                    if(!prefs().edit().putStringSet(KEY_ENABLED, enabled).commit())
                        error = new IllegalStateException("language setting not saved");
                }
                catch(RuntimeException e)
                {
                    error = e;
                }
                // Reached on both paths; error stays null only when the save succeeded.
                callback.onComplete(new ResponseData(CODE_TOGGLE, language.id), null, error);
            }
        }).start();
    }

    /** Makes the language the primary one; a language not yet downloaded is downloaded first. */
    final void selectLanguage(LanguageItem language)
    {
        // apply updates the in-memory preferences at once, so the redraw below already sees the
        // new primary language.
        prefs().edit().putString(KEY_SELECTED, language.id).apply();
        if(!isDownloaded(language))
            downloadLanguage(language);
        else
            refreshList();
    }

    /** Records the language as downloaded and checked; LanguageRequestCallback reports the end. */
    final void downloadLanguage(final LanguageItem language)
    {
        showProgress();
        final LanguageRequestCallback callback = new LanguageRequestCallback(this, language);
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                Throwable error = null;
                try
                {
                    Set<String> downloaded = readSet(KEY_DOWNLOADED);
                    downloaded.add(language.id);
                    Set<String> enabled = readSet(KEY_ENABLED);
                    enabled.add(language.id);
                    // Both sets go in one commit, so this save cannot mark a language downloaded
                    // without also enabling it.
                    if(!prefs().edit().putStringSet(KEY_DOWNLOADED, downloaded).putStringSet(KEY_ENABLED, enabled).commit())
                        error = new IllegalStateException("language not saved");
                }
                catch(RuntimeException e)
                {
                    error = e;
                }
                callback.onComplete(new ResponseData(CODE_DOWNLOAD, language.id), null, error);
            }
        }).start();
    }

    final void onLanguageSaved(boolean success)
    {
        hideProgress();
        // On failure the rows are left as they are, and only the dialog goes away.
        if(success)
            refreshList();
    }

    final void showProgress()
    {
        // A second request while the dialog is up reuses it instead of stacking another.
        if(progressDialog != null && progressDialog.isShowing())
            return;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(2131168388));
        // Not cancelable, so the user waits for the save to report back.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    final void hideProgress()
    {
        if(progressDialog != null)
        {
            if(progressDialog.isShowing())
                progressDialog.dismiss();
            // Cleared so that showProgress creates a fresh dialog next time.
            progressDialog = null;
        }
    }
}
