/*
 * Receives the two row events: open the detail, or launch the item's intent.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

public interface ContactItemListener
{
  public abstract void onItemOpen(ContactItem paramContactItem);

  public abstract void onItemIntent(ContactItem paramContactItem);
}
