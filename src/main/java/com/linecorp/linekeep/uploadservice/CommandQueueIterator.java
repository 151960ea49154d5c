package com.linecorp.linekeep.uploadservice;

import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.Iterator;

import unnamed.NetCmdQueueDao;

/**
 * Walks the stored command queue: next gives the oldest active command (null when none is ready
 * right now), remove deletes the command last given. The walk never ends by itself; the queue
 * loop stops it.
 */
final class CommandQueueIterator implements Iterator<NetCmdsQueueDTO>
{
    private final NetCmdQueueDao queue;
    private NetCmdsQueueDTO last;

    CommandQueueIterator()
    {
        queue = ServiceLocator.getInstance().get(NetCmdQueueDao.class);
    }

    @Override
    public boolean hasNext()
    {
        return queue.countPendingCommands() > 0;
    }

    @Override
    public NetCmdsQueueDTO next()
    {
        last = queue.getNextCommand();
        return last;
    }

    @Override
    public void remove()
    {
        if (last == null) {
            throw new IllegalStateException("no command to remove");
        }
        queue.deleteCommandByKey(last.getClientId());
        last = null;
    }
}
