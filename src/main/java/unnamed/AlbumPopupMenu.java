/*
 * Builds and positions a dropdown menu of AlbumMenuItem rows inside a PopupWindow. addItem
 * inflates one row per item, applies the theme, margins, selection and arrow state, and attaches a
 * MenuItemClickListener that carries the row's position and type. The items list and the container
 * children grow in step, so getItem(position) returns the item of the clicked row. measureItems
 * sizes every row to the widest one. showAt places the popup above or below an anchor view,
 * shrinking the scroll view when the menu does not fit. itemClicked, set by the click listener,
 * tells onDismiss whether a selection caused the dismissal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

public final class AlbumPopupMenu extends BasePopupWindow
    implements PopupWindow.OnDismissListener
{
    /**
     * Starting width; measureItems overwrites width with the widest measured row.
     */
    public static final int menuWidth = DisplayUtils.dpToPx(133.5F);
    private OnMenuDismissListener dismissListener;
    private int itemCount;
    private ViewGroup itemContainer;
    /**
     * Index i holds the item whose row was added with position i.
     */
    private List<AlbumMenuItem> items = new ArrayList();
    private LayoutInflater layoutInflater;
    OnMenuItemSelectedListener listener;
    private ScrollView scrollView;
    private int scrollViewHeight = 0;
    /**
     * Starts at 0 and rises with itemCount by one per addItem, so both equal the number of items
     * added.
     */
    private int childIndex;
    private int width;
    boolean itemClicked;
    View menuView;

    public AlbumPopupMenu(Context paramContext)
    {
        super(paramContext);
        this.layoutInflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
        // Inflated without a parent, so the wrap_content LayoutParams set just after are the ones
        // the popup sees.
        this.menuView = (ViewGroup)this.layoutInflater.inflate(2130903129, null);
        this.itemContainer = ((ViewGroup)this.menuView.findViewById(2131689969));
        this.scrollView = ((ScrollView)this.menuView.findViewById(2131689968));
        this.menuView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        setContentView(this.menuView);
        this.itemCount = 0;
    }

    public final AlbumMenuItem getItem(int paramInt)
    {
        return this.items.get(paramInt);
    }

    public final void setSelectionListener(OnMenuItemSelectedListener paramOnMenuItemSelectedListener)
    {
        this.listener = paramOnMenuItemSelectedListener;
    }

    public final void addItem(AlbumMenuItem paramAlbumMenuItem)
    {
        this.items.add(paramAlbumMenuItem);
        String str = paramAlbumMenuItem.getTitle();
        int i = paramAlbumMenuItem.getTopMargin();
        int j = paramAlbumMenuItem.getBottomMargin();
        View localView = this.layoutInflater.inflate(2130903128, null);
        ThemeManager.getInstance().applyThemeToView(localView, ThemeElement.ALBUM_DETAIL_MENU);
        // The row view carries its menu type as its tag.
        localView.setTag(paramAlbumMenuItem.getType());
        TextView localTextView = (TextView)localView.findViewById(2131689965);
        LinearLayout localLinearLayout = (LinearLayout)localView.findViewById(2131689964);
        localLinearLayout.setBackgroundResource(paramAlbumMenuItem.getBackgroundResource());
        if (str != null)
            localTextView.setText(str);
        else
            localTextView.setVisibility(8);
        LinearLayout.LayoutParams localLayoutParams;
        // Margins of 0 or the -1 default leave the layout's own values. For example,
        // useDefaultTopMargin gives dpToPx(8), which is positive and is applied.
        if (i > 0)
        {
            localLayoutParams = (LinearLayout.LayoutParams)localLinearLayout.getLayoutParams();
            localLayoutParams.topMargin = i;
        }
        if (j > 0)
        {
            localLayoutParams = (LinearLayout.LayoutParams)localLinearLayout.getLayoutParams();
            localLayoutParams.bottomMargin = j;
        }
        if (paramAlbumMenuItem.isSelected())
        {
            localLinearLayout.setSelected(true);
            localTextView.setSelected(true);
        }
        else
        {
            localLinearLayout.setSelected(false);
            localTextView.setSelected(false);
        }
        // 0 and 8 are View.VISIBLE and View.GONE.
        localView.findViewById(2131689967).setVisibility(paramAlbumMenuItem.isArrowVisible() ? 0 : 8);
        // Position is captured before the counter is incremented, so the first row gets position
        // 0.
        int k = this.itemCount;
        AlbumMenuType localAlbumMenuType = paramAlbumMenuItem.getType();
        localLinearLayout.setOnClickListener(new MenuItemClickListener(this, k, localAlbumMenuType));
        localLinearLayout.setFocusable(true);
        localLinearLayout.setClickable(true);
        this.itemContainer.addView(localView, this.childIndex);
        this.itemCount = (1 + this.itemCount);
        this.childIndex = (1 + this.childIndex);
    }

    public final void measureItems()
    {
        this.width = menuWidth;
        ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(-2, -2);
        // A spec of size 0 and mode 0 is UNSPECIFIED, letting each row report its natural width.
        int i = View.MeasureSpec.makeMeasureSpec(0, 0);
        int j = View.MeasureSpec.makeMeasureSpec(0, 0);
        int k = 0;
        // Measure each item unconstrained to find the widest one
        for (int m = 0; m < this.itemContainer.getChildCount(); m++)
        {
            View localView2 = this.itemContainer.getChildAt(m);
            ViewGroup.LayoutParams localLayoutParams2 = localView2.getLayoutParams();
            // Swaps in wrap_content params only while measuring, then restores the row's own
            // params.
            localView2.setLayoutParams(localLayoutParams);
            localView2.measure(i, j);
            k = Math.max(k, localView2.getMeasuredWidth());
            localView2.setLayoutParams(localLayoutParams2);
        }
        // With no children, width becomes 0.
        this.width = k;
        for (int n = 0; ; n++)
        {
            if (n >= this.itemContainer.getChildCount())
                return;
            View localView1 = this.itemContainer.getChildAt(n);
            // Writes the shared width into each row's existing params without requesting a layout,
            // so it takes effect at the next layout pass.
            localView1.getLayoutParams().width = this.width;
        }
    }

    public final void showAt(View paramView)
    {
        // itemClicked is reset on each show, so a click from an earlier showing does not suppress
        // the dismiss listener.
        show();
        this.itemClicked = false;
        int[] arrayOfInt = new int[2];
        paramView.getLocationOnScreen(arrayOfInt);
        // Anchor bounds in screen coordinates.
        Rect localRect = new Rect(arrayOfInt[0], arrayOfInt[1], arrayOfInt[0] + paramView.getWidth(), arrayOfInt[1] + paramView.getHeight());
        this.menuView.measure(-2, -2);
        int i = this.menuView.getMeasuredHeight();
        // Filled once, from the measured menu width on the first show, and reused afterwards for
        // the horizontal clamp.
        if (this.scrollViewHeight == 0)
            this.scrollViewHeight = this.menuView.getMeasuredWidth();
        int j = this.windowManager.getDefaultDisplay().getWidth();
        int k = this.windowManager.getDefaultDisplay().getHeight();
        // m is the largest x that keeps a popup of that cached width on screen. Example: with
        // screen 1080, cached width 400, anchor left 900 and 8dp = 24px, n is 924 and is clamped
        // to 680.
        int m = j - this.scrollViewHeight;
        int n = DisplayUtils.dpToPx(8.0F) + localRect.left;
        if (n > m)
            n = m;
        int i1 = localRect.top;
        int i2 = k - localRect.bottom;
        // Open above the anchor when there is more room above than below
        int i6;
        if (i1 > i2)
            i6 = 1;
        else
            i6 = 0;
        // i3 is -13dp, so subtracting it adds 13dp. In both directions the popup overlaps the
        // anchor by 13dp.
        int i3 = -1 * DisplayUtils.dpToPx(13.0F);
        int i5;
        if (i6 != 0)
        {
            // The menu does not fit above. y is pinned at 15px and the scroll view is capped: with
            // top 300, height 600 and 13dp = 39px, height becomes 300 - 15 + 39 = 324.
            if (i > i1 - i3)
            {
                i5 = 15;
                this.scrollView.getLayoutParams().height = (i1 - i5 - i3);
            }
            else
            {
                // Fits above: with top 800, height 400 and 13dp = 39px, y is 800 - 400 + 39 = 439.
                i5 = localRect.top - i - i3;
            }
        }
        else
        {
            // Below the anchor: y is the anchor bottom minus 13dp. The scroll view is capped at
            // the space below plus 13dp only when the menu is taller than that.
            i5 = i3 + localRect.bottom;
            if (i > i2 - i3)
                this.scrollView.getLayoutParams().height = (i2 - i3);
        }
        // Set before showAtLocation so the animation applies to this showing.
        this.popupWindow.setAnimationStyle(2131427471);
        // With gravity 0, n and i5 are taken as offsets from the screen's top-left corner.
        this.popupWindow.showAtLocation(paramView, 0, n, i5);
    }

    /**
     * Resets every LinearLayout row: deselects its container and title, and hides the indicator
     * with INVISIBLE (4) so its space is kept.
     */
    public final void clearSelection()
    {
        int i = this.itemContainer.getChildCount();
        for (int j = 0; j < i; j++)
            if ((this.itemContainer.getChildAt(j) instanceof LinearLayout))
            {
                LinearLayout localLinearLayout = (LinearLayout)this.itemContainer.getChildAt(j);
                ((LinearLayout)localLinearLayout.findViewById(2131689964)).setSelected(false);
                ((TextView)localLinearLayout.findViewById(2131689965)).setSelected(false);
                ((ImageView)localLinearLayout.findViewById(2131689966)).setVisibility(4);
            }
    }

    public final void select(AlbumMenuType paramAlbumMenuType)
    {
        clearSelection();
        int i;
        // The child index comes from the type's ordinal, not from the type stored in each row's
        // tag. A null type picks index 0.
        if ((paramAlbumMenuType != null) && (paramAlbumMenuType.ordinal() >= 0))
            i = paramAlbumMenuType.ordinal();
        else
            i = 0;
        // getChildAt returns null for an index out of range, so instanceof fails and no row is
        // selected.
        if ((this.itemContainer.getChildAt(i) instanceof LinearLayout))
        {
            LinearLayout localLinearLayout = (LinearLayout)this.itemContainer.getChildAt(i);
            ((LinearLayout)localLinearLayout.findViewById(2131689964)).setSelected(true);
            ((TextView)localLinearLayout.findViewById(2131689965)).setSelected(true);
            ((ImageView)localLinearLayout.findViewById(2131689966)).setVisibility(0);
        }
    }

    public final void setDismissListener(OnMenuDismissListener paramDismissListener)
    {
        // Registers this popup as its own dismiss listener; onDismiss then forwards to
        // dismissListener.
        setOnDismissListener(this);
        this.dismissListener = paramDismissListener;
    }

    @Override
    public final void onDismiss()
    {
        // Forwards only dismissals not caused by a row click, because MenuItemClickListener sets
        // itemClicked before it dismisses.
        if ((!this.itemClicked) && (this.dismissListener != null))
            this.dismissListener.onMenuDismissed();
    }
}
