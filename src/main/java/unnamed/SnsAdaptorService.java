/*
 * Declares three callback-only requests keyed by an SnsIdType, served by the instances
 * ServiceLocator builds for SNSADAPTOR and SNSADAPTOR_REGISTRATION.
 */
package unnamed;

public abstract interface SnsAdaptorService extends Service2
{
  public abstract void fetchSnsAdaptorPage(SnsIdType paramSnsIdType, String paramString, int paramInt, Callback2<MemberPage> paramCallback);

  public abstract void fetchSnsAdaptor(SnsIdType paramSnsIdType, String paramString, Callback2<SnsAdaptorResult> paramCallback);

  public abstract void fetchProfile(SnsIdType snsIdType, String accessToken, Callback2<ProfileResult> callback);
}
