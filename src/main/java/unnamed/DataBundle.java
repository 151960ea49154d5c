/*
 * Collects which account data kinds a screen needs, loads them in one pass and then pushes them
 * into the shared state holders. Callers require kinds, call fetch, and then read values with get
 * or publish them with apply. fetch discards the values from any earlier fetch. Kinds with a
 * server key are merged into a single getPaymentInfo request by OR-ing their flags. The rest come
 * from the local settings cache or a separate service call. getLocalValue reads the current shared
 * state without fetching.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataBundle
{

    public DataBundle()
    {
        keys = new HashSet<>();
        values = new HashMap<>();
        clientInfos = new HashMap<>();
    }

    /**
     * Reads what the shared holders hold right now, without contacting any server. Empty card or
     * brand lists are reported as null, the same as absent data. Kinds not listed, such as
     * BALANCE, always return null.
     */
    public static Object getLocalValue(AccountDataKind accountdatakind)
    {
        List list;
       switch (accountdatakind){
           case TRANSACTION_SETUP:
               return  PayFlowState.getInstance().getSessionData();
           case COUNTRY_SETTING_V4:
               return  PayFlowState.getInstance().getPaymentInfo();
           case USER_INFO_EX:
              return  PayFlowState.getInstance().getCardInfo();
           case CREDIT_CARDS:
               list = CardManager.getInstance().cards;
               if (list != null && list.size() == 0)
                  return null;
               return list;
           case CARD_BRANDS:
               list =CardManager.getInstance().cardBrands;
               if (list != null && list.size() == 0)
                   return null;
               return list;
           case CACHEABLE_SETTINGS:
               return  CacheableSettingsManager.getInstance().getSettings();
            default:
                return null;
       }
    }

    /**
     * Keys are built from the kind in the same way get and apply look them up.
     */
    public final void require(AccountDataKind kind)
    {
        AccountDataKey key = new AccountDataKey(kind);
        if(!keys.contains(key))
            keys.add(key);
    }

    public final void fetch()
            throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException
    {
        // Clearing first means a kind no longer required, or no longer returned, cannot keep a
        // value from the previous fetch.
        values.clear();
        int j = 0;
        for(AccountDataKey key : keys)
        {
            AccountDataKind kind = key.getKind();
            if(kind.getServerKey() != null)
                j |= kind.getServerKey().getFlag();
        }
        // When no required kind has a server key, no payment-info request is made.
        if(j != 0)
        {
            PaymentInfoResult settingsresponse = ServiceLocator.getPayment().getPaymentInfo(j);
          for (AccountDataKey key : keys) {
              switch (key.getKind()) {
                  case TRANSACTION_SETUP:
                      values.put(key, settingsresponse.transactionSetup);
                      break;

                  case COUNTRY_SETTING_V4:
                      values.put(key, settingsresponse.countrySettingV4);
                      break;

                  case USER_INFO_EX:
                      values.put(key, settingsresponse.userInfoEx);
                      break;

                  case CREDIT_CARDS:
                      values.put(key, settingsresponse.creditCards);
                      break;

                  case CARD_BRANDS:
                      values.put(key, settingsresponse.cardBrands);
                      break;

                  case HAS_ACCOUNT:
                      values.put(key, settingsresponse.hasAccount);
                      break;

                  case BALANCE:
                      values.put(key, settingsresponse.balance);
                      break;

                  case TRANSACTION_HISTORY:
                      values.put(key, settingsresponse.transactionHistory);
                      break;

                  case HAS_DEPOSIT_ACCOUNT:
                      values.put(key, settingsresponse.hasDepositAccount);
                      break;

                  case CAN_UNREGISTER:
                      values.put(key, settingsresponse.canUnregister);
                      break;

                  case MSGS_AUTH_METHOD_SELECTION:
                      values.put(key, settingsresponse.msgsAuthMethodSelection);
                      break;

                  default:
                      break;
              }
          }

        }
        // A second pass handles kinds without a server key. These are loaded individually rather
        // than through the combined request.
        for(AccountDataKey key : keys)
        {
            AccountDataKind kind = key.getKind();
            if(kind.getServerKey() == null)
                switch(kind)
                {
                    case CACHEABLE_SETTINGS:
                        // The client info is captured with the cached settings so that apply can
                        // hand both to the settings manager together.
                        String s = AppIdentity.getClientInfoForCache();
                        values.put(key, PaymentSettingsCacheUtil.loadCacheableSettings());
                        clientInfos.put(key, s);
                        break;

                    case SETTINGS_MENU_INFO:
                        values.put(key, PayServiceClient.getInstance().getSettingsMenuInfo());
                        break;

                    default:
                        break;
                }
        }
    }

    /**
     * Returns the value from the last fetch. It is null if the kind was not required, fetch has
     * not run, or the source returned null.
     */
    public final Object get(AccountDataKind kind)
    {
        AccountDataKey key = new AccountDataKey(kind);
        return values.get(key);
    }

    /**
     * Publishes fetched values to the shared holders. Null values are skipped, so a missing
     * section leaves the cached state untouched. Kinds without a case here, such as BALANCE, can
     * only be read through get. Each cast assumes the value has the holder's type; otherwise a
     * ClassCastException is thrown.
     */
    public final void apply()
    {
        for(Map.Entry<AccountDataKey, Object> entry : values.entrySet())
        {
            if(entry.getValue() != null)
            {
                AccountDataKind kind = entry.getKey().getKind();
                Object obj = entry.getValue();
                Object obj1 = clientInfos.get(entry.getKey());
                switch(kind)
                {
                   case TRANSACTION_SETUP:
                       PayFlowState.getInstance().setSessionData((PaySessionData)obj);
                       break;

                   case USER_INFO_EX:
                       PayFlowState.getInstance().setCardInfo((Account)obj);
                       break;

                   case COUNTRY_SETTING_V4:
                       PayFlowState.getInstance().setPaymentInfo((AccountSettings)obj);
                       break;

                   case CREDIT_CARDS:
                       CardManager.getInstance().setCards((List)obj);
                       break;

                   case CARD_BRANDS:
                       CardManager.getInstance().setCardBrands((List)obj);
                       break;

                   case CACHEABLE_SETTINGS:
                       CacheableSettingsManager.getInstance().setSettings((AuthConfig)obj, (String)obj1);
                       break;
                    default:
                        break;
                }
            }
        }
    }

    private final Set<AccountDataKey> keys;
    private final Map<AccountDataKey, Object> values;
    /**
     * Filled only for CACHEABLE_SETTINGS, with the client info captured at load time.
     */
    private final Map<AccountDataKey, Object> clientInfos;
}
