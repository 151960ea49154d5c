package com.linecorp.linekeep.uploadservice;

import com.linecorp.linekeep.bo.KeepContentBO;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepUserDTO;
import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import com.linecorp.linekeep.enums.SyncEventType;

import jp.quatenex.line.androig.common.access.keep.KeepShareErrorCode;
import jp.quatenex.line.androig.common.access.keep.KeepShareException;

import unnamed.KeepApiException;
import unnamed.KeepContentDao;
import unnamed.KeepSessionManager;
import unnamed.NetworkException;

/**
 * Common part of the upload tasks: the command and content they work on, running their server
 * call and turning failures into a queue decision.
 */
abstract class AbstractUploadTask extends UploadTask
{
    protected final KeepNetworkService service;
    protected KeepContentDTO content;
    private final NetCmdsQueueDTO command;
    KeepContentDao contentStore;

    AbstractUploadTask(KeepNetworkService service, KeepContentDTO content, NetCmdsQueueDTO command)
    {
        this.service = service;
        this.content = content;
        this.command = command;
    }

    protected final NetCmdsQueueDTO getCommand()
    {
        return command;
    }

    protected final KeepContentDTO getContent()
    {
        return content;
    }

    @Override
    public String getClientId()
    {
        if (content != null) {
            return content.getClientId();
        }
        return command != null ? command.getClientId() : null;
    }

    /** The kind of command this task carries out. */
    protected abstract SyncEventType getContentType();

    /**
     * Runs the call. A KeepShareException passes through; any other failure becomes a
     * KeepShareException with NETWORK_ERROR (I/O), BOX_SERVICE_INTERNAL_ERROR (a server result
     * code, kept as the cause) or GENERAL_ERROR.
     */
    protected final Object runCall(TaskCallable callable) throws KeepShareException
    {
        try {
            return callable.call();
        } catch (KeepShareException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new KeepShareException(KeepShareErrorCode.NETWORK_ERROR, e);
        } catch (NetworkException e) {
            // a server answer with a result code is reported as that code
            if (e.getCause() instanceof KeepApiException) {
                throw new KeepShareException(KeepShareErrorCode.BOX_SERVICE_INTERNAL_ERROR, (KeepApiException) e.getCause());
            }
            throw new KeepShareException(KeepShareErrorCode.NETWORK_ERROR, e);
        } catch (Exception e) {
            throw new KeepShareException(KeepShareErrorCode.GENERAL_ERROR, e);
        }
    }

    /**
     * Tells the listeners and decides: a full storage parks the command with a notification, a
     * missing file or a database error parks it, anything else is retried.
     */
    protected final UploadResult handleError(Exception error)
    {
        KeepContentBO.notifyContentError(getContentType(), content, error);
        if (error instanceof KeepShareException) {
            KeepShareErrorCode code = ((KeepShareException) error).errorCode;
            if (code == KeepShareErrorCode.NOT_ENOUGH_FREE_STORAGE_SPACE) {
                return UploadResult.SKIP_WITH_NOTIFICATION;
            }
            if (code == KeepShareErrorCode.UPLOAD_TARGET_FILE_NOT_FOUND || code == KeepShareErrorCode.DATABASE_ERROR
                    || code == KeepShareErrorCode.FEATURE_NOT_SUPPORTED) {
                return UploadResult.SKIP;
            }
        }
        return UploadResult.RETRY;
    }

    /** Keeps the user data (used storage, revision) the server sent with its answer. */
    protected final void updateUserInfo(KeepUserDTO user)
    {
        // until the first fetch has finished, that fetch brings the user (its answer says nothing of the fetch)
        KeepUserDTO known = KeepSessionManager.getUserInfo();
        if (user != null && known != null && known.isFetchFinished()) {
            user.setFetchFinished(true);
            KeepSessionManager.updateUserInfo(user);
        }
    }

    @Override
    protected void onCleanup()
    {
    }
}
