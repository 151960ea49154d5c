package com.linecorp.linepay.activity.transfer;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The two attachment pages under the message: 0 the photo (its preview, or a button that opens
 * the photo source menu), 1 the plain message card. refresh redraws them for the fragment's mode
 * and moves to the page of that mode.
 */
final class MessageModePagerAdapter extends PagerAdapter
{
    final MessageAndStickerFragment fragment;
    TransferMode transferMode;

    MessageModePagerAdapter(MessageAndStickerFragment fragment)
    {
        this.fragment = fragment;
    }

    final void refresh()
    {
        notifyDataSetChanged();
        int page = fragment.mode == 0 ? 0 : 1;
        if (fragment.pager != null)
        {
            fragment.pager.setCurrentItem(page);
        }
        fragment.selectTab(page);
    }

    @Override
    public final int getCount()
    {
        return 2;
    }

    @Override
    public final int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position)
    {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (position == 0 && fragment.previewBitmap != null)
        {
            view.setImageBitmap(fragment.previewBitmap);
        }
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                fragment.changeMode(position == 0 ? 0 : 1);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
}
