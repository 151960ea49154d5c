package jp.quatenex.line.androig.activity.pushdialog;

import android.os.Handler;

// 송신 결과를 전달할 핸들러를 보관하는 클래스
public final class HandlerHolder
{
    // 결과를 전달할 핸들러. null 이면 아무것도 전달하지 않는다
    Handler handler;

    /**
     * One holder is shared by every callback of a SendState, so setting handler to null stops
     * results of all pending sends.
     */
    HandlerHolder(final Handler listener)
    {
        this.handler = listener;
    }
}
