/*
 * Shows one LINE card design as a row with an image, a radio button and a progress wheel. The
 * constructor inflates the layout, binds the child views, wires the whole-item area to reload the
 * image on tap, and starts the first load. Each load reports download progress to
 * ImageProgressListener, which moves the wheel, and also hands a LineCardImageListener to the
 * image view. The owning fragment reads item to learn the chosen design id and calls the radio
 * methods to mark the stored choice.
 */
package com.linecorp.linepay.activity.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.todddavies.components.progressbar.ProgressWheel;

import jp.quatenex.line.androig.R;
import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.LineCardDesign;

public class LineCardItemView extends LinearLayout
{
    LineCardDesign item; // line card item data

    final SelectLineCardFragment fragment;
    DImageView cardImage;
    RadioButton radioButton;
    ProgressWheel progressWheel;

    ImageLoadRequest drawableFactory;

    View itemArea; // 카드 전체 터치용

    public LineCardItemView(final SelectLineCardFragment fragment,
                             final Context context,
                             final ImageLoadRequest drawableFactory,
                             final LineCardDesign item)
    {
        super(context);

        this.fragment = fragment;
        this.drawableFactory = drawableFactory;

        // line card item data
        this.item = item;

        ViewGroup contentView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.card_item_view, this);

        cardImage = (DImageView) contentView.findViewById(R.id.card_item_view_card_part);

        radioButton = (RadioButton) contentView.findViewById(R.id.card_item_view_radio);

        progressWheel = (ProgressWheel) contentView.findViewById(R.id.card_item_view_progress_wheel);

        itemArea = contentView.findViewById(R.id.card_item_view_all);
        itemArea.setOnClickListener(new LineCardItemClickListener(this));

        // Field initializers, including imageListener declared at the bottom, run before this
        // body, so the progress listener is already set when the first load starts.
        loadImage();
    }

    /**
     * 이미지 로드
     */
    final void loadImage()
    {
        cardImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // Every call rebuilds both listeners' wiring for the same URL, so tapping the item after a
        // failed load simply starts the request over.
        cardImage.setImageWithExtra(this.drawableFactory, this.item.imageUrl, imageListener, new LineCardImageListener(this));
    }

    /**
     * Enables and checks together, or disables and unchecks together.
     */
    public void setCheckAndEnableRadio(boolean checked)
    {
        radioButton.setEnabled(checked);
        radioButton.setChecked(checked);
    }

    public void setSelectedLineCard(boolean selected)
    {
        // A disabled or missing radio ignores selection changes, so only a radio enabled by
        // setCheckAndEnableRadio can be toggled here.
        if (radioButton == null || !radioButton.isEnabled())
        {
            return;
        }

        radioButton.setChecked(selected);
    }

    /**
     * 이미지 자체를 위한 프록그레스 리스너
     */
    private DownloadProgressListener imageListener = new ImageProgressListener(this);
}
