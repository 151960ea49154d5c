/*
 * Process-wide store of the members loaded so far, shared through getInstance by the activity, the
 * load callback and the scroll listener. appendPage records the server's total and works out
 * whether another page exists and which page comes next. clear resets everything before a reload.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.TransferMember;
import unnamed.TransferMemberStatus;

public class MemberListCache
{

    private static volatile MemberListCache instance = null;
    ArrayList<TransferMember> members = new ArrayList<TransferMember>();
    private int pageIndex;
    private int totalCount;
    private boolean hasMore;

    public MemberListCache()
    {
        pageIndex = 0;
        totalCount = 0;
        hasMore = false;
    }

    public static MemberListCache getInstance()
    {
        if(instance == null)
        {
            synchronized(MemberListCache.class)
            {
                if(instance == null)
                {
                    instance = new MemberListCache();
                }
            }
        }
        return instance;
    }

    public final void clear()
    {
        pageIndex = 0;
        totalCount = 0;
        members.clear();
        hasMore = false;
    }

    public final void appendPage(List<TransferMember> list, int i)
    {
        members.addAll(list);
        totalCount = i;
        i = members.size();
        boolean flag;
        // More pages exist only while the total is not reached and the last page was full. For
        // example, with a total of 45, pages of 20 and 20 give 40 < 45 and keep hasMore true; the
        // third page of 5 ends it.
        if(totalCount > i && list.size() == 20)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        hasMore = flag;
        // Counts the full pages held, using integer division. An empty cache gives 0, so nextPage
        // asks for page 1. Both 40 and 45 members give 2, so nextPage asks for page 3.
        pageIndex = i / 20;
    }

    /**
     * Marks every cached member that is not COMPLETE as CANCEL, changing the cached objects in
     * place.
     */
    public final void cancelPending()
    {
        Iterator<TransferMember> iterator = members.iterator();
        do
        {
            if(!iterator.hasNext())
            {
                return;
            }
            TransferMember member = iterator.next();
            if(member.status != TransferMemberStatus.COMPLETE)
            {
                member.status = TransferMemberStatus.CANCEL;
            }
        } while(true);
    }

    public final int nextPage()
    {
        return pageIndex + 1;
    }

    public final int getTotalCount()
    {
        return totalCount;
    }

    public final boolean hasMorePages()
    {
        return hasMore;
    }

}
