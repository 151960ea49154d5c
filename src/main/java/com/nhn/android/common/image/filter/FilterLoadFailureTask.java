/*
 * Runnable posted through ImageFilter's handler after a native filter load fails; it shows the
 * dialog for the filter library load failure.
 */
package com.nhn.android.common.image.filter;

import unnamed.DialogUtils3;
import unnamed.StringResources;

final class FilterLoadFailureTask
  implements Runnable
{
  @Override
  public final void run()
  {
    DialogUtils3.show(StringResources.gallery_failed_to_load_filter_library);
  }
}
