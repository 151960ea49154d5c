/*
 * Full-screen viewer for a list of image URLs that arrives with a start position in the intent
 * extras. onCreate clamps the position, builds a StoppableViewPager with a
 * ShopThemeImageViewerPagerAdapter made from this activity, and records each page change in
 * currentPosition. getImageCount, getThumbnailUrl and getOriginalUrl expose the list by position,
 * and a tap reported through ZoomListener closes the screen.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.StoppableViewPager;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.myhome.android.activity.photoviewer.view.ZoomListener;

import unnamed.ZoomablePage;

/**
 * Full screen pager over a theme's preview images, opened at the tapped one. Each page shows the
 * cached thumbnail while the original loads and can be zoomed; a tap closes the viewer.
 */
public class ShopThemeImageViewerActivity extends BaseActivity implements ZoomListener
{
    /**
     * The extra keys for the image list and the start index. createIntent writes them and onCreate
     * reads them.
     */
    static final String EXTRA_IMAGES = "themeImages";
    static final String EXTRA_POSITION = "themeImagePosition";

    final ShopThemeImageLoader imageLoader = new ShopThemeImageLoader();
    /**
     * A second name for the same loader object, so the single release in onDestroy covers both
     * names.
     */
    final ShopThemeImageLoader drawableFactory = imageLoader;
    int currentPosition;
    /**
     * Starts empty so that getImageCount returns 0 before onCreate replaces it with the intent's
     * list.
     */
    private ArrayList<String> images = new ArrayList<String>();
    private ShopThemeImageViewerPagerAdapter pagerAdapter;

    public static Intent createIntent(Context context, List<String> images, int position)
    {
        Intent intent = new Intent(context, ShopThemeImageViewerActivity.class);
        // Copies the caller's list into the intent, and a null list becomes an empty one. onCreate
        // then finishes at once for an empty list.
        intent.putStringArrayListExtra(EXTRA_IMAGES, images != null ? new ArrayList<String>(images) : new ArrayList<String>());
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ArrayList<String> list = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        // With no images there is no page to open, so the activity closes before it builds any
        // view.
        if(list == null || list.isEmpty())
        {
            finish();
            return;
        }
        images = list;
        // Clamps the start index into the list. For example, 7 with 3 images gives min(7, 2) = 2,
        // and -1 gives max(0, -1) = 0.
        currentPosition = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), images.size() - 1));
        StoppableViewPager viewPager = new StoppableViewPager(this);
        pagerAdapter = new ShopThemeImageViewerPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // This runs after setAdapter, so the pager already has pages to move to.
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // The page scrolled away from keeps no zoom.
                ZoomablePage previous = pagerAdapter.getCurrentPage();
                // The adapter can report no current page, so the zoom reset is guarded.
                if(previous != null)
                    previous.resetZoom();
                currentPosition = position;
            }
        });
        setContentView(viewPager);
    }

    @Override
    protected void onDestroy()
    {
        // Cancels pending loads and frees the loader that both loader fields share.
        imageLoader.release();
        super.onDestroy();
    }

    final int getImageCount()
    {
        return images.size();
    }

    /** The preview strip's image, shown from its cache while the original loads. */
    final String getThumbnailUrl(int position)
    {
        return images.get(position);
    }

    final String getOriginalUrl(int position)
    {
        return images.get(position);
    }

    @Override
    public void onTap()
    {
        finish();
    }

    @Override
    public void onZoomChanged(boolean zoomIn)
    {
    }
}
