/*
 * Shows one event as a pop-up card with an image, a title, a description and up to two action
 * buttons, and reports clicks and image failures to a LayerPopUpListener. setPopUpData copies an
 * EventData into the views and decides which buttons and the divider appear. onClick routes close
 * and button taps to the listener and sends a tracking event for each button tap. Taps on the card
 * outside these controls go to a separate PopUpClickListener.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.EventData;
import unnamed.NoticeFetcher;

public class LayerPopUpView extends LinearLayout implements View.OnClickListener
{
    ImageView bannerImage;
    ImageView closeButton;
    TextView titleText;
    TextView descText;
    Button firstButton;
    Button secondButton;
    LinearLayout buttonLayout;
    View buttonDivider;
    EventData eventData;
    LayerPopUpListener listener;

    public LayerPopUpView(Context paramContext)
    {
        super(paramContext);
        init();
    }

    public LayerPopUpView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        init();
    }

    private void init()
    {
        // The close and button ids must exist, or their setOnClickListener calls throw; title and
        // description are null-checked where they are used.
        inflate(getContext(), 2130903568, this);
        this.bannerImage = ((ImageView)findViewById(2131691535));
        this.closeButton = ((ImageView)findViewById(2131691536));
        this.closeButton.setOnClickListener(this);
        this.buttonLayout = ((LinearLayout)findViewById(2131691539));
        this.titleText = ((TextView)findViewById(2131689686));
        this.descText = ((TextView)findViewById(2131691540));
        this.firstButton = ((Button)findViewById(2131691541));
        this.firstButton.setOnClickListener(this);
        this.buttonDivider = findViewById(2131691542);
        this.secondButton = ((Button)findViewById(2131691543));
        this.secondButton.setOnClickListener(this);
        // The card's own clicks go to PopUpClickListener, so onClick only receives the close and
        // button views.
        setOnClickListener(new PopUpClickListener(this));
    }

    public void setPopUpData(EventData paramEventData)
    {
        // Null data is ignored and leaves the previous content showing.
        if (paramEventData != null)
        {
            this.eventData = paramEventData;
            setBannerImage(this.eventData.getBannerImage());
            setBannerBgColor(this.eventData.getBgColor());
            setTitle(this.eventData.getTitle(), this.eventData.getTitleColor());
            setDesc(this.eventData.getDescription(), this.eventData.getDescriptionColor());
            // Button count drives visibility: 0 hides both buttons, 1 shows only the first, and 2
            // or more shows both plus the divider.
            int k = this.eventData.getButtonCount();
            if (k > 0)
            {
                this.firstButton.setText(this.eventData.getFirstButtonText());
                this.firstButton.setTextColor(this.eventData.getFirstButtonTextColor());
                this.firstButton.setVisibility(VISIBLE);
            }
            else
            {
                this.firstButton.setVisibility(GONE);
            }
            if (k > 1)
            {
                this.secondButton.setText(this.eventData.getSecondButtonText());
                this.secondButton.setTextColor(this.eventData.getSecondButtonTextColor());
                this.secondButton.setVisibility(VISIBLE);
                this.buttonDivider.setVisibility(VISIBLE);
            }
            else
            {
                this.secondButton.setVisibility(GONE);
                this.buttonDivider.setVisibility(GONE);
            }
        }
    }

    public void setBannerBgColor(int paramInt)
    {
        setBackgroundColor(paramInt);
    }

    public void setBannerImage(Bitmap paramBitmap)
    {
        try
        {
            // A recycled bitmap is reported instead of shown; a null bitmap throws at isRecycled
            // and reaches the Exception catch.
            if ((this.bannerImage != null) && (!paramBitmap.isRecycled()))
            {
                this.bannerImage.setImageBitmap(paramBitmap);
                return;
            }
            if (this.listener != null)
            {
                this.listener.onImageError(this);
            }
            return;
        }
        catch (Exception localException)
        {
            if (this.listener != null)
            {
                this.listener.onImageError(this);
                return;
            }
        }
        catch (OutOfMemoryError localOutOfMemoryError)
        {
            if (this.listener != null)
            {
                this.listener.onImageError(this);
            }
        }
    }

    public void setBannerImage(byte[] paramArrayOfByte)
    {
        try
        {
            // Decodes on the calling thread; null data or a missing image view is reported through
            // onImageError.
            if ((paramArrayOfByte != null) && (this.bannerImage != null))
            {
                Bitmap localBitmap = BitmapFactory.decodeByteArray(paramArrayOfByte, 0, paramArrayOfByte.length);
                this.bannerImage.setImageBitmap(localBitmap);
                return;
            }
            if (this.listener != null)
            {
                this.listener.onImageError(this);
            }
            return;
        }
        catch (Exception localException)
        {
            if (this.listener != null)
            {
                this.listener.onImageError(this);
            }
            return;
        }
        catch (OutOfMemoryError localOutOfMemoryError)
        {
            if (this.listener != null)
            {
                this.listener.onImageError(this);
            }
        }
    }

    public void setTitle(String paramString, int paramInt)
    {
        if (this.titleText != null)
        {
            this.titleText.setText(paramString);
            // Only non-zero color values are applied; zero keeps the current text
            // color.
            if (paramInt != 0) {
                this.titleText.setTextColor(paramInt);
            }
        }
    }

    public void setDesc(String paramString, int paramInt)
    {
        if (this.descText != null)
        {
            this.descText.setText(paramString);
            if (paramInt != 0) {
                this.descText.setTextColor(paramInt);
            }
        }
    }

    @Override
    public void onClick(View paramView)
    {
        // Nothing is reported until both a listener and event data are set.
        if ((this.listener != null) && (this.eventData != null))
        {
            if (this.closeButton == paramView)
            {
                // Closing sends no tracking event, unlike the two buttons.
                this.listener.onCloseClick(this, this.eventData.getId());
                return;
            }
            if (this.firstButton == paramView)
            {
                // The listener gets the button URL first, then the tap is sent as "banner1st" with
                // the event id as text; the second button does the same with "banner2nd".
                this.listener.onFirstButtonClick(this.eventData.getFirstButtonUrl(), this, this.eventData.getId());
                NoticeFetcher.sendEvent("banner1st", Long.toString(this.eventData.getId()));
                return;
            }
            if (this.secondButton == paramView)
            {
                this.listener.onSecondButtonClick(this.eventData.getSecondButtonUrl(), this, this.eventData.getId());
                NoticeFetcher.sendEvent("banner2nd", Long.toString(this.eventData.getId()));
            }
        }
    }

    public void setOnLayerPopUpViewListener(LayerPopUpListener paramLayerPopUpListener)
    {
        this.listener = paramLayerPopUpListener;
    }
}
