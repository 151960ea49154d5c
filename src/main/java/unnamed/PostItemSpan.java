/*
 * Describes one row of the post list: a row range from start to end, a view type and the post it
 * belongs to. The shift method keeps post.position equal to start as rows move.
 */
package unnamed;

import jp.quatenex.myhome.android.model2.Post;

public final class PostItemSpan
{
    public int start;
    
    public int end;
    
    private int type;
    
    public Post post;
    
    /**
     * In compact layouts type 2 maps to 3 and type 4 maps to 5, and every other type is returned
     * unchanged; for example, type 4 with compact true gives 5.
     */
    public final int getAdjustedType(boolean compact)
    {
        switch (type)
        {
            case 2:
                return compact ? 3 : type;
            case 4:
                return compact ? 5 : type;
            default:
                return type;
        }
    }
    
    public final void setType(int type)
    {
        this.type = type;
    }
    
    /**
     * PostListManager passes a negative row count here after removing rows; for example, start 7
     * and end 9 with delta -3 become 4 and 6, and post.position becomes 4.
     */
    public final void shift(int delta)
    {
        start += delta;
        end += delta;
        if (post != null)
        {
            post.position = start;
        }
    }
}
