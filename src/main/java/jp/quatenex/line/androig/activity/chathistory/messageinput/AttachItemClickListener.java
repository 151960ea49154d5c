package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.model.SettingKey;

import unnamed.SettingsStore;

final class AttachItemClickListener implements AdapterView.OnItemClickListener {
	final AttachMenu host;

    private AttachItemClickListener(AttachMenu attachMenu) {
    	host = attachMenu;
    }

    AttachItemClickListener(AttachMenu attachMenu, byte b) {
        this(attachMenu);
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Clicks are ignored until the adapter exists.
        if (host.adapter != null) {
            AttachType itemAt = host.adapter.getItemAt(i);
            AttachMenu.handleItemClick(host, itemAt);
            // Only dynamic items are added to the saved recent list.
            if (host.isDynamicItem(itemAt)) {
                host.recentItemIds.add(itemAt.code);
                AttachMenu attachMenu = host;
                // stored as the item codes joined by "_"
                StringBuilder stringBuilder = new StringBuilder();
                for (Integer itemId : attachMenu.recentItemIds) {
                    stringBuilder.append(itemId).append("_");
                }
                // Drops the trailing separator. For example, codes 1, 5 and 12 are saved as
                // "1_5_12".
                if (stringBuilder.length() > 0) {
                    stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                }
                SettingsStore.getInstance().put(null, SettingKey.MENU_DIALOG_CHECKED_ITEM_IDS, stringBuilder.toString());
            }
        }
    }
}
