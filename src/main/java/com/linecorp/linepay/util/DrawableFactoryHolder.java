/*
 * Builds and tears down the image-loading factory used for card images, and binds image URLs to
 * DImageView views. createImageFactory combines the shared bitmap source, a memory cache, a worker
 * pool and an error listener into one factory. Callers pass that factory to the set methods and
 * hand it to releaseFactory when they are done. The card-brand methods resolve a URL through
 * CardManager, then show or hide the view depending on whether the URL is empty.
 */
package com.linecorp.linepay.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.BitmapRequestFactory;
import unnamed.BitmapLoader;
import unnamed.CardBrand;
import unnamed.CardBrandType;
import unnamed.CardImageSet;
import unnamed.CardManager;
import unnamed.ImageCacheBuilder;
import unnamed.StringUtils;
import unnamed.TaskExecutor;

public final class DrawableFactoryHolder
{

    /**
     * Single bitmap source passed to every factory this class builds, so factories from separate
     * calls all draw from the same instance.
     */
    static BitmapRequestFactory<Bitmap> bitmapCache = new BitmapLoader<>("com.linecorp.linepay");

    public DrawableFactoryHolder()
    {
    }

    public static jp.quatenex.toybox.drawablefactory.ImageLoadRequest createImageFactory()
    {
        // Each call builds a fresh memory cache and executor. Two factories therefore share the
        // bitmap source but not their cached drawables.
        long l = jp.quatenex.toybox.drawablefactory.ImageLoadRequest.computeCacheSize(0.5F, 0.15F);
        jp.quatenex.toybox.drawablefactory.MemoryCachePolicy cache = new jp.quatenex.toybox.drawablefactory.MemoryCachePolicy(l, (byte)0);
        // Three worker threads under the name drawable-factory.
        TaskExecutor taskexecutor = new TaskExecutor("drawable-factory", 3, true);
        ImageCacheBuilder imagecachebuilder = new ImageCacheBuilder<>(bitmapCache);
        imagecachebuilder.setCacheMapper(new PayBitmapCacheMapper());
        jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder builder = new jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder(imagecachebuilder);
        builder.setMemoryCache(cache);
        builder.setExecutor(taskexecutor);
        builder.setUseMemoryCache(true);
        jp.quatenex.toybox.drawablefactory.ImageLoadRequest factory = builder.build();
        // The listener is set on the built factory, so it covers requests from every view that
        // uses this factory.
        factory.setListener(new DrawableFactoryErrorListener());
        return factory;
    }

    /**
     * Null is ignored, so callers need not check. The factory is paused first and its cache is
     * cleared afterwards.
     */
    public static void releaseFactory(jp.quatenex.toybox.drawablefactory.ImageLoadRequest factory)
    {
        if (factory != null)
        {
            factory.pause();
            factory.clearCache();
        }
    }

    /**
     * The same for a card brand: the view shows the brand's image of the set, and is GONE when
     * the brand is null or has no image.
     */
    public static void setCardImage(DImageView dimageview, List<CardBrand> list, CardImageSet cardimageset, CardBrandType brandType, jp.quatenex.toybox.drawablefactory.ImageLoadRequest factory)
    {
        String s = brandType != null ? CardManager.getBrandImage(list, cardimageset, brandType) : null;
        if (StringUtils.isNotEmpty(s))
        {
            dimageview.setVisibility(0);
            // Unlike showImage, this call passes no completion listener.
            dimageview.setImage(factory, s);
        } else
        {
            dimageview.setVisibility(8);
        }
    }

    /**
     * Resolves the brand image the same way as setCardImage but goes through showImage, which
     * attaches a CardImageListener carrying the image set and the brand's enum name. A null brand
     * gives both a null URL and a null name.
     */
    public static void setDisplayImage(DImageView dimageview, List<CardBrand> list, CardImageSet cardimageset, CardBrandType brandType, jp.quatenex.toybox.drawablefactory.ImageLoadRequest factory)
    {
        String s = brandType != null ? CardManager.getBrandImage(list, cardimageset, brandType) : null;
        showImage(dimageview, s, cardimageset, brandType != null ? brandType.name() : null, factory);
    }

    /**
     * The same, with the brand named by its image key or brand name.
     */
    public static void setDisplayImage(DImageView dimageview, List<CardBrand> list, CardImageSet cardimageset, String cardtype, jp.quatenex.toybox.drawablefactory.ImageLoadRequest factory)
    {
        // The same string is used both to look up the URL and as the name handed to the listener.
        showImage(dimageview, CardManager.getImageUrl(list, cardimageset, cardtype), cardimageset, cardtype, factory);
    }

    /**
     * Shared by both setDisplayImage overloads. Visibility 0 is VISIBLE and 8 is GONE, so an empty
     * or null URL hides the view without starting a load. The listener receives the set, the name
     * and the view for use when the load finishes.
     */
    private static void showImage(DImageView dimageview, String s, CardImageSet cardimageset, String cardtype, jp.quatenex.toybox.drawablefactory.ImageLoadRequest factory)
    {
        if (StringUtils.isNotEmpty(s))
        {
            dimageview.setVisibility(0);
            dimageview.setImage(factory, s, new CardImageListener(cardimageset, cardtype, dimageview));
            return;
        } else
        {
            dimageview.setVisibility(8);
            return;
        }
    }

    public static void setImageWithFactory(jp.quatenex.toybox.drawablefactory.ImageLoadRequest factory, DImageView dimageview, String s, Context context, int i)
    {
        // Loads s with a DefaultImageListener built from the int and the context. Unlike the card
        // methods, it makes no visibility change.
        dimageview.setImage(factory, s, new DefaultImageListener(i, context));
    }
}
