/*
 * Converts a row map into the label of its content type, read from the integer stored under the
 * item type column.
 */
package unnamed;

import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.util.TouchResultCallback;

import java.util.Map;

final class ContentTypeMapper implements TouchResultCallback {
    final KeepContentDao owner;

    ContentTypeMapper(KeepContentDao owner) {
        this.owner = owner;
    }

    @Override
    public final Object convert(Object obj) {
        Map<String, Integer> content = (Map<String, Integer>)obj;

        // Unboxing requires that column to be present with a non-null value.
        int contentType = content.get(KeepContentItemDTO.typeColumn);
        String label = ContentType.fromCode(contentType).label;
        return label;
    }
}
