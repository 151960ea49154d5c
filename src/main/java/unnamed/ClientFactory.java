/*
 * Builds thrift service clients by numeric service type, each over its own transport, and lends
 * them out under a caller-chosen clientId. getClient tries the bounded cache first, then builds a
 * client on a miss, resets its HttpTransport for the given request type and records it in clients.
 * release is the matching step: it takes the client back from clients, closes its transport and
 * puts it into the cache for reuse. nextRequestId supplies ids, and the legacy release methods all
 * just call release.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.util.DeviceUtil;

public final class ClientFactory {

  private static volatile ClientFactory instance;

  /**
   * Source for nextRequestId; it starts at 0, and getAndIncrement wraps to negative after
   * Integer.MAX_VALUE.
   */
  private final AtomicInteger sequence = new AtomicInteger(0);

  /**
   * Idle clients between release and the next getClient; each value pairs a service type with its
   * client.
   */
  private final BoundedCache<Integer, Pair<Integer, TServiceClient>> cache;

  /**
   * Clients lent out, keyed by clientId; every access synchronizes on this map.
   */
  private final SparseArray<Pair<Integer, TServiceClient>> clients;


  private ClientFactory() {
    final Context context = ApplicationHolder.getApplication();
    // One cache slot per 10 units of memory class, with at least 5: a memory class of 64 gives 6,
    // and 32 gives 3, which is raised to 5.
    int memory = DeviceUtil.getMemoryClass(context) / 10;
    if (memory < 5) {
      memory = 5;
    }

    cache = new BoundedCache<>(memory);
    // 10 is only the starting size; SparseArray grows as needed.
    clients = new SparseArray<>(10);
  }


  /**
   * Double-checked locking: the volatile field lets the unlocked first check see a fully built
   * instance.
   */
  public static ClientFactory getInstance() {
    if (instance == null) {
      synchronized (ClientFactory.class) {
        if (instance == null) {
          instance = new ClientFactory();
        }
      }
    }

    return instance;
  }


  @SuppressWarnings("unchecked")
  public final <C extends TServiceClient> C getClient(int serviceType,
                                                         int clientId,
                                                         RequestType2 requestType) {
    // serviceType must be a valid index into FeatureFlags.serviceKeys, or this throws before the
    // switch below can reject it.
    // A cached client is taken out of the cache, so two requests at once never share its transport.
    Pair<Integer, TServiceClient> client = cache.remove(FeatureFlags.serviceKeys[serviceType]);
    // On a miss a new client is built with a fresh transport of its own.
    if (client == null) {
      final HttpTransport httpTransport = new HttpTransport();
      // Most types share this adapter; types 14 and 15 build a TCompactProtocol instead.
      final ProtocolAdapter httpProtocol = new ProtocolAdapter(httpTransport);

      final TServiceClient thriftClient;
      switch (serviceType) {
        case 1:
          // Type 1 gets two protocols over the same HttpTransport, this CompactWireProtocol and
          // the adapter.
          final CompactWireProtocol useCompact = new CompactWireProtocol(httpTransport);
          thriftClient = new ServiceClient(useCompact, httpProtocol);
          break;

        case 0:
          thriftClient = new ServiceClient(httpProtocol);
          break;

        case 15:
          thriftClient = new NotifyBeaconClient(new org.apache.thrift.protocol.TCompactProtocol(httpTransport, (byte) 0));
          break;

        case 14:
          // Type 14 does not use the HttpTransport made above; its EncryptingTransport is not an
          // HttpTransport, so the request type set below is not applied to it.
          final EncryptingTransport encryptedTransport = new EncryptingTransport("/api/v4p/bqs");
          thriftClient = new BeaconClient2(new org.apache.thrift.protocol.TCompactProtocol(encryptedTransport, (byte) 0));
          break;

        case 2:
          thriftClient = new ThriftBillingClient(httpProtocol);
          break;

        case 3:
          thriftClient = new BuddyClient(httpProtocol);
          break;

        case 4:
          thriftClient = new ChannelServiceClient3(httpProtocol);
          break;

        case 5:
          thriftClient = new ServiceClient10(httpProtocol);
          break;

        case 6:
          thriftClient = new UserAgeServiceClient(httpProtocol);
          break;

        case 7:
          thriftClient = new ProductServiceClient(httpProtocol);
          break;

        case 8:
          thriftClient = new LookupServiceClient(httpProtocol);
          break;

        case 9:
          thriftClient = new PaidCallServiceClient(httpProtocol);
          break;

        case 10:
          thriftClient = new ServiceClient16(httpProtocol);
          break;

        case 11:
          thriftClient = new PaymentServiceClient(httpProtocol);
          break;

        case 12:
          thriftClient = new AccountMigrationClient(httpProtocol);
          break;

        case 13:
          thriftClient = new SearchServiceClient(httpProtocol);
          break;

        case 16:
          thriftClient = new GetBalanceClient2(httpProtocol);
          break;

        case 17:
          thriftClient = new GetBalanceClient(httpProtocol);
          break;

        default:
          // An undefined type adds nothing to clients or the cache.
          throw new IllegalArgumentException("not defined type : " + serviceType);
      }

      // first holds serviceType, and release later uses it as the cache key.
      client = new Pair(serviceType, thriftClient);
    }

    // Runs for new and cached clients alike, and setRequestType also clears the body, callback,
    // params and compress choice left from earlier use.
    final ByteTransport ht = client.second.getProtocol().getTransport();
    if (ht instanceof HttpTransport) {
      ((HttpTransport) ht).setRequestType(requestType);
    }

    synchronized (clients) {
      // A second getClient with the same clientId replaces the earlier entry in this map.
      clients.put(clientId, client);
    }

    // Unchecked cast: if the caller's C differs from the class built for serviceType, a
    // ClassCastException is raised at the call site.
    return (C) client.second;
  }


  /**
   * Ids for callers to pass as clientId; they repeat only after the counter wraps.
   */
  public final int nextRequestId() {
    return sequence.getAndIncrement();
  }


  /**
   * Unknown or already released ids return at once, so a second release of the same id has no
   * further effect.
   */
  public final void release(final int clientId) {
    final Pair<Integer, TServiceClient> pair;
    synchronized (clients) {
      pair = clients.get(clientId);
      if (pair == null) {
        return;
      }

      // Removing under the lock means only one caller goes on to close and recache a given client.
      clients.remove(clientId);
    }

    final TServiceClient client = pair.second;

    final ByteTransport t = client.getProtocol().getTransport();
    // With the callback cleared, the next doSend on this transport blocks unless a new callback is
    // set.
    if (t instanceof HttpTransport) {
      ((HttpTransport) t).setCallback(null);
    }
    // For an HttpTransport, close drops any held response before the client is cached.
    t.close();

    // The same client and transport objects are handed out again by a later getClient.
    cache.put(pair.first, pair);
  }


  /**
   * This and the other deprecated releaseLegacy methods do nothing but call release.
   */
  @Deprecated
  public final void releaseLegacy1(final int clientId) {
    release(clientId);
  }


  @Deprecated
  public final void releaseLegacy2(final int clientId) {
    release(clientId);
  }


  @Deprecated
  public final void releaseLegacy3(final int clientId) {
    release(clientId);
  }


  @Deprecated
  public final void releaseLegacy4(final int clientId) {
    release(clientId);
  }


  @Deprecated
  public final void releaseLegacy5(final int clientId) {
    release(clientId);
  }


  @Deprecated
  public final void releaseLegacy6(final int clientId) {
    release(clientId);
  }


  @Deprecated
  public final void releaseLegacy7(final int clientId) {
    release(clientId);
  }


  @Deprecated
  public final void releaseLegacy8(final int clientId) {
    release(clientId);
  }


  @Deprecated
  public final void releaseLegacy9(final int clientId) {
    release(clientId);
  }


  @Deprecated
  public final void releaseLegacy10(final int clientId) {
    release(clientId);
  }


  @Deprecated
  public final void releaseLegacy11(final int clientId) {
    release(clientId);
  }


  @Deprecated
  public final void releaseLegacy12(final int clientId) {
    release(clientId);
  }


  /**
   * Non-deprecated alias of release.
   */
  public final void releaseClient(final int clientId) {
    release(clientId);
  }
}
