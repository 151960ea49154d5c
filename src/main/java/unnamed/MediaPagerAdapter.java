/*
 * Supplies one PostDetailImageEndFragment per MediaModel for a view pager, passing the position
 * and the model to newInstance and logging a trace when an item is created.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import java.util.List;

import jp.quatenex.linecafe.android.activity.post.PostDetailImageEndFragment;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;

public final class MediaPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	private List<MediaModel> mediaList;

	public MediaPagerAdapter(FragmentManager pFragmentManager, List<MediaModel> pMediaList) {
		super(pFragmentManager);
		// The list is stored by reference; a null list gives a count of 0.
		this.mediaList = pMediaList;
	}

	@Override
	public Fragment getItem(int position) {
		DebugLog.trace();
		return PostDetailImageEndFragment.newInstance(position, this.mediaList.get(position));
	}

	@Override
	public int getCount() {
		return (this.mediaList == null) ? 0 : this.mediaList.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		DebugLog.trace();
		return super.instantiateItem(container, position);
	}

}
