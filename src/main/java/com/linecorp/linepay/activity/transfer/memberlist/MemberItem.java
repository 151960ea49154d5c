/*
 * One adapter row: the member it shows and whether that row is checked in edit mode.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import unnamed.TransferMember;

public final class MemberItem
{

    public TransferMember member;
    public boolean selected;

    public MemberItem()
    {
        selected = false;
    }
}
