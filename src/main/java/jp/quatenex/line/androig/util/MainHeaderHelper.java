package jp.quatenex.line.androig.util;

import android.view.View;
import android.widget.ProgressBar;

import jp.quatenex.line.androig.common.view.header.Header;

/**
 * Shows a small spinner at the end of the main screen's header while work started from the
 * header (for example a group home dialog) is running.
 */
public final class MainHeaderHelper {

    private final Header header;

    private ProgressBar progress;

    public MainHeaderHelper(Header header) {
        this.header = header;
    }

    public Header getHeader() {
        return header;
    }

    public void showProgress() {
        if (progress == null) {
            progress = new ProgressBar(header.getContext());
            progress.setIndeterminate(true);
            header.addView(progress);
        }
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }
}
