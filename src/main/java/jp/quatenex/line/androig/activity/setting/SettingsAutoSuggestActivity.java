/*
 * Builds a two-row screen: a switch that turns sticker suggestions on or off in
 * AutoSuggestManager, and a languages row that opens SettingsAutoSuggestLanguageActivity. The
 * languages row is enabled only while suggestions are on. The switch listener updates both the
 * manager and that row, and onResume reads the manager again to set the row.
 */
package jp.quatenex.line.androig.activity.setting;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.AutoSuggestManager;

/**
 * Settings of the sticker suggestions shown while typing: on or off, and the languages they read
 * (SettingsAutoSuggestLanguageActivity).
 */
public class SettingsAutoSuggestActivity extends BaseActivity
{
    private SettingButton enableButton;
    private SettingButton languageButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Header header = new Header(this);
        header.setTitle(getString(2131165664));
        root.addView(header);
        enableButton = new SettingButton(this, 2131165664);
        enableButton.withCheckedListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked)
            {
                AutoSuggestManager.getInstance().setEnabled(checked);
                // Greys out the languages row at once, so it can't be opened while suggestions are
                // off.
                languageButton.setEnabled(checked);
            }
        });
        root.addView(enableButton);
        languageButton = new SettingButton(this, "Languages");
        languageButton.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View view)
            {
                // Inside the anonymous listener, this is the listener, so the outer activity is
                // named explicitly as the context.
                startActivity(new android.content.Intent(SettingsAutoSuggestActivity.this, SettingsAutoSuggestLanguageActivity.class));
            }
        });
        root.addView(languageButton);
        setContentView(root);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Read on every resume, so a change made from the chat room shows here.
        boolean enabled = AutoSuggestManager.getInstance().isEnabled();
        enableButton.withDividerVisible(enabled);
        languageButton.setEnabled(enabled);
    }
}
