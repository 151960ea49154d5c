package com.linecorp.linekeep.ui.detail;

import android.net.Uri;

/**
 * Told which uri a file detail page should load: the file itself, or the html page unpacked
 * from it.
 */
interface DetailFileCallback
{
    void loadUri(Uri uri);
}
