package com.linecorp.linekeep.util;

import com.linecorp.linekeep.bo.KeepContentBO;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentListDTO;
import com.linecorp.linekeep.dto.KeepUserDTO;
import com.linecorp.linekeep.enums.ContentStatus;

import java.util.List;

import unnamed.KeepApiClient;
import unnamed.KeepContentDao;
import unnamed.KeepSessionManager;

/**
 * Brings the local Keep contents up to the server's revision: pages of changes (50 at a time)
 * after the user's last known revision (its first revision while the first fetch is unfinished) are written to the database, deleted contents removed,
 * and the user info (revision, storage use) updated after each page; the last page marks the
 * fetch finished.
 */
public final class FetchHelper
{
    private static final int PAGE_SIZE = 50;

    private FetchHelper()
    {
    }

    public static void fetch()
    {
        ServiceLocator locator = ServiceLocator.getInstance();
        KeepApiClient api = locator.get(KeepApiClient.class);
        KeepContentDao dao = locator.get(KeepContentDao.class);
        KeepUserDTO known = KeepSessionManager.getUserInfo();
        // a fetch not yet finished starts where the account's contents begin
        long revision = known == null ? 0L : Math.max(known.isFetchFinished() ? known.getRevision() : known.getInitRevision(), 0L);
        boolean changed = false;
        while (!Thread.currentThread().isInterrupted()) {
            KeepContentListDTO page = api.syncRevisions(revision);
            if (page == null) {
                break;
            }
            List<KeepContentDTO> contents = page.getContents();
            if (contents != null) {
                for (KeepContentDTO content : contents) {
                    store(dao, content);
                    changed = true;
                }
            }
            KeepUserDTO user = page.getUser();
            long next = user != null ? user.getRevision() : -1L;
            boolean last = contents == null || contents.size() < PAGE_SIZE || next <= revision;
            if (user != null) {
                // the fetch is finished once the last page (the server's revision) arrived
                user.setFetchFinished(last);
                KeepSessionManager.updateUserInfo(user);
            }
            if (last) {
                break;
            }
            revision = next;
        }
        if (changed) {
            KeepContentBO.notifyContentsReloaded();
        }
    }

    private static void store(KeepContentDao dao, KeepContentDTO content)
    {
        String clientId = content.getClientId();
        if (clientId == null || clientId.length() == 0) {
            return;
        }
        KeepContentDTO local = dao.findContent(false, clientId);
        if (content.getStatus() == ContentStatus.DELETED) {
            if (local != null) {
                dao.deleteContent(clientId);
            }
            return;
        }
        content.setStatus(ContentStatus.SUCCEEDED);
        if (local == null) {
            dao.insertContent(content);
        } else {
            dao.updateContent(clientId, content);
        }
    }
}
