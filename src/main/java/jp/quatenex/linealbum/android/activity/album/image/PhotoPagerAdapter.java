package jp.quatenex.linealbum.android.activity.album.image;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;

import unnamed.AlbumImageLoader;
import unnamed.AlbumListImageLoader;
import unnamed.BaseFragmentPagerAdapter;
import unnamed.DebugLog;

/**
 * AlbumDetailImageEndActivity의 ViewPager용 Adapter
 * 하나의 페이지마다 {@link AlbumDetailImageEndFragment}로 구성
 *
 */
public final class PhotoPagerAdapter
extends BaseFragmentPagerAdapter
{
	/**
	 * This may be null, in which case getCount reports 0 pages.
	 */
	private List<PhotoItemModel> photos;
	
	private long albumId;
	
	private String albumTitle;
	
	private AlbumImageLoader imageLoader;
	
	private AlbumListImageLoader listImageLoader;

	/**
	 * Set by clearItems: the next notifyDataSetChanged drops every page so each is built again.
	 */
	private boolean dropAllPages;
	
	/**
	 * The list is kept by reference, not copied.
	 */
	public PhotoPagerAdapter(FragmentManager fm, List<PhotoItemModel> photos, long albumId,
			String albumTitle, AlbumImageLoader imageLoader,
			AlbumListImageLoader listImageLoader)
	{
		super(fm);
		this.photos = photos;
		this.albumId = albumId;
		this.albumTitle = albumTitle;
		this.imageLoader = imageLoader;
		this.listImageLoader = listImageLoader;
	}
	
	/**
	 * 전/후 이미지 로딩 후 setting하기 위해 추가.
	 */
	public void setPhotos(List<PhotoItemModel> list)
	{
		// This does not notify the pager. Callers call notifyDataSetChanged after setting the
		// current item.
		this.photos = list;
	}

	/**
	 * Makes the pager drop all of its pages at the next notifyDataSetChanged, for a list whose
	 * items have shifted or gone.
	 */
	public void clearItems(ViewPager pager)
	{
		if (pager != null && pager.getAdapter() != this)
			return;
		dropAllPages = true;
	}

	@Override
	public int getItemPosition(Object object)
	{
		return dropAllPages ? POSITION_NONE : super.getItemPosition(object);
	}

	@Override
	public void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();
		dropAllPages = false;
	}

	@Override
	public Fragment getItem(int position)
	{
		DebugLog.trace();
		// Position must be below getCount. Every page gets the constructor's albumId and title,
		// even photos from neighbor albums.
		PhotoItemModel photo = photos.get(position);
		return AlbumDetailImageEndFragment.newInstance(position, photo, albumId, albumTitle, imageLoader, listImageLoader);
	}

	@Override
	public int getCount()
	{
		return photos == null ? 0 : photos.size();
	}

	@Override
	public Object instantiateItem(View container, int position)
	{
		DebugLog.trace();
		return super.instantiateItem(container, position);
	}
}
