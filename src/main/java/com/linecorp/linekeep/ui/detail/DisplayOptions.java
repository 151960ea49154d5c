/*
 * Carries three mutable visibility flags. The no-argument constructor turns header and footer on,
 * and controls start on in every constructor.
 */
package com.linecorp.linekeep.ui.detail;

public final class DisplayOptions
{
    public boolean showHeader;

    public boolean showFooter;

    public boolean showControls = true;

    public DisplayOptions() {
        this(true, true);
    }

    public DisplayOptions(boolean showHeader, boolean showFooter) {
        this.showHeader = showHeader;
        this.showFooter = showFooter;
    }
}
