/*
 * Ringtone settings screen. initialize inflates the layout and wires the current-ringtone row and
 * the basic list, plus the music list, create area and delete-mode list when music is enabled; it
 * then registers a SettingListener with the RingtoneRepository. Taps go through small listener
 * classes to a RingtoneSettingListener, and repository changes come back through SettingListener,
 * which refreshes the adapters. In edit mode the music adapter also backs the delete-mode list,
 * and the header's title, right-button label and visibility follow the mode. initialize must run
 * before the editing methods, which use the header and containers it looks up.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.ViewIds5;
import unnamed.LayoutIds3;
import unnamed.AppResources;
import unnamed.RingtoneType;
import unnamed.AppConfig2;
import unnamed.ServiceLocator2;

public class RingtoneSettingView extends LinearLayout
{
    /**
     * The package-visible fields are read by the listener classes in this package.
     */
    TextView currentRingtoneName;

    ImageButton currentRingtoneStopButton;

    RingtoneRepository ringtoneManager;

    private ListView basicRingtoneList;

    RingtoneAdapter basicAdapter;

    private ListView musicRingtoneList;

    RingtoneAdapter musicAdapter;

    private Header header;

    private View normalModeContainer;

    private View deleteModeContainer;

    private ListView deleteModeList;

    RingtoneSettingListener actionListener;

    /**
     * Fixed by initialize; when it is false, the music list, musicAdapter and delete-mode views
     * are never set.
     */
    boolean musicEnabled;

    private AdapterView.OnItemClickListener itemClickListener = new ItemClickHandler(this);

    private RingtoneListener ringtoneListener = new SettingListener(this);

    /**
     * Guards initialize so that it runs only once per view.
     */
    private boolean initialized = false;

    /**
     * True in normal mode and false in edit mode; initialize sets it to true.
     */
    boolean normalMode;

    public RingtoneSettingView(Context context)
    {
        super(context);
    }

    public RingtoneSettingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RingtoneSettingView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public final void initialize(RingtoneRepository mgr, RingtoneSettingListener listener, boolean enableMusicSetting)
    {
        // The flag is set before the null check, so a call with a null repository inflates the
        // layout but wires nothing, and later calls are ignored.
        if (!initialized)
        {
            initialized = true;
            ringtoneManager = mgr;
            actionListener = listener;
            musicEnabled = enableMusicSetting;

            // Inflates into this LinearLayout, so the findViewById calls below search the inflated
            // children.
            inflate(getContext(), LayoutIds3.setting_ringtone, this);

            normalMode = true;
            if (ringtoneManager != null)
            {
                header = (Header) findViewById(ViewIds5.header);
                header.setRightButtonOnClickListener(new NormalModeToggleListener(this));
                normalModeContainer = findViewById(ViewIds5.ringtone_normal_mode_container);
                findViewById(ViewIds5.current_ringtone_container).setOnClickListener(
                    new CurrentRingtoneClickListener(this));
                View musicRingtoneContainer = findViewById(ViewIds5.music_ringtone_container);
                currentRingtoneName = (TextView) findViewById(ViewIds5.current_ringtone_name);
                currentRingtoneStopButton = (ImageButton) findViewById(ViewIds5.current_ringtone_stop_button);
                currentRingtoneStopButton.setOnClickListener(new StopButtonClickListener(this));
                basicRingtoneList = (ListView) findViewById(ViewIds5.basic_ringtone_list);
                basicRingtoneList.setOnItemClickListener(itemClickListener);
                if (musicEnabled)
                {
                    musicRingtoneContainer.setVisibility(View.VISIBLE);
                    musicRingtoneList = (ListView) findViewById(ViewIds5.music_ringtone_list);
                    musicRingtoneList.setOnItemClickListener(itemClickListener);
                    findViewById(ViewIds5.music_ringtone_create_container).setOnClickListener(
                        new CreateClickListener(this));
                    String countryCode = ServiceLocator2.getCountryCode();
                    TextView explanation = (TextView) findViewById(ViewIds5.music_ringtone_explanation);
                    if (AppConfig2.debug)
                    {
                        // The long-click reset is installed only when AppConfig2.debug is true.
                        explanation.setOnLongClickListener(new ValidationResetListener(this));
                    }
                    // equalsIgnoreCase returns false for a null code, so in that case the default
                    // explanation stays.
                    if ("JP".equalsIgnoreCase(countryCode))
                    {
                        explanation.setText(AppResources.settings_ringtone_create_description_jp);
                    }
                    deleteModeContainer = findViewById(ViewIds5.ringtone_delete_mode_container);
                    deleteModeList = (ListView) findViewById(ViewIds5.ringtone_delete_mode_list);
                }
                else
                {
                    musicRingtoneContainer.setVisibility(View.GONE);
                }

                // One selection callback serves both adapters, since it only checks the view's
                // mode.
                RingtoneSelectionListener selectionCallback = new RingtoneSelectionAdapterListener(this);
                basicAdapter = new RingtoneAdapter(RingtoneType.TYPE_BASIC, ringtoneManager, selectionCallback);
                basicRingtoneList.setAdapter(basicAdapter);
                if (musicEnabled)
                {
                    musicAdapter = new RingtoneAdapter(RingtoneType.TYPE_MUSIC, ringtoneManager, selectionCallback);
                    // Only the music adapter is observed, because only music items decide whether
                    // the edit button is available.
                    musicAdapter.registerDataSetObserver(new EditStateObserver(this));
                    musicRingtoneList.setAdapter(musicAdapter);
                }
                // The header is set to normal mode before the repository can trigger any
                // callbacks.
                updateTitle();
                updateRightButtonLabel();
                updateEmptyState();
                // Registered last so that SettingListener, which uses the adapters and the
                // current-ringtone views, is never called before they exist.
                ringtoneManager.setChangeListener(ringtoneListener);

            }
        }
    }

    public final boolean isEditing()
    {
        return !normalMode;
    }

    public final void stopEditing()
    {
        normalMode = true;
        // Detaches the music adapter from the delete-mode list; the music list keeps it
        // throughout.
        deleteModeList.setAdapter(null);

        if (null != musicAdapter)
        {
            musicAdapter.setEditMode(false);
        }
        deleteModeContainer.setVisibility(View.GONE);
        normalModeContainer.setVisibility(View.VISIBLE);

        updateTitle();
        updateRightButtonLabel();
        updateEmptyState();
    }

    public final void startEditing()
    {
        // Edit mode is entered only when music is enabled and there is at least one music item;
        // otherwise nothing changes. The && stops before musicAdapter is touched when music is
        // disabled.
        if (musicEnabled && musicAdapter.getCount() > 0)
        {
            normalMode = false;
            musicAdapter.setEditMode(true);
            normalModeContainer.setVisibility(View.GONE);
            deleteModeContainer.setVisibility(View.VISIBLE);
            // The same adapter, now in edit mode, backs both the music list and the delete-mode
            // list.
            deleteModeList.setAdapter(musicAdapter);

            updateTitle();
            updateRightButtonLabel();
            updateEmptyState();

        }
    }

    private void updateTitle()
    {
        if (normalMode)
        {
            header.setTitle(AppResources.settings_ringtone);
        }
        else
        {
            header.setTitle(AppResources.settings_ringtone_edit_title);
        }
    }

    private void updateRightButtonLabel()
    {
        if (normalMode)
        {
            header.setRightButtonLabel(AppResources.edit);
        }
        else
        {
            header.setRightButtonLabel(AppResources.done);
        }
    }

    final void updateEmptyState()
    {
        // In normal mode the button is hidden when there is nothing to edit; in edit mode it is
        // always shown so the done label can end editing. Example: in normal mode with 0 music
        // items the button is hidden, and once an item is added the observer calls this method and
        // the button appears. The || skips musicAdapter when music is disabled.
        if (normalMode && (!musicEnabled || musicAdapter.getCount() <= 0))
        {
            header.hideRightButton();
        }
        else
        {
            header.showRightButton();
        }
    }
}
