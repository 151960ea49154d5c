/*
 * Wraps a PushStatus under the fixed event status 11; setData returns the event for chaining, and
 * getRevision reports 0 until a status is set.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import jp.quatenex.line.androig.service.push.PushStatus;

public final class PushStatusEvent
{
    public final int eventStatus = 11;
    private PushStatus pushState;

    public final PushStatus getData()
    {
        return this.pushState;
    }
  
    public final PushStatusEvent setData(PushStatus pushStatus)
    {
        this.pushState = pushStatus;
        return this;
    }
  
    public final long getRevision()
    {
        return this.pushState != null ? this.pushState.revision : 0;
    }
  
    @Override
    public final String toString()
    {
        return "PushStatusEvent [status=" + this.eventStatus + ", rev=" + getRevision() + " ]";
    }
}
