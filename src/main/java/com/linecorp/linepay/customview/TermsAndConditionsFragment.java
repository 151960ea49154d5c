/*
 * Shows one terms document as a title, a web view that loads its url and, when the document is
 * required, an agree box whose changes go to the listener as accept or decline. setTerms must be
 * called before onCreateView, which reads title and required once and starts the load. Read state
 * is tracked in shared fields: a tap on a page that has not failed marks it ready, a web error
 * marks it failed, and isLoaded combines the two.
 */
package com.linecorp.linepay.customview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One terms document on the terms screen: its title, the text loaded from its url in a web view,
 * and, for a document that must be agreed to, an agree check box. Tapping the text tells the
 * listener; loading and load failure are reported as accept and decline.
 */
public class TermsAndConditionsFragment extends Fragment
{
    /** Zoom of the web view, and whether the page is ready to be read. */
    static final class ZoomState
    {
        /**
         * Set only by onTermsTapped and cleared only by onWebError; load leaves it as it is.
         */
        boolean ready;
        float zoom = 1f;

        final void setZoom(float zoom)
        {
            this.zoom = zoom;
        }
    }

    TermsStateListener termsCallback;
    boolean pageLoaded;
    final ZoomState webZoom = new ZoomState();

    private String title;
    private String url;
    private boolean required;
    private boolean loadFailed;
    private boolean checked;
    private WebView webView;
    private CheckBox checkBox;

    public final void setTerms(String title, String url, boolean required)
    {
        this.title = title;
        this.url = url;
        this.required = required;
    }

    public final void setListener(TermsStateListener listener)
    {
        termsCallback = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(inflater.getContext());
        titleView.setText(title);
        root.addView(titleView);
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new TermsWebViewClient(this));
        final TermsCallback tapCallback = new TermsCallback(this);
        // Returning false lets the web view still scroll and zoom; every ACTION_UP, including the
        // end of a scroll, goes to the tap callback.
        webView.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, android.view.MotionEvent event)
            {
                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    tapCallback.onTap();
                }
                return false;
            }
        });
        // Zero height with weight 1 gives the web view all the height left after the title and the
        // box.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (required) {
            checkBox = new CheckBox(inflater.getContext());
            // The box is set from the field before the listener is attached, so restoring it on a
            // recreated view reports no accept or decline.
            checkBox.setChecked(checked);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                public void onCheckedChanged(CompoundButton button, boolean isChecked)
                {
                    checked = isChecked;
                    if (termsCallback != null) {
                        if (isChecked) {
                            termsCallback.onAccept();
                        } else {
                            termsCallback.onDecline();
                        }
                    }
                }
            });
            root.addView(checkBox);
        }
        load();
        return root;
    }

    private void load()
    {
        // Before onCreateView, or without a url, nothing loads, so reload does nothing at that
        // point.
        if (webView != null && url != null) {
            // Resetting loadFailed but not webZoom.ready means that after a failure, isLoaded
            // stays false until the page is tapped again.
            loadFailed = false;
            pageLoaded = false;
            webView.loadUrl(url);
        }
    }

    /** Loads the text again after a failure. */
    public final void reload()
    {
        load();
    }

    public final boolean isLoaded()
    {
        return webZoom.ready && !loadFailed;
    }

    public final boolean hasLoadFailed()
    {
        return loadFailed;
    }

    public final boolean isRequired()
    {
        return required;
    }

    public final boolean isChecked()
    {
        // For a document that is not required no box exists, so this stays false.
        return checked;
    }

    /** The text was tapped: a loaded page counts as read. */
    static void onTermsTapped(TermsAndConditionsFragment fragment)
    {
        // A tap on a failed page does not count; once reload clears the failure, the next tap
        // does.
        if (!fragment.loadFailed) {
            fragment.pageLoaded = true;
            fragment.webZoom.ready = true;
        }
    }

    static void onWebError(TermsAndConditionsFragment fragment)
    {
        fragment.loadFailed = true;
        fragment.webZoom.ready = false;
    }
}
