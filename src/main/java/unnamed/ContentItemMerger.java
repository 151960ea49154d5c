/*
 * Attaches each consumed content item to its parent content DTO, looked up by client id in the
 * caller's map of KeepContentDTOs.
 */
package unnamed;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.util.ItemConsumer;

import java.util.HashMap;

final class ContentItemMerger implements ItemConsumer
{
    final KeepContentDao owner;
    final HashMap sourceMap;

    ContentItemMerger(KeepContentDao owner, HashMap sourceMap) {
        this.owner = owner;
        this.sourceMap = sourceMap;
    }

    @Override
    public final void accept(Object obj)
    {
        KeepContentItemDTO contentItemDTO = (KeepContentItemDTO) obj;
        String clientId = contentItemDTO.getClientId();
        KeepContentDTO contentDTO = (KeepContentDTO) sourceMap.get(clientId);

        // Items whose client id has no parent in the map are skipped silently; a matched item
        // takes the parent's content id before it is added to that parent.
        if (contentDTO != null) {
            contentItemDTO.setContentId(contentDTO.getContentId());
            contentDTO.addItem(contentItemDTO);
        }
    }
}
