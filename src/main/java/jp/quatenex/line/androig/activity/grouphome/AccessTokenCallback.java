/*
 * Loads a profile image for one group home item view when a string value arrives through
 * ValueCallback2; the enabled and rows callbacks do nothing.
 */
package jp.quatenex.line.androig.activity.grouphome;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.access.ValueCallback2;
import jp.quatenex.line.androig.util.DeviceUtil;

import unnamed.TimelineImageRequest;

final class AccessTokenCallback
  implements ValueCallback2
{
  final GroupHomeListAdapter adapter;

  final GroupHomeItemView handler;

  AccessTokenCallback(GroupHomeListAdapter paramGroupHomeListAdapter, GroupHomeItemView paramGroupHomeItemView)
  {
    this.adapter = paramGroupHomeListAdapter;
    this.handler = paramGroupHomeItemView;
  }

  @Override
  public final void setEnabled(boolean paramBoolean)
  {
  }

  @Override
  public final void setRows(String[][] paramArrayOfString)
  {
  }

  @Override
  public final void setValue(String paramString)
  {
    // The received string becomes the image request's source, together with a fixed integer passed
    // to the request constructor.
    TimelineImageRequest localTimelineImageRequest = new TimelineImageRequest(paramString, Integer.valueOf(771751936));
    // The request gets a timestamp of 40000 only when DeviceUtil reports a slow network; otherwise
    // it keeps its default.
    if (DeviceUtil.isSlowNetwork(ApplicationHolder.getApplication())) {
      localTimelineImageRequest.setTimestamp(Long.valueOf(40000L));
    }
    // The adapter's shared image loader draws into the held item view's profileImage, and no
    // listener is passed.
    adapter.imageLoader.load(handler.profileImage, localTimelineImageRequest, null);
  }
}
