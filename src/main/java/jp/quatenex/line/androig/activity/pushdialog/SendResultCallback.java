/*
 * Turns send outcomes into messages with what 0 on the holder's handler: success posts
 * ResultCode.OK, and an error posts a code chosen by the exception type. When the handler is null,
 * nothing is posted in either case.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.os.Message;
import android.util.Pair;

import jp.quatenex.line.androig.service.ResultCode;

import unnamed.ChatEventBase;
import unnamed.SendCallbackAdapter;
import unnamed.ServiceException;
import unnamed.TException;

// 송신결과 콜백 처리
final class SendResultCallback extends SendCallbackAdapter
{
    final HandlerHolder holder;

    SendResultCallback(final HandlerHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onFinished()
    {
        if (holder.handler != null)
        {
            holder.handler.sendMessage(Message.obtain(holder.handler, 0, ResultCode.OK));
        }
    }

    @Override
    public final void handleError(final Throwable e)
    {
        if (holder.handler != null)
        {
            // ServiceException is the only case that also passes the exception itself, paired with
            // NG. TException maps to NETWORK_NOT_CONNECTED, ChatEventBase maps to TIMEOUT, and any
            // other throwable maps to plain NG.
            if (e instanceof ServiceException)
            {
                holder.handler.sendMessage(
                    Message.obtain(holder.handler, 0, new Pair(ResultCode.NG, e)));
            }
            else if (e instanceof TException)
            {
                holder.handler.sendMessage(Message.obtain(holder.handler, 0, ResultCode.NETWORK_NOT_CONNECTED));
            }
            else if (e instanceof ChatEventBase)
            {
                holder.handler.sendMessage(Message.obtain(holder.handler, 0, ResultCode.TIMEOUT));
            }
            else
            {
                holder.handler.sendMessage(Message.obtain(holder.handler, 0, ResultCode.NG));
            }
        }
    }
}
