/*
 * Keeps one service client per RequestType2 and hands each out through a static getter typed with
 * the interface its callers use. getService looks the type up, then under the map's lock looks
 * again and builds the client chosen by the switch, so concurrent first calls for one type create
 * a single instance that every later call reuses. Nothing is removed from the map, so a client
 * once built stays cached.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import jp.quatenex.line.androig.model.Profile;

/**
 * Lazily creates and caches one service client per request type.
 */
public final class ServiceLocator {

  /**
   * synchronizedMap makes single get and put calls atomic and uses the wrapper itself as its lock,
   * so the synchronized block on services in getService also excludes those calls while a client
   * is built.
   */
  private static final Map<RequestType2, Service2> services =
      Collections.synchronizedMap(new EnumMap<RequestType2, Service2>(RequestType2.class));

  /** The normal talk service, for callers that make plain requests. */
  public static ChatServiceAsync getInstance() {
    return getNormal();
  }

  public static ChatServiceAsync getNormal() {
    return getService(RequestType2.NORMAL);
  }

  public static ChatServiceAsync getSecure() {
    return getService(RequestType2.SECURE);
  }

  public static ChatServiceAsync getRegistration() {
    return getService(RequestType2.REGISTRATION);
  }

  public static ChatServiceAsync getLongPolling() {
    return getService(RequestType2.LONG_POLLING);
  }

  public static ChatServiceAsync getNormalPolling() {
    return getService(RequestType2.NORMAL_POLLING);
  }

  public static ChatServiceAsync getNotifySleep() {
    return getService(RequestType2.NOTIFY_SLEEP);
  }

  /**
   * The choice is made on every call: a session profile whose mid passes isNotEmpty gets the
   * NORMAL client, while no profile or an empty mid gets REGISTRATION.
   */
  public static ChatServiceAsync getDefaultService() {
    Profile profile = AccountSession.getProfile();
    return (profile != null && StringUtils.isNotEmpty(profile.getMid()))
        ? getService(RequestType2.NORMAL)
        : getService(RequestType2.REGISTRATION);
  }

  public static BuddyService getBuddy() {
    return getService(RequestType2.BUDDY);
  }

  public static ShopService getShop() {
    return getService(RequestType2.SHOP);
  }

  /**
   * SHOP_SECURE is cached apart from SHOP, so this returns a different instance of the same client
   * class than getShop.
   */
  public static ShopService getSecureShop() {
    return getService(RequestType2.SHOP_SECURE);
  }

  /**
   * UNIFIEDSHOP and STICON share a client class and the SyncServiceAsync type, but each type keeps
   * its own instance.
   */
  public static SyncServiceAsync getUnifiedShop() {
    return getService(RequestType2.UNIFIEDSHOP);
  }

  public static SyncServiceAsync getSticon() {
    return getService(RequestType2.STICON);
  }

  public static ChannelService getChannel() {
    return getService(RequestType2.CHANNEL);
  }

  public static SnsAdaptorService getSnsAdaptor() {
    return getService(RequestType2.SNSADAPTOR);
  }

  public static SnsAdaptorService getSnsAdaptorRegistration() {
    return getService(RequestType2.SNSADAPTOR_REGISTRATION);
  }

  public static SpotService getSpot() {
    return getService(RequestType2.SPOT);
  }

  public static CallService getCall() {
    return getService(RequestType2.CALL);
  }

  public static CallService getCallSecure() {
    return getService(RequestType2.CALL_SECURE);
  }

  public static ExternalInterlockService getExternalInterlock() {
    return getService(RequestType2.EXTERNALINTERLOCK);
  }

  public static AccountService getAgeCheck() {
    return getService(RequestType2.AGECHECK);
  }

  /**
   * A separate AGECHECK_REGISTRATION instance of the same class getAgeCheck uses, typed as
   * AccountService.
   */
  public static AccountService getAgeCheckRegistration() {
    return getService(RequestType2.AGECHECK_REGISTRATION);
  }

  public static PaymentService getPayment() {
    return getService(RequestType2.PAYMENT);
  }

  public static MessageService getAuth() {
    return getService(RequestType2.AUTH);
  }

  public static MessageService getAuthRegistration() {
    return getService(RequestType2.AUTH_REGISTRATION);
  }

  public static SearchService getSearch() {
    return getService(RequestType2.SEARCH);
  }

  public static CryptoService getBeaconQuery() {
    return getService(RequestType2.BEACON_QUERY);
  }

  public static KeyService getBeacon() {
    return getService(RequestType2.BEACON);
  }

  public static PersonaService getPersona() {
    return getService(RequestType2.PERSONA);
  }

  public static PointService getPoint() {
    return getService(RequestType2.POINT);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Service2> T getService(RequestType2 requestType) {
    // The first lookup avoids the synchronized block when the client already exists; null means
    // this type has not been built yet.
    Service2 service = services.get(requestType);
    if (service == null) {
      synchronized (services) {
        // The second lookup under the lock sees a client another thread stored between the first
        // check and taking the lock, so the switch runs once per type.
        service = services.get(requestType);
        if (service == null) {
          // Cases listed together share a client class; types with no case, among them NORMAL,
          // SECURE, REGISTRATION and the polling types, fall to default.
          switch (requestType) {
            // Plain and secure variants share the class but are cached under their own keys, so
            // they are distinct instances.
            case BUDDY:
            case BUDDY_SECURE:
              service = new StoreClient(requestType);
              break;
            case SHOP:
            case SHOP_SECURE:
              service = new RemoteServiceClient(requestType);
              break;
            case UNIFIEDSHOP:
            case UNIFIEDSHOP_SECURE:
            case STICON:
            case STICON_SECURE:
              service = new PooledClient(requestType);
              break;
            case CHANNEL:
              service = new ThriftServiceClient(requestType);
              break;
            case SNSADAPTOR:
            case SNSADAPTOR_SECURE:
            case SNSADAPTOR_REGISTRATION:
              service = new MessageServiceClient(requestType);
              break;
            case SPOT:
            case SPOT_SECURE:
              service = new ChannelServiceClient2(requestType);
              break;
            case CALL:
            case CALL_SECURE:
              service = new ClientProxy(requestType);
              break;
            case EXTERNALINTERLOCK:
            case EXTERNALINTERLOCK_SECURE:
              service = new SearchServiceClient2(requestType);
              break;
            case AGECHECK:
            case AGECHECK_SECURE:
            case AGECHECK_REGISTRATION:
              service = new ChatSyncClient(requestType);
              break;
            case PAYMENT:
            case PAYMENT_SECURE:
              service = new RemoteServiceProxy(requestType);
              break;
            case AUTH:
            case AUTH_REGISTRATION:
              service = new AsyncMessageClient(requestType);
              break;
            case SEARCH:
              service = new StickerServiceClient(requestType);
              break;
            case BEACON_QUERY:
              service = new BeaconClient(requestType);
              break;
            case BEACON:
              service = new BeaconSendClient(requestType);
              break;
            case PERSONA:
              service = new StatusServiceClient(requestType);
              break;
            case POINT:
              service = new ChannelServiceClient(requestType);
              break;
            default:
              // The talk client; getNormal, getSecure, getRegistration, getLongPolling,
              // getNormalPolling, getNotifySleep and getDefaultService all rely on this branch.
              service = new ChatServiceAsyncClient(requestType);
              break;
          }
          // Stored while the lock is still held, so no other thread can build a second client for
          // this type.
          services.put(requestType, service);
        }
      }
    }
    // T is erased, so this cast checks nothing; if the class built above does not implement the
    // getter's return type, the ClassCastException comes from that getter.
    return (T) service;
  }
}
