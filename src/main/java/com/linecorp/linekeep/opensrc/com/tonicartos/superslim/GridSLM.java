package com.linecorp.linekeep.opensrc.com.tonicartos.superslim;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Section layout of the bundled sectioned-list code: a grid section. Only its layout params are
 * used: each list row records which section layout it belongs to and the position of its
 * section's first row.
 */
public final class GridSLM
{
    /** Id of the grid section layout. */
    public static final int ID = 2;

    private GridSLM()
    {
    }

    /**
     * Row layout params carrying the section data. They extend the grid's own params, so the
     * keep grid and list layout managers accept them as they are.
     */
    public static class LayoutParams extends GridLayoutManager.LayoutParams
    {
        private int sectionLayoutId = k.a;
        private int firstPosition;

        public LayoutParams(int width, int height)
        {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs)
        {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source)
        {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams other = (LayoutParams) source;
                sectionLayoutId = other.sectionLayoutId;
                firstPosition = other.firstPosition;
            }
        }

        /** Params for a row from its current ones: kept when they are section params already. */
        public static LayoutParams a(ViewGroup.LayoutParams params)
        {
            if (params == null) {
                return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (params instanceof LayoutParams) {
                return (LayoutParams) params;
            }
            return new LayoutParams(params);
        }

        /** Sets the section layout the row belongs to, such as {@link k#a} for a linear one. */
        public final void b(int layoutId)
        {
            sectionLayoutId = layoutId;
        }

        /** Sets the position of the first row of the row's section. */
        public final void a(int position)
        {
            firstPosition = position;
        }

        public final int getSectionLayoutId()
        {
            return sectionLayoutId;
        }

        public final int getFirstPosition()
        {
            return firstPosition;
        }
    }
}
