/*
 * Looks up a public key for each member in a map of id to label, formats its fingerprint and
 * collects one FingerprintItem per member. The own id, taken from the profile's getBirthday(),
 * uses the local key pair, and the others are fetched through KeyCache. The list is then handed to
 * FingerprintViewUpdater on the UI thread.
 */
package jp.quatenex.line.androig.activity.chathistory;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.AccountSession;
import unnamed.CryptoUtils2;
import unnamed.GroupResult;
import unnamed.KeyCache;
import unnamed.PrivateChatManager;
import unnamed.PrivateChatUtil;
import unnamed.TException;
import unnamed.ServiceException;

final class FingerprintLoader
  implements Runnable
{
  final PrivateChatKeyFingerPrintActivity activity;
  /**
   * Keys are member ids and values are the labels shown; raw types, so both are cast when read.
   */
  final HashMap fingerprintsByMid;

  FingerprintLoader(PrivateChatKeyFingerPrintActivity paramPrivateChatKeyFingerPrintActivity, HashMap paramHashMap)
  {
    this.activity = paramPrivateChatKeyFingerPrintActivity;
    this.fingerprintsByMid = paramHashMap;
  }

  @Override
  public final void run()
  {
    List localArrayList = new ArrayList<>();
    // HashMap iteration order is not defined, so the rows may come out in any order.
    for (String str : (Set<String>)this.fingerprintsByMid.keySet())
    {
      byte[] arrayOfByte;
      if (AccountSession.getMyProfile().getBirthday().equals(str))
      {
        arrayOfByte = PrivateChatManager.getKeyPair().getPublicKeyBytes();
      }
      else
      {
        GroupResult localGroupResult = null;
        try
        {
          // A ServiceException or TException leaves the key null; the member still gets a row,
          // just without a fingerprint.
          localGroupResult = KeyCache.getInstance().getKey(str, true);
        }
        catch (ServiceException localServiceException)
        {
          // the key stays unknown
        }
        catch (TException localRemoteCallException)
        {
          // the key stays unknown (a failed call, TApplicationException among them)
        }
        if (localGroupResult != null)
          arrayOfByte = localGroupResult.publicKey.array();
        else
          arrayOfByte = null;
      }
      FingerprintItem localFingerprintItem = new FingerprintItem(this.activity);
      localFingerprintItem.mid = str;
      // A null label value is copied as is.
      localFingerprintItem.label = ((String)this.fingerprintsByMid.get(str));
      if (arrayOfByte != null)
      {
        try
        {
          localFingerprintItem.fingerprint = CryptoUtils2.formatFingerprint(arrayOfByte);
        }
        catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
        {
          // shown without a fingerprint
        }
      }
      localArrayList.add(localFingerprintItem);
    }
    // All items are built before any view is touched; runOnUiThread then adds the rows on the UI
    // thread.
    this.activity.runOnUiThread(new FingerprintViewUpdater(this, localArrayList));
  }
}
