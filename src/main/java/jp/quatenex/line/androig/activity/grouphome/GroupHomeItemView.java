/*
 * Holder for one cell of the two-column group home grid. The constructor inflates the cell layout,
 * keeps its child views for getView to fill, and sizes both the cell and its square thumbnail
 * frame from the given width. The adapter stores this object in the root view's tag and sets item
 * on each bind.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.DisplayUtils;
import unnamed.GroupModel;

public final class GroupHomeItemView
{
    Context context;
    GroupModel item;
    View rootView;
    TextView nameView;
    View thumbnailFrame;
    DImageView thumbnail;
    DImageView profileImage;
    View overlayView;
    ImageView editButton;
    ImageView statusIcon;
    ImageView typeIcon;

    public GroupHomeItemView(Context context, int itemWidth)
    {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        // Inflated with no parent, so the layout params set below decide the cell size.
        rootView = inflater.inflate(R.layout.listitem_group_home, null);
        nameView = (TextView)rootView.findViewById(R.id.name);
        thumbnailFrame = rootView.findViewById(R.id.thumbnail_frame);
        thumbnail = (DImageView)rootView.findViewById(R.id.thumbnail);
        editButton = (ImageView)rootView.findViewById(R.id.edit_btn);
        statusIcon = (ImageView)rootView.findViewById(R.id.status_icon);
        typeIcon = (ImageView)rootView.findViewById(R.id.type_icon);
        profileImage = (DImageView)rootView.findViewById(R.id.profile_image);
        overlayView = rootView.findViewById(R.id.overlay_view);

        // Each cell takes half the given width, so two fit on a row.
        rootView.setLayoutParams(new AbsListView.LayoutParams(itemWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The thumbnail side is half the width less 27.5dp on each side, capped at 125dp. For
        // example, if dpToPx(27.5) is 55 and dpToPx(125) is 250, a width of 1080 gives 540 - 110 =
        // 430, so the cap of 250 is used. A narrow width keeps the smaller computed value.
        int v = itemWidth / 2 - DisplayUtils.dpToPx(27.5F) * 2;
        int v2 = DisplayUtils.dpToPx(125.0F);
        if (v <= v2) {
            v2 = v;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(v2, v2);
        // Both the width and height use v2, so the frame stays square and sits 20.5dp below the
        // top of the cell.
        params.topMargin = DisplayUtils.dpToPx(20.5F);
        thumbnailFrame.setLayoutParams(params);
    }

}
