/*
 * Shows one event as a tappable banner with an image, a background color and a close button, and
 * reports taps and image failures to a LayerBannerListener. setBannerData stores the EventData and
 * fills in the image and color. Taps reach the listener only after both a listener and event data
 * have been set.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.EventData;
import unnamed.NoticeFetcher;

public class LayerBannerView extends LinearLayout implements View.OnClickListener
{
    ImageView bannerImage;
    ImageView closeButton;
    LayerBannerListener listener;
    EventData eventData = null;

    public LayerBannerView(Context paramContext)
    {
        super(paramContext);
        init();
    }

    public LayerBannerView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        init();
    }

    private void init()
    {
        // The inflated layout must supply the two ids looked up next. The banner itself and its
        // close button share this class as click handler, and onClick tells them apart by
        // identity.
        inflate(getContext(), 2130903566, this);
        this.bannerImage = ((ImageView)findViewById(2131691535));
        setOnClickListener(this);
        this.closeButton = ((ImageView)findViewById(2131691536));
        this.closeButton.setOnClickListener(this);
    }

    public void setBannerData(EventData paramEventData)
    {
        // Null data is ignored, leaving any earlier event and image in place.
        if (paramEventData != null)
        {
            this.eventData = paramEventData;
            setBannerImage(paramEventData.getBannerImage());
            setBannerBgColor(paramEventData.getBgColor());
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
            // A recycled bitmap is reported through onImageError instead of being shown; a null
            // bitmap throws at isRecycled and is reported by the Exception catch.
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
            // Decoding runs on the calling thread; null data or a missing image view is reported
            // through onImageError.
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

    @Override
    public void onClick(View paramView)
    {
        if ((this.listener != null) && (this.eventData != null))
        {
            // A banner tap hands the event URL and id to the listener and then sends "event" with
            // the id as text; a close tap only notifies the listener.
            if (this == paramView)
            {
                this.listener.onBannerClick(this.eventData.getEventUrl(), this, this.eventData.getId());
                NoticeFetcher.sendEvent("event", Long.toString(this.eventData.getId()));
                return;
            }
            if (this.closeButton == paramView)
            {
                this.listener.onCloseClick(this, this.eventData.getId());
            }
        }
    }

    public void setOnLayerBannerViewListener(LayerBannerListener paramLayerBannerListener)
    {
        this.listener = paramLayerBannerListener;
    }
}
