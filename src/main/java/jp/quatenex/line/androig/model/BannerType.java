/*
 * Lists what a banner row can show and chooses the next type from an allowed set. It follows a
 * fixed cycle from the current type, or picks at random when nothing is shown yet.
 */
package jp.quatenex.line.androig.model;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Random;

public enum BannerType
{
    NONE,
    NOTIFICATION,
    IMAGE,
    IMAGE_BIG,
    VIDEO,
    ;

    private static final Random random = new Random();
    private final static EnumMap<BannerType, BannerType> transitions = new EnumMap<BannerType, BannerType>(BannerType.class);
    static
    {
        transitions.put(NOTIFICATION, IMAGE);
        transitions.put(IMAGE, IMAGE_BIG);
        transitions.put(IMAGE_BIG, VIDEO);
        transitions.put(VIDEO, NOTIFICATION);
    }

    static BannerType nextType(EnumSet<BannerType> availableTypes, BannerType currentType)
    {
        if (availableTypes.contains(NONE))
        {
        }
        int size = availableTypes.size();
        if (size == 0)
        {
            return NONE;
        }
        else if (size == 1)
        {
            return availableTypes.iterator().next();
        }
        // Walks the cycle until it reaches a member of the set. With {IMAGE, VIDEO} and current
        // IMAGE, IMAGE_BIG is skipped and VIDEO is returned.
        if (currentType != NONE)
        {
            BannerType next = currentType;
            while (true)
            {
                next = transitions.get(next);
                if (availableTypes.contains(next))
                {
                    return next;
                }
            }
        }
        else
        {
            // Uniform pick made by advancing n places in enum order, so with three types n is 0, 1
            // or 2 and each value selects one of them.
            int n = random.nextInt(size);
            Iterator<BannerType> iter = availableTypes.iterator();
            for (int i = 0; i < n; i++)
            {
                iter.next();
            }
            return iter.next();
        }
    }
}
