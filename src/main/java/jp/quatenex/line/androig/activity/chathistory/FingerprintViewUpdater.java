/*
 * Adds one SettingButton per FingerprintItem to the activity's list container, in list order, and
 * ends the loading state when all rows are added.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.ViewGroup;

import java.util.List;

import jp.quatenex.line.androig.customview.settings.SettingButton;

final class FingerprintViewUpdater
  implements Runnable
{
  final FingerprintLoader loader;
  final List items;

  FingerprintViewUpdater(FingerprintLoader paramFingerprintLoader, List paramList)
  {
    this.loader = paramFingerprintLoader;
    this.items = paramList;
  }

  @Override
  public final void run()
  {
    PrivateChatKeyFingerPrintActivity localPrivateChatKeyFingerPrintActivity = this.loader.activity;
    List localList = this.items;
    ViewGroup localViewGroup = (ViewGroup)localPrivateChatKeyFingerPrintActivity.findViewById(2131690461);
    for (int i = 0; i < localList.size(); i++)
    {
      FingerprintItem localFingerprintItem = (FingerprintItem)localList.get(i);
      SettingButton localSettingButton = new SettingButton(localPrivateChatKeyFingerPrintActivity, localFingerprintItem.label);
      // A row without a fingerprint is still added, showing only its label.
      if (localFingerprintItem.fingerprint != null)
        localSettingButton.withContentText(localFingerprintItem.fingerprint);
      localViewGroup.addView(localSettingButton);
    }
    // Runs after every row is added, so loading ends once the list is complete.
    this.loader.activity.activityHelper.finishLoading();
  }
}
