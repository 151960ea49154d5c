/*
 * Shows a tab bar with note, album, member and more tabs, coloring the selected tab's label and
 * showing its indicator. Colors start from fixed defaults, and each is replaced when the theme
 * supplies a value. All four tabs share one click listener. setSelectTab resets every tab to the
 * unselected look, highlights the chosen one and tells the registered listener. The more tab only
 * reports the selection and leaves the current highlight as it is.
 */
package jp.quatenex.grouphome.android.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.ViewUtils;

public class GroupHomeTabView extends LinearLayout {
    
    /**
     * Fallbacks copied into selectedTextColor and unselectedTextColor, used when the theme gives
     * no text color for the tab labels.
     */
    private static final int selectedColor = Color.parseColor("#4C5472");
    
    private static final int unselectedColor = Color.parseColor("#8B939D");
    
    TabSelectListener tabSelectListener;
    
    int selectedTextColor = selectedColor;
    
    int unselectedTextColor = unselectedColor;
    
    TextView noteLabel;
    
    TextView albumLabel;
    
    TextView memberLabel;
    
    /**
     * Created with this view and registered on all four tabs in the constructor.
     */
    TabClickListener tabClickListener = new TabClickListener(this);

    public GroupHomeTabView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.group_home_tab_layout, this);
        
        noteLabel = (TextView) ViewUtils.findView(this, R.id.group_home_tab_note_label);
        albumLabel = (TextView) ViewUtils.findView(this, R.id.group_home_tab_album_label);
        memberLabel = (TextView) ViewUtils.findView(this, R.id.group_home_tab_member_label);
        
        findViewById(R.id.group_home_tab_note_tab).setOnClickListener(tabClickListener);
        findViewById(R.id.group_home_tab_album_tab).setOnClickListener(tabClickListener);
        findViewById(R.id.group_home_tab_member_tab).setOnClickListener(tabClickListener);
        findViewById(R.id.group_home_tab_more_tab).setOnClickListener(tabClickListener);
        
        {
            // A null map or a null TEXT_COLOR entry keeps the default color; each block replaces
            // only its own color.
            Map<ThemeItemType, Integer> themeColorMap = ThemeManager.getInstance().getColorMap(ThemeElement.GROUPHOME_MAIN, R.id.line_groupheader_item_txt);
            if (themeColorMap != null) {
                Integer themeTextColor = themeColorMap.get(ThemeItemType.TEXT_COLOR);
                if (themeTextColor != null) {
                    selectedTextColor = themeTextColor;
                }
            }
        }
        
        {
            Map<ThemeItemType, Integer> unselectedThemeColorMap = ThemeManager.getInstance().getColorMap(ThemeElement.GROUPHOME_MAIN, R.id.line_groupheader_item_txt_inactive);
            if (unselectedThemeColorMap != null) {
                Integer unselectedThemeTextColor = unselectedThemeColorMap.get(ThemeItemType.TEXT_COLOR);
                if (unselectedThemeTextColor != null) {
                    unselectedTextColor = unselectedThemeTextColor;
                }
            }
        }
        
        {
            // The indicator color is read only from the note indicator's theme entry and, when
            // present, applied to all three indicators.
            Map<ThemeItemType, Integer> themeBgColorMap = ThemeManager.getInstance().getColorMap(ThemeElement.GROUPHOME_MAIN, R.id.group_home_tab_note_selected_ic);
            if (themeBgColorMap != null) {
                Integer themeBgColor = themeBgColorMap.get(ThemeItemType.BG_COLOR);
                if (themeBgColor != null) {
                    findViewById(R.id.group_home_tab_note_selected_ic).setBackgroundColor(themeBgColor);
                    findViewById(R.id.group_home_tab_album_selected_ic).setBackgroundColor(themeBgColor);
                    findViewById(R.id.group_home_tab_member_selected_ic).setBackgroundColor(themeBgColor);
                }
            }
        }
        // The more tab's icon and container are styled directly by the theme manager, not through
        // the colors kept here.
        ThemeManager.getInstance().applyItem(findViewById(R.id.group_home_tab_more_ic), ThemeElement.GROUPHOME_MAIN, R.id.group_home_tab_more_ic);
        ThemeManager.getInstance().applyItem(findViewById(R.id.group_home_tab_more_tab), ThemeElement.GROUPHOME_MAIN, R.id.group_home_tab_more_tab);
    }
    
    public void setOnSelectTabListener(TabSelectListener listener) {
        this.tabSelectListener = listener;
    }
    
    public void setSelectTab(TabType tabType) {
        // The more tab is not a selectable page: it calls onMoreTabSelected with this view and
        // returns before any colors or indicators change.
        if (tabType == TabType.TAB_MORE) {
            if (this.tabSelectListener != null) {
                this.tabSelectListener.onMoreTabSelected(this);
            }
            return;
        }
        
        // Every label and indicator is reset first, so exactly one tab looks selected after the
        // switch below.
        noteLabel.setTextColor(unselectedTextColor);
        albumLabel.setTextColor(unselectedTextColor);
        memberLabel.setTextColor(unselectedTextColor);
        findViewById(R.id.group_home_tab_note_selected_ic).setVisibility(GONE);
        findViewById(R.id.group_home_tab_album_selected_ic).setVisibility(GONE);
        findViewById(R.id.group_home_tab_member_selected_ic).setVisibility(GONE);

        switch (tabType) {
        case TAB_NOTE:
            noteLabel.setTextColor(selectedTextColor);
            findViewById(R.id.group_home_tab_note_selected_ic).setVisibility(VISIBLE);
            if (this.tabSelectListener != null) {
                this.tabSelectListener.onNoteTabSelected();
            }
            break;
        case TAB_ALBUM:
            albumLabel.setTextColor(selectedTextColor);
            findViewById(R.id.group_home_tab_album_selected_ic).setVisibility(VISIBLE);
            if (this.tabSelectListener != null) {
                this.tabSelectListener.onAlbumTabSelected();
            }
            break;
        case TAB_MEMBER:
            memberLabel.setTextColor(selectedTextColor);
            findViewById(R.id.group_home_tab_member_selected_ic).setVisibility(VISIBLE);
            if (this.tabSelectListener != null) {
                this.tabSelectListener.onMemberTabSelected();
            }
            break;
        }
    }
    
    /**
     * visibiliy is passed straight to View.setVisibility, so it takes VISIBLE, INVISIBLE or GONE.
     */
    public void setTabVisibility(TabType tabType, int visibiliy) {
        switch (tabType) {
        case TAB_NOTE:
            findViewById(R.id.group_home_tab_note_tab).setVisibility(visibiliy);
            break;
        case TAB_ALBUM:
            findViewById(R.id.group_home_tab_album_tab).setVisibility(visibiliy);
            break;
        case TAB_MEMBER:
            findViewById(R.id.group_home_tab_member_tab).setVisibility(visibiliy);
            break;
        case TAB_MORE:
            findViewById(R.id.group_home_tab_more_tab).setVisibility(visibiliy);
            break;
        }
    }
    
    /**
     * Only the note, album and member tabs have badges; TAB_MORE matches no case and changes
     * nothing.
     */
    public void setTabNewBadge(TabType tabType, boolean isNew) {
        final int visibility = isNew ? VISIBLE : GONE;
        switch (tabType) {
        case TAB_NOTE:
            findViewById(R.id.group_home_tab_new_note_badge).setVisibility(visibility);
            break;
        case TAB_ALBUM:
            findViewById(R.id.group_home_tab_new_album_badge).setVisibility(visibility);
            break;
        case TAB_MEMBER:
            findViewById(R.id.group_home_tab_new_member_badge).setVisibility(visibility);
            break;
        }
    }
}
