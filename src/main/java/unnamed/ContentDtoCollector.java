/*
 * Indexes each consumed KeepContentDTO into the caller's map by client id; a later DTO with the
 * same client id replaces the earlier one.
 */
package unnamed;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.util.ItemConsumer;

import java.util.HashMap;

final class ContentDtoCollector implements ItemConsumer
{
    final KeepContentDao owner;
    final HashMap resultMap;

    ContentDtoCollector(KeepContentDao owner, HashMap resultMap) {
        this.owner = owner;
        this.resultMap = resultMap;
    }

    @Override
    public final void accept(Object obj)
    {
        KeepContentDTO contentDTO = (KeepContentDTO) obj;
        String clientId = contentDTO.getClientId();
        resultMap.put(clientId, contentDTO);
    }
}
