/*
 * Lists the popup's icon pairs, one for each given send type in the same order, so icon positions
 * line up with SendOptionList positions.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

final class SendIconList extends ArrayList<Pair<Integer, Integer>>
{
    final SendButtonController controller;
    final List types;

    SendIconList(SendButtonController controller, List types)
    {
        this.controller = controller;
        this.types = types;

        for (final Object type : types)
        {
            add(((SendType)type).getIcons());
        }
    }
}
