/*
 * A top menu entry of the more tab, built as a MenuItem2 with the top menu view and click events.
 * Visibility is fixed at construction. The private clicked flag starts false and, once markClicked
 * sets it, stays set for the life of the object.
 */
package jp.quatenex.line.androig.model;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

public final class MoreTabTopMenuItem extends MenuItem2
{
    final MoreTabModel modelMoretab;
    private boolean visible;
    private boolean clicked;

    public MoreTabTopMenuItem(MoreTabModel model, AppShortcut appshortcut, boolean valueVisible, int itemIndex)
    {
        super(model, appshortcut, GaEvent.MORETAB_TOPMENUVIEW, GaEvent.MORETAB_TOPMENUCLICK, itemIndex);
        modelMoretab = model;
        visible = valueVisible;
    }

    public final boolean isVisible()
    {
        return visible;
    }

    public final void markClicked()
    {
        clicked = true;
    }

    public final boolean isClicked()
    {
        return clicked;
    }
}
