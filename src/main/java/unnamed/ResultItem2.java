/*
 * Base for every result-list entry: it holds the section the entry belongs to and its position
 * there, and each subclass names its view type.
 */
package unnamed;

public abstract class ResultItem2
{
    private int position;
    private ResultSection section;
    
    public final ResultSection getSection() {
        return this.section;
    }
    
    /**
     * Returns this so a section can set section and position in one chained call.
     */
    public final ResultItem2 setSection(final ResultSection section) {
        this.section = section;
        return this;
    }
    
    /**
     * Throws NullPointerException if no section has been set, whereas getSectionName returns null
     * in that case.
     */
    public final SectionType getSectionType() {
        return this.section.getSectionType();
    }
    
    public final int getPosition() {
        return this.position;
    }
    
    public final ResultItem2 setPosition(final int position) {
        this.position = position;
        return this;
    }
    
    public final String getSectionName() {
        String query;
        if (this.section == null) {
            query = null;
        }
        else {
            query = this.section.getQuery();
        }
        return query;
    }
    
    public abstract ViewType2 getItemType();
}
