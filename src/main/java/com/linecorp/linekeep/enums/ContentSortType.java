/*
 * Maps each list sort order to an SQL ORDER BY clause. BY_TITLE_ASC reads the `contentItems`
 * alias, so queries using it must join that table as well as `contents`.
 */
package com.linecorp.linekeep.enums;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;

public enum ContentSortType {
    BY_DATE_DESC("ORDER BY `contents`.`" + KeepContentDTO.modifiedTimeColumn + "` DESC"),
    BY_SIZE_DESC("ORDER BY `contents`.`" + KeepContentDTO.totalSizeColumn + "` DESC"),
    BY_TITLE_ASC("ORDER BY `contentItems`.`" + KeepContentItemDTO.titleColumn + "` ASC");

    public final String orderByClause;

    private ContentSortType(String orderByClause) {
        this.orderByClause = orderByClause;
    }
}
