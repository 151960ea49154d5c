/*
 * Outcome callbacks per platform; SocialShareManager passes its listener only to
 * FacebookLoginHelper.
 */
package unnamed;

public interface ShareListener
{
    void onSuccess(SnsIdType idType);

    void onFailure(SnsIdType idType, String msg);

    void onCancel(SnsIdType idType);
}
