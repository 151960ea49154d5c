package com.linecorp.linekeep.bo;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.TargetType;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.List;
import java.util.Set;

import unnamed.KeepContentDao;

/**
 * Finds stored contents by tag: the client ids carrying a tag, a page at a time, and the contents
 * for a set of client ids.
 */
public class ContentSearchBO
{
    private final KeepContentDao contentDao;

    public ContentSearchBO()
    {
        contentDao = ServiceLocator.getInstance().get(KeepContentDao.class);
    }

    /** Up to limit client ids, after offset, of the contents tagged with the keyword. */
    public final List<String> searchClientIds(String keyword, int limit, int offset, TargetType targetType)
    {
        return contentDao.queryClientIdsByTag(keyword, limit, offset, targetType);
    }

    /** The contents with these client ids, in their stored order. */
    public final List<KeepContentDTO> getContents(Set<String> clientIds)
    {
        return contentDao.queryContentsOrdered(clientIds);
    }
}
