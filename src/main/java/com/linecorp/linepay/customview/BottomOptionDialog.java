/*
 * Shows a bottom sheet of OptionItem rows over a dimmed, transparent window, each row with a
 * thumbnail and a label, plus one negative button. onCreate builds the rows, and
 * DialogLayoutListener plays the entry animation once layout has given the sheet a height. The
 * overridden dismiss fades the root view and slides the sheet down; DismissAnimationListener then
 * calls dismissSuper at the end of the fade to close the window. A row tap dismisses the dialog
 * and reports that item's value to the OptionSelectListener.
 */
package com.linecorp.linepay.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.linecorp.linepay.util.DrawableFactoryHolder;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.line.androig.R;

public final class BottomOptionDialog extends Dialog {
    /**
     * OptionItemClickListener reports the picked item's value to this listener. When it is null, a
     * row tap only closes the sheet.
     */
    final OptionSelectListener listener;
    private final List<OptionItem> items;
    private final String buttonText;
    /**
     * onCreate sets this to the view found by the fixed id, not to the inflated layout. That view
     * gets the dim color, the tap-to-dismiss handler and both fade animations.
     */
    View rootView;
    View sheetView;
    /**
     * getImageLoader creates this on first use, and DialogDismissListener releases and clears it.
     */
    ImageLoadRequest imageLoader;

    public BottomOptionDialog(final Context context, final List<OptionItem> items, final String buttonText, OptionSelectListener listener) {
        super(context, 2131427601);
        this.items = items;
        this.buttonText = buttonText;
        this.listener = listener;
        // Cancel comes from a back press or the negative button and goes through Dialog.cancel.
        // That call also invokes the overridden dismiss, so cancelling animates too.
        setOnCancelListener(new DialogCancelListener(this));
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View rootView = this.getLayoutInflater().inflate(R.layout.dialog_bottom_option, (ViewGroup) null);
        this.setContentView(rootView);
        // The local rootView is the inflated layout and is used to find the button and item
        // container. The field shadows it with a different view.
        this.rootView = this.findViewById(16908290);
        this.sheetView = this.findViewById(R.id.sheet);
        ((Button) rootView.findViewById(R.id.negative_button)).setText(this.buttonText);
        ((Button) rootView.findViewById(R.id.negative_button)).setOnClickListener(new DialogButtonClickListener(this));
        // DialogRootClickListener handles taps on rootView and dismisses without cancelling, so
        // the cancel listener does not run for those taps.
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // The window itself is transparent, so this color, black at alpha 0x4C (about 30%), is the
        // only dimming.
        this.rootView.setBackgroundColor(Color.parseColor("#4C000000"));
        this.addItems(rootView, this.items);
        // The entry animation waits for layout so that sheetView has a measured height to slide
        // from.
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this));
        this.rootView.setOnClickListener(new DialogRootClickListener(this));
        this.setOnDismissListener(new DialogDismissListener(this));
    }

    private void addItems(final View view, final List<OptionItem> list) {
        if (list != null) {
            final LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.sheet_base);
            // n is 1 only for the first item, so dividers appear only between rows. Three items
            // give: row, divider, row, divider, row. A null list adds nothing.
            int n = 1;
            for (final OptionItem optionItem : list) {
                if (n != 0) {
                    n = 0;
                } else {
                    final View view2 = new View(view.getContext());
                    view2.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    // The divider is half a density unit, rounded. Density 3 gives 2px and density
                    // 1.5 gives 1px. Density 0.75 rounds to 0, which the ternary raises to 1px.
                    final int n2 = (int) (view.getContext().getResources().getDisplayMetrics().density * 0.5f + 0.5);
                    linearLayout.addView(view2, -1, (n2 == 0) ? 1 : n2);
                }
                final View inflate = this.getLayoutInflater().inflate(R.layout.dialog_bottom_option_item, (ViewGroup) null);
                final DImageView dImageView = (DImageView) inflate.findViewById(R.id.thumb);
                final TextView textView = (TextView) inflate.findViewById(R.id.label);
                // Image sources are checked in order: a positive resource id, then a bitmap, then
                // a non-empty URL.
                if (optionItem.imageResId > 0) {
                    dImageView.setImageResource(optionItem.imageResId);
                } else if (optionItem.bitmap != null) {
                    dImageView.setImageBitmap(optionItem.bitmap);
                } else if (!TextUtils.isEmpty(optionItem.imageUrl)) {
                    // If getImageLoader yields null, the URL is skipped and the thumbnail stays as
                    // inflated.
                    if (this.getImageLoader() != null) {
                        DrawableFactoryHolder.setImageWithFactory(this.getImageLoader(), dImageView, optionItem.imageUrl, this.getContext(), 0);
                    }
                } else {
                    dImageView.setVisibility(8);
                }
                textView.setText(optionItem.label);
                inflate.setOnClickListener(new OptionItemClickListener(this, optionItem));
                // Each row is 62 density units tall, so density 2 gives 124px.
                linearLayout.addView(inflate, -1, (int) (view.getContext().getResources().getDisplayMetrics().density * 62.0f + 0.5));
            }
        }
    }

    private ImageLoadRequest getImageLoader() {
        if (this.imageLoader == null) {
            this.getContext();
            this.imageLoader = DrawableFactoryHolder.createImageFactory();
        }
        return this.imageLoader;
    }

    @Override
    public final void dismiss() {
        // While rootView carries an animation, further calls are ignored, so repeated taps do not
        // start a second exit.
        if (this.rootView.getAnimation() == null) {
            final Animation loadAnimation = AnimationUtils.loadAnimation(this.getContext(), 17432577);
            loadAnimation.setAnimationListener(new DismissAnimationListener(this));
            this.rootView.startAnimation(loadAnimation);
            // The sheet slides down by its own measured height over 400 ms while the root fades.
            final int measuredHeight = this.sheetView.getMeasuredHeight();
            this.sheetView.setTranslationY(0.0f);
            this.sheetView.animate().translationY(measuredHeight).setDuration(400L).start();
        }
    }

    // Closes the dialog right away, without the exit animation.
    void dismissSuper() {
        super.dismiss();
    }
}
