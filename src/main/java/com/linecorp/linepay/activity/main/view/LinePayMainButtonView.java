/*
 * Hosts a three-column grid of main menu buttons inflated from a layout. The adapter and the
 * item-click listener are both built with this view, and callers fill in the listener and drawable
 * factory fields later.
 */
package com.linecorp.linepay.activity.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.linecorp.linepay.customview.MainButtonGridView;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

public class LinePayMainButtonView extends FrameLayout
{
    MainButtonAdapter adapter;
    ImageLoadRequest drawableFactory;
    MainButtonGridView gridView;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * setupViews registers it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ButtonItemClickListener(this);
    MenuActionHandler listener;

    public LinePayMainButtonView(Context context)
    {
        super(context);
        setupViews();
    }

    public LinePayMainButtonView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        setupViews();
    }

    public LinePayMainButtonView(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
        setupViews();
    }

    private void setupViews()
    {
        inflate(getContext(), 2130903803, this);
        gridView = ((MainButtonGridView)findViewById(2131692430));
        gridView.setExpanded(true);
        adapter = new MainButtonAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(itemClickListener);
        // The grid is fixed at three columns whatever number of buttons the adapter holds.
        gridView.setNumColumns(3);
    }

    public void setDrawableFactory(ImageLoadRequest drawableFactory)
    {
        this.drawableFactory = drawableFactory;
    }
}
