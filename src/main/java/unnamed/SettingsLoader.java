/*
 * Background loader whose result is the settings returned by SettingsUtils.loadSettings. The
 * constructor also resolves RepositoryBO and PreferenceBO from the service locator into
 * package-visible fields.
 */
package unnamed;

import android.app.Activity;

import com.linecorp.linekeep.bo.PreferenceBO;
import com.linecorp.linekeep.bo.RepositoryBO;
import com.linecorp.linekeep.util.ContentLoader;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.util.SettingsUtils;

public final class SettingsLoader extends ContentLoader {
   RepositoryBO repository;
   PreferenceBO preferences;

   @Override
   public final Object load() {
      return SettingsUtils.loadSettings();
   }

   public SettingsLoader(Activity activity) {
      super(activity);
      ServiceLocator locator = ServiceLocator.getInstance();
      this.repository = locator.get(RepositoryBO.class);
      this.preferences = locator.get(PreferenceBO.class);
   }
}
