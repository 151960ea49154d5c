/*
 * Lets the user rename an album. createIntent packs the home id, album id and current title into
 * extras, and onCreate reads them back. onCreate then wires the header's right button to onClick,
 * fills the edit box with the current title and starts a load task on the shared thread pool.
 * onClick checks the title length and either shows an alert or starts a rename task with the
 * chosen title. That task is held in renameTask so cancelRenameTask can stop it.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linecafe.android.activity.BaseActivity;

import unnamed.DialogUtils;
import unnamed.AsyncJob;
import unnamed.StringUtils;
import unnamed.ProgressDismissTask;

@GAScreenTracking(screenName = "grouphome_album_endpage_rename")
public class ChangeAlbumTitleActivity extends BaseActivity
        implements View.OnClickListener {
    // UIXML
    Header header;
    ListView listView;
    EditText titleEditText;
    TextView descriptionView;

    // 変数群
    String homeId;
    long albumId = 0l;
    String albumTitle;
    String defaultTitle;
    AlbumItemModel albumItem = new AlbumItemModel();
    boolean changed = false;

    // Region: LifeCycle Methods
    public static Intent createIntent(Context packageContext, String homeId,
            long albumId, String albumTitle) {
        // These extra keys must match the ones onCreate reads, or the activity starts with null or
        // zero values.
        Intent intent = new Intent(packageContext,
                ChangeAlbumTitleActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("albumId", albumId);
        intent.putExtra("albumTitle", albumTitle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_album_title);

        // intentValue
        homeId = getIntent().getStringExtra("homeId");
        // Falls back to 0 when the extra is absent, the same value the field starts with.
        albumId = getIntent().getLongExtra("albumId", 0l);
        albumTitle = getIntent().getStringExtra("albumTitle");

        // UI
        header = (Header) findViewById(R.id.activity_change_album_title_header);
        header.setTitle(R.string.album_rename_title);
        header.setRightButtonLabel(R.string.album_rename_done);
        header.setRightButtonHighLight(true);
        header.setRightButtonOnClickListener(this);

        this.titleEditText = (EditText) findViewById(R.id.activity_change_album_title_title_ed);
        this.descriptionView = (TextView) findViewById(R.id.activity_change_album_title_description);
        this.listView = (ListView) findViewById(R.id.activity_change_album_title_list);

        // 初期値
        titleEditText.addTextChangedListener(this.textWatcher);

        titleEditText.setText(albumTitle);

        // Fetch
        loadTask = new ProgressDismissTask(this, new AlbumLoadCallback(this));
        // The empty Void array passes no arguments to the task.
        loadTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    // Region: Logic Methods
    public static String getCurrentDateString() {
        // Locale.ENGLISH keeps the digits and slashes the same whatever the device language is.
        return new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
                .format(new Date());
    }

    private TextWatcher textWatcher = new TitleTextWatcher(this);

    /**
     * Matches text ending in whitespace, then '#', then one to eight digits. Longer digit runs do
     * not count as a suffix.
     */
    String suffixPatternMax8 = ".+\\s#[0-9]{1,8}$";
    String suffixPattern = ".+\\s#[0-9]{1,}$";

    @Override
    public void onClick(View v) {
        // The title may have at most 20 characters, not counting a trailing " #<number>" suffix
        boolean overLength = (titleEditText == null ? false : (titleEditText
                .getText() == null ? false
                : (StringUtils.isEmpty(titleEditText.getText()
                        .toString()) ? false : (titleEditText.getText()
                        .toString().matches(this.suffixPatternMax8) ? (titleEditText
                        .getText().toString()
                        .substring(
                                0,
                                titleEditText.getText().toString()
                                        .lastIndexOf(" #")).length() > 20 ? true
                        : false)
                        : (titleEditText.getText().toString().length() > 20 ? true
                                : false)))));
        String newTitle = null;

        if (overLength) {
            // The limit 20 is formatted into the alert text, so the message and the check share
            // the same number.
            DialogUtils.showAlert(
                    this,
                    String.format(getResources().getString(R.string.album_rename_max_alert),
                            20), null);
        } else {
            newTitle = titleEditText.getText().toString();
            // An empty title takes the hint text instead. If there is also no hint, the empty
            // string goes to the rename.
            if (TextUtils.isEmpty(newTitle) && titleEditText.getHint() != null) {
                newTitle = titleEditText.getHint().toString();
            }

            // changeTitle
            this.renameTask = new ProgressDismissTask(this,
                    new RenameCallback(this, newTitle));
            this.renameTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
    }

    AsyncJob loadTask;
    AsyncJob renameTask;

    /**
     * Does nothing until onClick has started a rename.
     */
    public final void cancelRenameTask() {
        if (this.renameTask != null) {
            this.renameTask.cancel(true);
        }
    }
}
