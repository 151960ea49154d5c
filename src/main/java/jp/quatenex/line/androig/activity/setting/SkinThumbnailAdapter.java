package jp.quatenex.line.androig.activity.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import jp.quatenex.line.androig.model.SkinId;
import jp.quatenex.line.androig.model.SkinImageType;

import unnamed.DefaultImageOption;
import unnamed.DisplayUtils;
import unnamed.SkinManager;
import unnamed.SkinResourceRequest;

/**
 * List adapter for skin selection that packs three skin thumbnails into each row. items holds
 * SkinId values, and count says how many of them are shown. Each cell shows the default image, a
 * solid color or a remotely loaded thumbnail. It marks image skins whose file is not yet on disk,
 * and it marks the selected skin. Every cell gets its own SkinThumbnailClickListener, so getItem
 * and getItemId carry no row data.
 */
final class SkinThumbnailAdapter extends BaseAdapter
{
    final int count;
    final List items;
    final SkinId selectedSkin;
    final SettingsSkinSelectActivity activity;
    
    SkinThumbnailAdapter(final SettingsSkinSelectActivity activity, final int count, final List items, final SkinId selectedSkin)
    {
        this.activity = activity;
        this.count = count;
        this.items = items;
        this.selectedSkin = selectedSkin;
    }

    @Override
    public final Object getItem(final int position)
    {
        return null;
    }

    @Override
    public final long getItemId(final int position)
    {
        return 0L;
    }

    @Override
    public final View getView(final int i, final View view, final ViewGroup viewGroup)
    {
        final View rowView = ((LayoutInflater)activity.getSystemService("layout_inflater")).inflate(2130904005, null, false);
        // Each row shows three skins
        for (int j = 0; j < 3; ++j)
        {
            int markId = -1;
            int cellId = -1;
            int imageId = -1;
            switch (j)
            {
            	case 0:
            		imageId = 2131693126;
            		cellId = 2131693125;
            		markId = 2131693127;
            		break;
            	case 1:
            		imageId = 2131693129;
            		cellId = 2131693128;
            		markId = 2131693130;
            		break;
            	case 2:
            		imageId = 2131693132;
            		cellId = 2131693131;
            		markId = 2131693133;
            		break;
            }
            final View cellView = rowView.findViewById(cellId);
            final ImageView imageView = (ImageView)rowView.findViewById(imageId);
            // Cells are square, a third of the display width minus 2 pixels, using integer
            // division: a 1080-pixel-wide display gives (1080 - 2) / 3 = 359.
            final int cellSize = (DisplayUtils.getDisplayWidth() - 2) / 3;
            final ViewGroup.LayoutParams layoutParams = cellView.getLayoutParams();
            layoutParams.width = cellSize;
            layoutParams.height = cellSize;
            // Cell j of row i shows item i*3+j. In the last row, cells past count keep their size
            // but get no image, mark or listener.
            if (i * 3 + j < this.count)
            {
                final SkinId skinId = (SkinId)items.get(i * 3 + j);
                if (skinId == SkinId.DEFAULT_SKIN)
                {
                    imageView.setImageResource(2130838504);
                }
                else if (skinId.hasColor())
                {
                    cellView.setBackgroundColor(skinId.getColor());
                }
                else
                {
                    activity.loader.load(imageView, new SkinResourceRequest("http://resources.example/skin/android/v2/" + SkinImageType.THUMBNAIL.getFileName(skinId.name, true) + "?" + String.format("%1$tY%1$tm%1$td", Long.valueOf(System.currentTimeMillis())), SkinImageType.THUMBNAIL.getFileName(skinId.name, false)), new DefaultImageOption(2130838995));
                }
                final ImageView markView = (ImageView)cellView.findViewById(markId);
                // The mark is set only for image skins (not the default skin and without a color)
                // whose file from SkinManager.resolveSkinFile does not exist yet.
                if (skinId != SkinId.DEFAULT_SKIN && !skinId.hasColor() && !SkinManager.resolveSkinFile(activity, skinId, null).exists())
                {
                    markView.setImageResource(2130840557);
                }
                if (selectedSkin != null && skinId.baseName.equals(selectedSkin.baseName))
                {
                	activity.showSelectedMark(markView);
                }
                // The mark view id is passed as the listener's position value, which later reaches
                // selectSkin or SkinDownloadTask.
                cellView.setOnClickListener(new SkinThumbnailClickListener(this, skinId, markId));
                // The first cell of the first row also gets the selected mark when nothing is
                // selected or when the selection equals SkinManager.localSkin.
                if (j == 0 && i == 0 && (selectedSkin == null || SkinManager.localSkin.equals(selectedSkin)))
                {
                	activity.showSelectedMark(markView);
                }
            }
        }
        return rowView;
    }

    @Override
    public final int getCount()
    {
        // Rows are count divided by 3, rounded up. For count 7, 7 / 3 = 2 plus one for the
        // remainder gives 3 rows, and the last row holds only item 6.
        if (this.count % 3 > 0)
        {
            return this.count / 3 + 1;
        }
        return this.count / 3;
    }
}
