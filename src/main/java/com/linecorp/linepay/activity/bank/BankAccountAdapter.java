/*
 * Feeds the bank account ListView: account rows come first, followed by an optional add-account
 * header row, note row and footer row, in that order. The flags set by setHeaderVisible,
 * setNoteText and setFooterVisible change getCount right away, but row positions only follow once
 * notifyDataSetChanged recomputes them from the account count. getView picks a layout from
 * getItemViewType and binds account rows to a BankAccountView with click and long-click listeners.
 */
package com.linecorp.linepay.activity.bank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.linecorp.linepay.util.DrawableFactoryHolder;

import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import unnamed.AccountInfo;

public final class BankAccountAdapter extends BaseAdapter {
	private boolean showFooter;
	/**
	 * Positions of the extra rows; -1 matches no position, so the row type falls back to an
	 * account row.
	 */
	private int footerPosition = -1;
	private boolean showHeader;
	private int headerPosition = -1;
	private boolean showNote;
	private int notePosition = -1;
	private String noteText;
	protected List<AccountInfo> items;
	BankAccountListActivity activity;
	ImageLoadRequest imageLoader;

	public BankAccountAdapter(BankAccountListActivity activity) {
		this.activity = activity;
		imageLoader = DrawableFactoryHolder.createImageFactory();
	}

	public final void setItems(List<AccountInfo> items) {
		this.items = items;
	}

	@Override
	public final int getViewTypeCount() {
		// Four view types: 0 account, 1 add header, 2 note, 3 footer; the list recycles views only
		// within the same type, which keeps the casts in getView valid.
		return 4;
	}

	@Override
	public final int getItemViewType(int position) {
		if (position == headerPosition) {
			return 1;
		} else if (position == notePosition) {
			return 2;
		} else {
			return position == footerPosition ? 3 : 0;
		}
	}

	@Override
	public final int getCount() {
		int count = 0;
		if (items != null) {
			count += items.size();
		}
		if (showHeader) {
			count += 1;
		}
		if (showNote) {
			count += 1;
		}
		// Example: three accounts with the header and footer shown give 5 rows.
		return showFooter ? count += 1 : count;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		BankAccountView accountView = null;
		View returnView;
		switch (this.getItemViewType(position)) {
			case 1: {
				// Text and listener are set only when the view is inflated; a recycled add row
				// keeps them.
				if (view == null) {
					view = LayoutInflater.from(activity).inflate(R.layout.pay_layout_activity_common_list_add_item, null);
					((TextView) view.findViewById(R.id.add_text)).setText(R.string.line_pay_bank_account_title_register_account);
					view.setOnClickListener(new AddBankAccountClickListener(this));
				}
				returnView = view;
				break;
			}
			case 2: {
				// The note text is applied only when the row is inflated, so a recycled note view
				// keeps the text it was first given.
				if (view == null) {
					view = LayoutInflater.from(activity).inflate(R.layout.pay_layout_activity_common_list_note_item, null);
					((TextView) view.findViewById(R.id.note)).setText(noteText);
				}
				returnView = view;
				break;
			}
			case 3: {
				if (view == null) {
					view = LayoutInflater.from(activity).inflate(R.layout.pay_layout_activity_common_list_footer_item, null);
				}
				returnView = view;
				break;
			}
			default: {
				if (view == null) {
					accountView = new BankAccountView(activity);
					returnView = accountView;
				} else {
					accountView = (BankAccountView) view;
					returnView = view;
				}
				// Account rows sit at positions 0 to count-1, so position indexes items directly;
				// both listeners are rebuilt on each bind so a reused view acts on its current
				// account.
				AccountInfo accountInfo = items.get(position);
				accountView.setAccount(accountInfo, FundingType.BANK, imageLoader);
				accountView.setOnClickListener(new BankAccountClickListener(this, accountInfo));
				accountView.setOnLongClickListener(new BankAccountLongClickListener(this, accountInfo));
			}
		}
		return returnView;
	}

	public final void setHeaderVisible(boolean showHeader) {
		this.showHeader = showHeader;
	}

	public final void setNoteText(String noteText) {
		// Any call turns the note row on; nothing in this class turns it off again.
		this.showNote = true;
		this.noteText = noteText;
	}

	public final void setFooterVisible(boolean showFooter) {
		this.showFooter = showFooter;
	}

	@Override
	public final void notifyDataSetChanged() {
		// Example: 2 accounts with all extras shown give header 2, note 3 and footer 4; with the
		// header hidden, the note gets 2 and the footer 3.
		int position = getAccountCount();
		if (showHeader) {
			headerPosition = position;
			position += 1;
		} else {
			headerPosition = -1;
		}
		if (showNote) {
			notePosition = position;
			position += 1;
		} else {
			notePosition = -1;
		}
		if (showFooter) {
			footerPosition = position;
		} else {
			footerPosition = -1;
		}
		super.notifyDataSetChanged();
	}

	public final int getAccountCount() {
		return items != null ? items.size() : 0;
	}
}
