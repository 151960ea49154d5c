/*
 * Dismisses the popup menu reached through the click listener that created it. It is posted as a
 * Runnable so the dismissal runs outside onClick.
 */
package unnamed;

final class MenuDismissRunnable
    implements Runnable
{
    final MenuItemClickListener owner;

    MenuDismissRunnable(MenuItemClickListener paramMenuItemClickListener)
    {
        this.owner = paramMenuItemClickListener;
    }

    @Override
    public final void run()
    {
        this.owner.menu.dismiss();
    }
}
