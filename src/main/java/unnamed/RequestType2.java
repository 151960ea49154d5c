/*
 * Each constant pairs a ProxyType, which gives HttpTransport its URL path and access-token rule,
 * with a secure flag and a registration flag. Several constants share one ProxyType and differ
 * only in secure, for example BUDDY and BUDDY_SECURE. getServiceType picks the kind of service
 * passed to ConnectionManager, which is SEARCH for the SEARCH constant and TALK for every other
 * one.
 */
package unnamed;

public enum RequestType2 {
  /**
   * registration is true only for REGISTRATION, SNSADAPTOR_REGISTRATION and AGECHECK_REGISTRATION;
   * AUTH_REGISTRATION has it false. BEACON_QUERY and BEACON hold the same values.
   */
  REGISTRATION(ProxyType.REGISTRATION, true, true), NORMAL(ProxyType.NORMAL, false, false), SECURE
      (ProxyType.NORMAL, true, false), LONG_POLLING(ProxyType.LONG_POLLING, false, false), NORMAL_POLLING(ProxyType.NORMAL_POLLING, false, false), NOTIFY_SLEEP
      (ProxyType.NOTIFY_SLEEP, false, false), BUDDY(ProxyType.BUDDY, false, false), BUDDY_SECURE(ProxyType.BUDDY, true, false), SHOP
      (ProxyType.SHOP, false, false), SHOP_SECURE(ProxyType.SHOP, true, false), UNIFIEDSHOP(ProxyType.UNIFIED_SHOP, false, false), UNIFIEDSHOP_SECURE
      (ProxyType.UNIFIED_SHOP, true, false), STICON(ProxyType.STICON, false, false), STICON_SECURE(ProxyType.STICON, true, false), CHANNEL
      (ProxyType.CHANNEL, true, false), SNSADAPTOR(ProxyType.SNS_ADAPTER, false, false), SNSADAPTOR_SECURE(ProxyType.SNS_ADAPTER, true, false), SNSADAPTOR_REGISTRATION
      (ProxyType.SNS_ADAPTER_REGISTRATION, true, true), SPOT(ProxyType.SPOT, false, false), SPOT_SECURE(ProxyType.SPOT, true, false), CALL
      (ProxyType.CALL, false, false), CALL_SECURE(ProxyType.CALL, true, false), EXTERNALINTERLOCK(ProxyType.EXTERNAL_INTERLOCK, false, false), EXTERNALINTERLOCK_SECURE
      (ProxyType.EXTERNAL_INTERLOCK, true, false), AGECHECK(ProxyType.AGE_CHECK, false, false), AGECHECK_SECURE(ProxyType.AGE_CHECK, true, false), AGECHECK_REGISTRATION
      (ProxyType.AGE_CHECK_REGISTRATION, true, true), PAYMENT(ProxyType.PAY, false, false), PAYMENT_SECURE(ProxyType.PAY, true, false), AUTH
      (ProxyType.AUTH, true, false), AUTH_REGISTRATION(ProxyType.AUTH_REGISTRATION, true, false), SEARCH(ProxyType.SEARCH, false, false), BEACON_QUERY
      (ProxyType.BEACON, true, false), BEACON(ProxyType.BEACON, true, false), PERSONA(ProxyType.PERSONA, true, false), POINT
      (ProxyType.POINT, true, false),;

  /**
   * HttpTransport.flush reads this to choose the URL path.
   */
  public final ProxyType apiType;

  /**
   * Passed as the first RequestOptions argument on every send.
   */
  public final boolean secure;

  public final boolean registration;


  private RequestType2(ProxyType apiType, boolean secure, boolean registration) {
    this.apiType = apiType;
    this.secure = secure;
    this.registration = registration;
  }


  public final AdTypeKeys getServiceType() {
    final AdTypeKeys talks;
    switch (this) {
      case SEARCH:
        talks = AdTypeKeys.SEARCH;
        break;

      default:
        talks = AdTypeKeys.TALK;
        break;
    }

    return talks;
  }
}
