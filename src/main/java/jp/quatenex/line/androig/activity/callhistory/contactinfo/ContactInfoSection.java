/*
 * Contract for one part of the contact info screen: bind fills it from a target, clear empties it.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import unnamed.CallTarget;

public interface ContactInfoSection
{
    void clear();

    void bind(CallTarget callTarget);
}
