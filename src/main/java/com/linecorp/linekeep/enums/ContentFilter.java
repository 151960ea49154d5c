/*
 * Maps each list filter to a ready-made SQL WHERE fragment built from the DTO column-name
 * constants. Queries using these fragments must expose the tables under the aliases `contents` and
 * `netCmdsQueue`.
 */
package com.linecorp.linekeep.enums;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import jp.quatenex.gallery.android.media.ByteFlag;

public enum ContentFilter {
    UPLOADED_CONTENTS_ONLY("`contents`." + "`" + KeepContentDTO.statusColumn + "`" + " IN ('"
            + ContentStatus.NORMAL + "', '"
            + ContentStatus.UPDATE + "')"),
    /**
     * Keeps non-deleted contents whose queue row is active, or whose active column is NULL. The
     * NULL case covers contents with no queue entry. The flag is cast to int so the literal holds
     * its numeric form rather than an enum name.
     */
    NO_DELETED_INACTIVE_ITEMS("`contents`.`" + KeepContentDTO.statusColumn + "` != '" + ContentStatus.DELETED + "' "
            + "AND " + "(`netCmdsQueue`.`" + NetCmdsQueueDTO.isActiveColumn + "` == '" + (int) ByteFlag.TRUE.getValue() + "' "
            + "OR " + "`netCmdsQueue`.`" + NetCmdsQueueDTO.isActiveColumn + "` IS NULL)"),
    UPLOAD_FAILED_CONTENTS_ONLY("`netCmdsQueue`.`" + NetCmdsQueueDTO.isActiveColumn + "` == '" + (int) ByteFlag.FALSE.getValue() + "'");
    
    public final String whereClause;

    private ContentFilter(String whereClause) {
        this.whereClause = whereClause;
    }
}
