package jp.quatenex.line.androig.activity.setting;

import android.os.Bundle;

import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.dexinterface.lan.LanDex;
import jp.quatenex.line.androig.dexinterface.lan.NoticeBoardActivityDelegator;

/**
 * The notice board screen (Settings > Notices). The board itself is drawn by the notice module
 * (LanDex): every lifecycle step is handed to its board delegator. Without the module, or when the
 * delegator fails to start, the screen closes.
 */
public final class SettingsNotice2Activity extends BaseActivity
{
    private NoticeBoardActivityDelegator boardDelegator;
    private LanDex lanDex;

    @Override
    protected final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        lanDex = LineNoticeHelper.getLanDex();
        if (lanDex == null) {
            finish();
            return;
        }
        try {
            boardDelegator = lanDex.newBoardDelegator(this);
            boardDelegator.onCreate(savedInstanceState);
        } catch (Throwable t) {
            finish();
        }
    }

    @Override
    protected final void onResume()
    {
        super.onResume();
        if (boardDelegator != null) {
            try {
                lanDex.setCurrentActivity(this);
                boardDelegator.onResume();
            } catch (Throwable t) {
                finish();
            }
        }
    }

    @Override
    protected final void onPause()
    {
        if (boardDelegator != null) {
            try {
                lanDex.setCurrentActivity(null);
                boardDelegator.onPause();
            } catch (Throwable t) {
                // the board keeps its last state
            }
        }
        super.onPause();
    }

    @Override
    protected final void onStop()
    {
        if (boardDelegator != null) {
            try {
                boardDelegator.onStop();
            } catch (Throwable t) {
                // nothing to undo
            }
        }
        super.onStop();
    }

    @Override
    protected final void onDestroy()
    {
        if (boardDelegator != null) {
            try {
                boardDelegator.onDestroy();
            } catch (Throwable t) {
                // nothing to undo
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed()
    {
        if (boardDelegator != null) {
            try {
                boardDelegator.onBackPressed();
                return;
            } catch (Throwable t) {
                // falls back to the default back handling
            }
        }
        super.onBackPressed();
    }
}
