/*
 * The header row on a home's cover: the owner's picture, a text column with name and tag line, and
 * a menu button. All views are built in code. Taps go to a MyHomeMenuCallback: the menu button
 * asks for the menu, and the picture or name asks for the profile dialog. setName sets the name
 * and shows the menu only on the viewer's own home. update fills the tag line and picture from a
 * TagInfo.
 */
package jp.quatenex.myhome.android.activity.myhome.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.myhome.android.model2.TagInfo;
import unnamed.HomeImageLoader;

/**
 * The line over a home's cover: the owner's picture and name (a tap opens the profile), the
 * home's tag line, and the menu button.
 */
public class HomeCoverInfoView extends LinearLayout implements View.OnClickListener {

    private final HomeImageLoader imageLoader;
    private final String mid;
    private final ImageView profileView;
    private final TextView nameView;
    private final TextView infoView;
    private final ImageView menuView;
    private MyHomeMenuCallback callback;

    public HomeCoverInfoView(Context context, HomeImageLoader imageLoader, String mid) {
        super(context);
        this.imageLoader = imageLoader;
        this.mid = mid;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are given in dp and converted to pixels. At density 2, pad is 24 px and the
        // picture 48 dp becomes 96 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        setPadding(pad, pad, pad, pad);

        int size = (int) (48 * density);
        profileView = new ImageView(context);
        profileView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        profileView.setOnClickListener(this);
        addView(profileView, new LinearLayout.LayoutParams(size, size));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        // Horizontal padding only, so the text column keeps space from the picture and the menu
        // button.
        texts.setPadding(pad, 0, pad, 0);
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        nameView.setOnClickListener(this);
        texts.addView(nameView);
        infoView = new TextView(context);
        infoView.setTextColor(Color.WHITE);
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The tag line starts hidden and appears only once update gets a non-empty tag name.
        infoView.setVisibility(GONE);
        texts.addView(infoView);
        // Width 0 with weight 1 gives the text column all the space the picture and menu button
        // leave.
        addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        menuView = new ImageView(context);
        menuView.setImageResource(android.R.drawable.ic_menu_more);
        menuView.setOnClickListener(this);
        addView(menuView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnHomeCoverInfoViewListener(MyHomeMenuCallback callback) {
        this.callback = callback;
    }

    public String getMid() {
        return mid;
    }

    /** Shows the owner's name; the menu is offered on the viewer's own home only. */
    public void setName(String name, boolean myself) {
        // A null name shows as empty text.
        nameView.setText(name != null ? name : "");
        // GONE rather than INVISIBLE, so on another user's home the text column also takes the
        // menu's space.
        menuView.setVisibility(myself ? VISIBLE : GONE);
    }

    /** Shows the home's tag line and the owner's picture from the home information. */
    public void update(TagInfo info) {
        // Without information the tag line hides and the picture is left as it was.
        if (info == null) {
            infoView.setVisibility(GONE);
            return;
        }
        if (info.name != null && info.name.length() > 0) {
            infoView.setText(info.name);
            infoView.setVisibility(VISIBLE);
        } else {
            infoView.setVisibility(GONE);
        }
        // Without a user the picture keeps whatever it showed before.
        if (info.user != null) {
            HomeImageLoader.loadUserIcon(profileView, info.user);
        }
    }

    @Override
    public void onClick(View v) {
        // Until a listener is set, taps do nothing.
        if (callback == null) {
            return;
        }
        // Every clickable view other than the menu button (the picture and the name) leads to the
        // profile dialog.
        if (v == menuView) {
            callback.showMenu();
        } else {
            callback.showProfileDialog();
        }
    }
}
