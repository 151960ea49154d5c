/*
 * List row holder that shows a single line of text, with the divider hidden on the first row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

/** 텍스트만 표시할 때 사용하는 RowHolder */
final class TextRowHolder extends SimpleRowHolder
{
	private TextView titleView;
	
	TextRowHolder(Context context, boolean first)
	{
		super();
		LayoutInflater inflater = LayoutInflater.from(context);
		this.rootView = inflater.inflate(R.layout.listitem_friendselect_text, null);
		this.rootView.setWillNotCacheDrawing(true);
		this.titleView = (TextView) this.rootView.findViewById(R.id.title_text);
		ViewUtils.setVisibility(rootView.findViewById(R.id.divide_view),
				first == true ? View.GONE : View.VISIBLE);
	}

	@Override
	protected final void bindValue(Object value, boolean checked, AdapterItem item)
	{
		// Only the text of value is shown, so value must be non-null; checked and item are
		// ignored.
		titleView.setText(value.toString());
	}
}
