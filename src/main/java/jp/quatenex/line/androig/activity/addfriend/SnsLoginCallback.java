/*
 * Result of a login started through SnsLoginHelper: success with the SNS type and an int, or a
 * failure.
 */
package jp.quatenex.line.androig.activity.addfriend;

import unnamed.SnsIdType;

public abstract interface SnsLoginCallback
{
    public abstract void onSuccess(SnsIdType paramSnsIdType, int paramInt);

    public abstract void onFailure(Throwable paramThrowable);
}
