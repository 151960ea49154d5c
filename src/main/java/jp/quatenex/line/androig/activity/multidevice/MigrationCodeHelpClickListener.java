/*
 * Click handler that opens a help page in the settings web view screen, titled with the help menu
 * string. The fromSetting flag given at construction is passed unchanged to
 * SettingsWebViewFragment.createIntent.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;

final class MigrationCodeHelpClickListener
  implements View.OnClickListener
{
  final MigrationCodeSettingActivity activity;
  final boolean fromSetting;

  MigrationCodeHelpClickListener(MigrationCodeSettingActivity paramMigrationCodeSettingActivity, boolean paramBoolean)
  {
    this.activity = paramMigrationCodeSettingActivity;
    this.fromSetting = paramBoolean;
  }

  public final void onClick(View paramView)
  {
    // The address is fixed in code, so pointing to another help page means editing this string.
    Uri localUri = Uri.parse("https://help.example/app/android/categoryId/20000013/");
    this.activity.startActivity(SettingsWebViewFragment.createIntent(this.activity, localUri, R.string.more_menu_help, this.fromSetting));
  }
}
