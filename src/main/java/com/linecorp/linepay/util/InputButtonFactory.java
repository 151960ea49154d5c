/*
 * Builds preconfigured InputButton rows: each method creates a fresh InputButton for the given
 * context and configures it through one fluent setter chain. The builders differ in title and hint
 * IDs, length cap (15 to 100 where one is set), title style, background position and input type.
 */
package com.linecorp.linepay.util;

import android.content.Context;

import com.linecorp.linepay.customview.CellPosition;
import com.linecorp.linepay.customview.InputButton;
import com.linecorp.linepay.customview.InputButtonStyle;

public final class InputButtonFactory
{
    /**
     * Same length cap and title style as createDoubleTitleSecondaryButton; the two differ only in
     * title and hint IDs.
     */
    public static InputButton createDoubleTitleButton(Context context)
    {
        return new InputButton(context).setMaxLength(30).setTitle(2131167907).setExtraVisibility(8)
                .setPrimaryHint(2131167906).setSecondaryHint(2131167905)
                .setTitleStyle(InputButtonStyle.TITLE_DOUBLE_BODY);
    }

    public static InputButton createDoubleTitleSecondaryButton(Context context)
    {
        return new InputButton(context).setMaxLength(30).setTitle(2131167904).setExtraVisibility(8)
                .setPrimaryHint(2131167903).setSecondaryHint(2131167902)
                .setTitleStyle(InputButtonStyle.TITLE_DOUBLE_BODY);
    }

    public static InputButton createMiddleButton(Context context)
    {
        // The only builder that calls activate(), and the one with the widest length cap; it sets
        // no title style.
        return new InputButton(context).setBackgroundStyle(CellPosition.MIDDLE).setMaxLength(100)
                .setTitle(2131167886).setExtraVisibility(8).activate().setPrimaryHint(2131167896);
    }

    public static InputButton createNumericInputButton(Context context)
    {
        InputButton button = new InputButton(context)
                .setTitle(2131167921).setMaxLength(19)
                .setPrimaryHint(2131167922);
        // getPrimaryInput returns the inner input rather than the button, so the input type is set
        // after the chain ends.
        button.getPrimaryInput().setInputType(3);
        return button;
    }

    public static InputButton createEmailInputButton(Context context)
    {
        // No max length is set here, unlike the other rows. 33 is text with the e-mail variation.
        InputButton button = (new InputButton(context)).setTitle(2131167894).setPrimaryHint(2131167922);
        // Set after the chain for the same reason as in createNumericInputButton, whose primary
        // hint ID this row also shares.
        button.getPrimaryInput().setInputType(33);
        return button;
    }

    public static InputButton createBodyMiddleButton(Context context)
    {
        // The only builder that disables the action, with the shortest length cap at 15.
        return new InputButton(context).setTitle(2131167931).setExtraVisibility(8)
                .setMaxLength(15).setPrimaryHint(2131167932).setTitleStyle(InputButtonStyle.BODY)
                .setBackgroundStyle(CellPosition.MIDDLE).setActionEnabled(false);
    }

    public static InputButton createBodyButtonWithLimit(Context context)
    {
        // Identical to createBodyButtonAlt apart from the title and hint IDs.
        return new InputButton(context).setTitle(2131167923).setExtraVisibility(8)
                .setMaxLength(50).setPrimaryHint(2131167924).setTitleStyle(InputButtonStyle.BODY)
                .setBackgroundStyle(CellPosition.MIDDLE);
    }

    public static InputButton createBodyButtonAlt(Context context)
    {
        return new InputButton(context).setTitle(2131167882).setExtraVisibility(8)
                .setMaxLength(50).setPrimaryHint(2131167883).setTitleStyle(InputButtonStyle.BODY)
                .setBackgroundStyle(CellPosition.MIDDLE);
    }

    public static InputButton createBottomBodyButton(Context context)
    {
        // Same layout as the two builders above, but with the BOTTOM background position instead
        // of MIDDLE.
        return new InputButton(context).setTitle(2131167884).setExtraVisibility(8)
                .setMaxLength(50).setPrimaryHint(2131167885).setTitleStyle(InputButtonStyle.BODY)
                .setBackgroundStyle(CellPosition.BOTTOM);
    }
}
