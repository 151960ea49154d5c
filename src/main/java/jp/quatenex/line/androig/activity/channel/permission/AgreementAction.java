/*
 * Chooses what the approval screen does after the user allows: add the contact by beacon, or
 * nothing.
 */
package jp.quatenex.line.androig.activity.channel.permission;

public enum AgreementAction
{
  ADD_CONTACT_BY_BEACON,  DO_NOTHING;
}
