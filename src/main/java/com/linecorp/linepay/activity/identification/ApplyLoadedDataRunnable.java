/*
 * Runs on the UI thread once LoadDataTask has fetched its data, redrawing the identification
 * screen and copying the loaded method's texts into the screen's input fields.
 */
package com.linecorp.linepay.activity.identification;

final class ApplyLoadedDataRunnable
    implements Runnable
{

    ApplyLoadedDataRunnable(LoadDataTask loaddatatask)
    {
        super();
        parent = loaddatatask;
    }

    public final void run()
    {
        // refreshViews runs before any input is filled; method is never null here on the success
        // path, because LoadDataTask assigns it before posting this runnable.
        parent.loader.activity.refreshViews();
        parent.loader.activity.middleInput.setText(parent.loader.activity.method.middleText);
        parent.loader.activity.middleInput.setSubText(parent.loader.activity.method.middleSubText);
        parent.loader.activity.topInput.setText(parent.loader.activity.method.topText);
        parent.loader.activity.topInput.setSubText(parent.loader.activity.method.topSubText);
        parent.loader.activity.selectorInput.setText(parent.loader.activity.method.selectorText);
        parent.loader.activity.nameInput.setText(parent.loader.activity.method.nameText);
        parent.loader.activity.addressInput.setText(parent.loader.activity.method.addressText);
        parent.loader.activity.phoneInput.setText(parent.loader.activity.method.phoneText);
    }

    /**
     * Every activity field is reached as parent.loader.activity.
     */
    final LoadDataTask parent;
}
