/*
 * Callback told when the detail overlay items are hidden or shown.
 */
package com.linecorp.linekeep.ui.detail;

interface OverlayListener
{

    public abstract void onHidden();

    public abstract void onShown();
}
