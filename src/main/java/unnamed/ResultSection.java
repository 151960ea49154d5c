/*
 * A block of result items with a section type and the query behind it.
 */
package unnamed;

public interface ResultSection
{
    int getItemCount();
    
    ResultItem2 getItem(int p0);
    
    SectionType getSectionType();
    
    String getQuery();
}
