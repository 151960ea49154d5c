/*
 * Keeps a single selection among RadioButtons nested inside the direct children of a vertical
 * LinearLayout. Each button is identified by a Long tag stored under tagKey, and checkedId holds
 * the current selection. The hierarchy listener wires the shared check listener into buttons as
 * children are added and unwires it on removal. restoringCheck blocks re-entry while the group
 * toggles buttons itself. The ViewSelectListener receives the direct child that holds the checked
 * button, or null.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class RadioGroupView extends LinearLayout
{
	/**
	 * {@link RadioButton} に ID を設定するためのタグキー
	 */
	static int tagKey = -20000;

	/**
	 * check されていない場合の値
	 */
	static long noIdValue = Long.MIN_VALUE;

	/** @see #getCheckedView() */
	long checkedId = noIdValue;

	long lastId = 0L;

	/**
	 * チェック状態を内部で変更中かどうか。
	 */
	boolean restoringCheck = false;

	/**
	 * One instance is shared by every child button.
	 */
	CompoundButton.OnCheckedChangeListener checkedChangeListener;

	private OnHierarchyChangeListener hierarchyListener;

	/**
	 * Notified from setCheckedId with the result of getCheckedView.
	 */
	private ViewSelectListener checkedChangeCallback;

	public RadioGroupView(final Context context)
	{
		super(context);
		initView();
	}

	public RadioGroupView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}

	public RadioGroupView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * デフォルトの状態を初期化する
	 */
	private void initView()
	{
		setOrientation(VERTICAL);

		this.checkedChangeListener = new RadioCheckedListener();
		this.hierarchyListener = new RadioHierarchyListener();

		// Registered during construction so that children added during inflation are also wired.
		super.setOnHierarchyChangeListener(this.hierarchyListener);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		if (this.checkedId != noIdValue)
		{
			// The flag keeps the check listener from treating this programmatic check as a user
			// change; if no child carries the id, the selection is cleared to noIdValue.
			this.restoringCheck = true;
			boolean checkSucceeded = checkById(this.checkedId, true);
			this.restoringCheck = false;

			if (checkSucceeded)
			{
				setCheckedId(this.checkedId);
			}
			else
			{
				setCheckedId(noIdValue);
			}
		}
	}

	/**
	 * Notifies the callback on every call, even when the id is unchanged.
	 */
	final void setCheckedId(long id)
	{
		this.checkedId = id;

		// インターフェースコールバック
		View checkedView = getCheckedView();
		if (checkedChangeCallback != null)
		{
			checkedChangeCallback.onSelect(checkedView);
		}
	}

	/**
	 * Scans the direct children in order and applies setCheck to the first button whose tag
	 * matches; noIdValue always returns false.
	 */
	final boolean checkById(final long radioId, final boolean setCheck)
	{
		// ID に一致するラジオボタンを探す
		View view = null;

		if (radioId != noIdValue)
		{
			for (int i = 0; i < getChildCount(); i++)
			{
				RadioButton radioButton = findRadioButton(getChildAt(i));

				if (radioButton != null &&
					radioButton.getTag(tagKey) instanceof Long &&
					((Long) radioButton.getTag(tagKey)) == radioId)
				{
					view = radioButton;
					break;
				}
			}
		}

		if (view != null && view instanceof RadioButton)
		{
			((RadioButton) view).setChecked(setCheck);
			return true;
		}

		return false;
	}

	/** Unchecks the group's button with the given id; false when no child carries it. */
	static boolean uncheckById(final RadioGroupView group, final long radioId)
	{
		return group.checkById(radioId, false);
	}

	public void setOnCheckedChangeListener(final ViewSelectListener listener)
	{
		this.checkedChangeCallback = listener;
	}

	/**
	 * Follows only the first child at each level that is a RadioButton or a ViewGroup. Example: a
	 * container holding [TextView, Frame[RadioButton]] yields that button. A container holding
	 * [Frame[TextView], RadioButton] yields null, because the descent stops in the empty Frame. A
	 * RadioButton passed as root is not a ViewGroup, so it also yields null.
	 */
	static RadioButton findRadioButton(final View root)
	{
		View child = root;
		while (child != null && child instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup) child;
			int count = group.getChildCount();
			child = null;
			for (int i = 0; i < count; i++)
			{
				View item = group.getChildAt(i);
				if (item instanceof RadioButton)
				{
					child = item;
					break;
				}
				else if (item instanceof ViewGroup)
				{
					child= item;
					break;
				}
			}

			if (child instanceof RadioButton)
			{
				return (RadioButton) child;
			}
		}

		return null;
	}

	public final View getCheckedView()
	{
		if (this.checkedId != noIdValue)
		{
			for (int j = 0; j < getChildCount(); j++)
			{
				RadioButton button = findRadioButton(getChildAt(j));

				if (button != null &&
					button.getTag(tagKey) instanceof Long &&
					((Long) button.getTag(tagKey)) == this.checkedId)
				{
					// Returns the direct child, not the nested button.
					return getChildAt(j);
				}
			}
		}

		// 選択なし
		return null;
	}

	private class RadioHierarchyListener implements OnHierarchyChangeListener
	{
		RadioHierarchyListener()
		{

		}

		@Override
		public void onChildViewAdded(final View parent, final View child)
		{
			if (parent == RadioGroupView.this)
			{
				// 子のラジオボタンにリスナーを設定し、チェック状態を同期する
				RadioButton radioButton = findRadioButton(child);
				if (radioButton != null)
				{
					radioButton.setOnCheckedChangeListener(checkedChangeListener);
					if (radioButton.isChecked())
					{
						restoringCheck = true;
						// A button that is already checked when added takes over the selection,
						// and an untagged one clears it.
						setCheckedId(radioButton.getTag(tagKey) instanceof Long ? (Long) radioButton.getTag(tagKey) : noIdValue);
						restoringCheck = false;
					}
				}
			}
		}

		@Override
		public void onChildViewRemoved(final View parent, final View child)
		{
			if (parent == RadioGroupView.this)
			{
				RadioButton radioButton = findRadioButton(child);
				if (radioButton != null)
				{
					// Clears the selection whenever the removed button was checked, without
					// comparing its id to checkedId.
					if (radioButton.isChecked())
					{
						restoringCheck = true;
						setCheckedId(noIdValue);
						restoringCheck = false;
					}

					radioButton.setOnCheckedChangeListener(null);
				}
			}
		}
	}

	/**
	 * RadioButton のイベントを捕捉する内部的なリスナー。
	 */
	private class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener
	{
		RadioCheckedListener()
		{
		}

		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
		{
			// Blocks the callbacks caused by the uncheck below and by the group's own check
			// changes.
			if (!restoringCheck)
			{
				// 以前のチェックを外し、このビューを選択状態にする
				restoringCheck = true;
				Long radioId = buttonView.getTag(tagKey) instanceof Long ? (Long) buttonView.getTag(tagKey) : noIdValue;

				if (checkedId != noIdValue)
				{
					// Example: button 1 is checked and the user taps button 2. Button 1 is
					// unchecked here, its listener call is ignored because of the flag, and
					// setCheckedId(2) follows.
					checkById(checkedId, false);
				}

				setCheckedId(isChecked ? radioId : noIdValue);

				restoringCheck = false;
			}
		}
	}
}
