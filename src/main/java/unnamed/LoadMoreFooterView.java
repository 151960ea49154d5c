/*
 * Footer row of the notice list that asks for the next page through ReadMoreTrigger when the base
 * view reports a read-more event; PostListAdapter creates one per adapter and reuses it.
 */
package unnamed;

import android.content.Context;

import jp.quatenex.myhome.android.view.ReadMoreView;

final class LoadMoreFooterView extends ReadMoreView
{
	private final ReadMoreTrigger trigger;

	LoadMoreFooterView(Context context, ReadMoreTrigger readMore)
	{
		super(context, null, 2130903663);
		this.trigger = readMore;
	}

	@Override
	protected final void onReadMore()
	{
		this.trigger.readMore2();
	}
}
