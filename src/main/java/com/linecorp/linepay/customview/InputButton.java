/*
 * A form row with a title, a primary and a secondary text input, dividers, an extra end view and
 * an optional action button, all inflated into this LinearLayout. Callers configure it through
 * chained setters that return this, mainly setBackgroundStyle for the row's position in a group
 * and setTitleStyle for which parts show; the other public methods are alternate names that
 * forward to these. One click listener is shared by both inputs and the container, and activate
 * turns the inputs into tap targets rather than text fields.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;
import jp.quatenex.line.androig.R;

public class InputButton
        extends LinearLayout
{
    EditText primaryInput;
    private EditText secondaryInput;

    private View.OnClickListener clickListener;
    /**
     * When true, updateClickListeners clears the listeners instead of applying clickListener.
     */
    private boolean listenersDisabled;

    private TextView titleView;
    private ViewGroup container;
    private View primaryDivider;
    private View secondaryDivider;
    private View extraView;
    private TextView actionButton;

    public InputButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public InputButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public InputButton(Context context)
    {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs)
    {
        // Inflating with this as the root adds the layout's views as children, so the lookups
        // below can run on either this or the returned view.
        View layout = inflate(getContext(), R.layout.pay_sym_inputbutton_view, this);

        container = (ViewGroup) findViewById(R.id.container);
        titleView = ((TextView) layout.findViewById(R.id.title));
        primaryInput = ((EditText) layout.findViewById(R.id.primary_input));
        secondaryInput = ((EditText) layout.findViewById(R.id.secondary_input));
        primaryDivider = layout.findViewById(R.id.primary_divider);
        extraView = layout.findViewById(R.id.extra);
        actionButton = ((TextView) layout.findViewById(R.id.action_button));
        secondaryDivider = layout.findViewById(R.id.secondary_divider);

        if (attrs != null) {
            // Read with no namespace and -1 as the default; zero or negative values add no length
            // limit.
            int maxLength = attrs.getAttributeIntValue(null, "max_input_length", -1);
            if (maxLength > 0) {
                setMaxLength(maxLength);
            }
        }

        // The cast needs container's parent to be a LinearLayout; the row stretches to full width
        // and wraps its content height.
        LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        {
            containerLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            containerLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        container.setLayoutParams(containerLayoutParams);

        // This initial listener is replaced as soon as setOnClickListener or activate calls
        // updateClickListeners, even when clickListener is null.
        container.setOnClickListener(new ContainerClickListener(this));
    }

    public final InputButton setMaxLength(int maxLength)
    {
        // Each call appends another LengthFilter and keeps the old ones, so after setMaxLength(10)
        // and then setMaxLength(20) the limit of 10 still applies.
        setFilter(new InputFilter.LengthFilter(maxLength));
        return this;
    }

    public void setFilter(InputFilter filter)
    {
        List<InputFilter> newFilters = new ArrayList<InputFilter>();
        InputFilter[] prevFilters = primaryInput.getFilters();
        if (prevFilters != null) {
            for (InputFilter prevFilter : prevFilters) {
                newFilters.add(prevFilter);
            }
        }
        // The same filter instance is appended to both inputs, after whatever filters each already
        // has.
        newFilters.add(filter);

        primaryInput.setFilters(newFilters.toArray(new InputFilter[newFilters.size()]));

        newFilters = new ArrayList<InputFilter>();
        prevFilters = secondaryInput.getFilters();
        if (prevFilters != null) {
            for (InputFilter prevFilter : prevFilters) {
                newFilters.add(prevFilter);
            }
        }
        newFilters.add(filter);

        secondaryInput.setFilters(newFilters.toArray(new InputFilter[newFilters.size()]));
    }

    public final InputButton setBackgroundStyle(CellPosition position)
    {
        // position must not be null, because a switch on a null enum throws NullPointerException.
        switch (position) {
        case SINGLE:
            container.setBackgroundResource(R.drawable.pay_bg_card_single);
            break;
        case TOP:
            container.setBackgroundResource(R.drawable.pay_bg_card_top);
            break;
        case MIDDLE:
            container.setBackgroundResource(R.drawable.pay_bg_card_middle);
            break;
        case BOTTOM:
            container.setBackgroundResource(R.drawable.pay_bg_card_bottom);
            break;
        default:
            break;
        }
        // The lower divider shows for every position except SINGLE and BOTTOM.
        if ((position == CellPosition.SINGLE) || (position == CellPosition.BOTTOM)) {
            secondaryDivider.setVisibility(GONE);
        } else {
            secondaryDivider.setVisibility(VISIBLE);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
        int bottomMargin = params.bottomMargin;
        int topMargin = params.topMargin;
        // Side margins are always 7.5dp. The top margin becomes 7.5dp only for TOP and SINGLE;
        // other positions keep the container's current top margin, and the bottom margin is never
        // changed.
        int leftMargin = DisplayUtils.dpToPx(7.5F);
        if ((position == CellPosition.TOP) || (position == CellPosition.SINGLE)) {
            topMargin = leftMargin;
        }
        params.setMargins(leftMargin, topMargin, leftMargin, bottomMargin);
        container.setLayoutParams(params);

        return this;
    }

    public final InputButton setTitleStyle(InputButtonStyle style)
    {
        // Each style sets the container's minimum height from a dimension resource and the title
        // size to 14, where unit 2 is TypedValue.COMPLEX_UNIT_SP. Styles only ever make the inputs
        // and the divider visible, except TITLE, which hides the primary input. So moving from
        // TITLE_DOUBLE_BODY to BODY leaves the secondary input and divider showing, and the bold
        // title set by TITLE is not reset.
        switch (style) {
        case TITLE:
            container.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.pay_LAN023));

            titleView.setTextSize(2, 14.0F);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(getResources().getColor(R.color.LC05));

            primaryInput.setVisibility(GONE);
            break;
        case TITLE_BODY:
            container.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.pay_LAN024));

            titleView.setTextSize(2, 14.0F);

            primaryInput.setVisibility(VISIBLE);
            break;
        case TITLE_DOUBLE_BODY:
            container.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.pay_LAN024));

            titleView.setTextSize(2, 14.0F);

            primaryInput.setVisibility(VISIBLE);
            secondaryInput.setVisibility(VISIBLE);
            primaryDivider.setVisibility(VISIBLE);

            break;
        case BODY:
            container.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.pay_LANMIN));

            titleView.setTextSize(2, 14.0F);

            primaryInput.setVisibility(VISIBLE);
            break;
        default:
            break;
        }
        return this;
    }

    public final InputButton setTitle(int titleResId)
    {
        titleView.setText(titleResId);
        return this;
    }

    public final InputButton setPrimaryText(String text)
    {
        primaryInput.setText(text);
        return this;
    }

    public final InputButton setPrimaryHint(int hintResId)
    {
        primaryInput.setHint(hintResId);
        return this;
    }

    public final InputButton setSecondaryText(String text)
    {
        secondaryInput.setText(text);
        return this;
    }

    public final InputButton setSecondaryHint(int hintResId)
    {
        secondaryInput.setHint(hintResId);
        return this;
    }

    public final InputButton setExtraVisibility(int visibility)
    {
        extraView.setVisibility(visibility);
        return this;
    }

    /**
     * Shows the button; nothing here hides it again. The listener is set on the button itself,
     * separate from the row's shared click listener.
     */
    public final InputButton setActionButton(String text, View.OnClickListener listener)
    {
        actionButton.setVisibility(VISIBLE);
        actionButton.setText(text);
        actionButton.setOnClickListener(listener);

        return this;
    }

    public final InputButton setActionEnabled(boolean enabled)
    {
        actionButton.setEnabled(enabled);
        return this;
    }

    public final EditText getPrimaryInput()
    {
        return primaryInput;
    }

    public final EditText getSecondaryInput()
    {
        return secondaryInput;
    }

    /*
     * Other names the pay screens use for the calls above.
     */

    public final EditText getFirstInput()
    {
        return getPrimaryInput();
    }

    public final EditText getSecondInput()
    {
        return getSecondaryInput();
    }

    public final EditText getEditText()
    {
        return getPrimaryInput();
    }

    public final InputButton setFirstText(String text)
    {
        return setPrimaryText(text);
    }

    public final InputButton setText(String text)
    {
        return setPrimaryText(text);
    }

    public final InputButton setSecondText(String text)
    {
        return setSecondaryText(text);
    }

    public final InputButton setSubText(String text)
    {
        return setSecondaryText(text);
    }

    public final InputButton setStyle(InputButtonStyle style)
    {
        return setTitleStyle(style);
    }

    public final InputButton setPosition(CellPosition position)
    {
        return setBackgroundStyle(position);
    }

    /** The extra view at the row's end is its arrow. */
    public final InputButton setArrowVisibility(int visibility)
    {
        return setExtraVisibility(visibility);
    }

    public final InputButton setActionButtonEnabled(boolean enabled)
    {
        return setActionEnabled(enabled);
    }

    public final InputButton applyBodyStyle()
    {
        return setTitleStyle(InputButtonStyle.BODY);
    }

    /**
     * Stores the listener rather than passing it to super, so clicks are routed to the inputs and
     * the container instead of to this layout's own view.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener)
    {
        clickListener = listener;
        updateClickListeners();
    }

    /**
     * The same listener goes to both inputs and the container, so a tap on any of them reaches it;
     * while listenersDisabled is true, all three are cleared.
     */
    private void updateClickListeners()
    {
        if (!listenersDisabled) {
            primaryInput.setOnClickListener(clickListener);
            secondaryInput.setOnClickListener(clickListener);

            this.container.setOnClickListener(clickListener);
        } else {
            primaryInput.setOnClickListener(null);
            secondaryInput.setOnClickListener(null);

            this.container.setOnClickListener(null);
        }
    }

    /**
     * Makes both inputs non-focusable with hidden cursors, so a tap fires the click listener
     * instead of starting text entry, then reapplies clickListener to all three views.
     */
    public final InputButton activate()
    {
        listenersDisabled = false;
        primaryInput.setFocusable(false);
        primaryInput.setCursorVisible(false);
        secondaryInput.setFocusable(false);
        secondaryInput.setCursorVisible(false);
        updateClickListeners();
        return this;
    }
}
