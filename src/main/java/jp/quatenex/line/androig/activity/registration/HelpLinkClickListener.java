/*
 * Opens a fixed help page in the settings web view when clicked. The hasTitle flag chosen at
 * construction decides whether the page gets a title resource or is shown without one.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;

final class HelpLinkClickListener implements View.OnClickListener {

   final RegistrationBaseActivity activity;
   final boolean hasTitle;


   HelpLinkClickListener(RegistrationBaseActivity activity, boolean hasTitle) {
      this.activity = activity;
      this.hasTitle = hasTitle;
   }

   @Override
   public final void onClick(View view) {
      Uri uri = Uri.parse("https://help.example/app/android/categoryId/20000013/");
      RegistrationBaseActivity context = this.activity;
      int titleResId;
      // With hasTitle true the title resource is passed and withoutTitle is false; with hasTitle
      // false the title id is -1 and withoutTitle is true. The two arguments therefore always
      // agree.
      if(this.hasTitle) {
         titleResId = 2131168845;
      } else {
         titleResId = -1;
      }

      boolean withoutTitle;
      if(!this.hasTitle) {
         withoutTitle = true;
      } else {
         withoutTitle = false;
      }

      Intent intent = SettingsWebViewFragment.createIntent(context, uri, titleResId, withoutTitle);
      this.activity.startActivity(intent);
   }
}
