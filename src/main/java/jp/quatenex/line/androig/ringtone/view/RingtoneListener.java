/*
 * Callbacks that RingtoneRepository sends when the current name, the current ringtone or a type's
 * items change.
 */
package jp.quatenex.line.androig.ringtone.view;

import unnamed.RingtoneType;

public interface RingtoneListener
{
    void setCurrentName(String name);

    void onRingtoneChanged(String uri);

    void onTypeChanged(RingtoneType type);
}
