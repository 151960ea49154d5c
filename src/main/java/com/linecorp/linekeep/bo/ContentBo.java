package com.linecorp.linekeep.bo;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.KeepContentDao;

/**
 * Changes to single contents made on the detail screens, stored locally and queued for the
 * server, and the observers that follow content events there.
 */
public class ContentBo
{
    private final KeepContentDao contentDao;

    public ContentBo()
    {
        contentDao = ServiceLocator.getInstance().get(KeepContentDao.class);
    }

    private static KeepContentBO contentBo()
    {
        return ServiceLocator.getInstance().get(KeepContentBO.class);
    }

    /** Registers for content events; an upload listener also hears upload progress. */
    public final void addObserver(KeepContentListener observer)
    {
        contentBo().addContentListener(observer);
        if (observer instanceof KeepUploadListener) {
            contentBo().addUploadListener((KeepUploadListener) observer);
        }
    }

    public final void removeObserver(KeepContentListener observer)
    {
        contentBo().removeContentListener(observer);
        if (observer instanceof KeepUploadListener) {
            contentBo().removeUploadListener((KeepUploadListener) observer);
        }
    }

    /** Stores an edited content and queues sending it. */
    public final void updateContent(KeepContentDTO content)
    {
        if (content == null) {
            return;
        }
        contentDao.updateContent(content.getClientId(), content);
        contentBo().updateContent(content.getClientId());
    }

    /** Stores a content with its new tag list and queues sending it. */
    public final void saveContent(KeepContentDTO content)
    {
        if (content == null) {
            return;
        }
        List<String> ids = Collections.singletonList(content.getClientId());
        contentDao.updateContent(content.getClientId(), content);
        contentDao.deleteContentTags(ids);
        contentDao.linkTags(ids, content.getAllTags());
        contentBo().updateContent(content.getClientId());
    }

    /** Marks the contents deleted and queues their deletion on the server. */
    public final void removeContents(Collection<String> clientIds)
    {
        if (clientIds == null || clientIds.isEmpty()) {
            return;
        }
        contentBo().deleteContents(clientIds);
    }
}
