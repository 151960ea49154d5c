/*
 * Empty-view button handler that opens PostWriteActivity for the timeline, passing 1312 and null.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.view.View;

import jp.quatenex.myhome.android.activity.write.PostWriteActivity;

final class WriteClickListener implements View.OnClickListener {
	final TimelineController owner;

	WriteClickListener(TimelineController owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		PostWriteActivity.startForTimeline(owner.activity,
				1312, null);
    }
}
