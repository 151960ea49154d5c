/*
 * Holds the ordered sections of a search result and flattens them into one run of items, mapping a
 * global position onto the section that holds it. Sections can be added, prepended, removed, or
 * replaced by type through mergeSections. closeSections releases the closable, cursor-backed
 * sections. Sections dropped by removeSections or clear are not closed here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ResultList
{
    /**
     * mergeSections swaps in a new list as a whole rather than editing the current one.
     */
    private volatile ArrayList<ResultSection> sections = new ArrayList<ResultSection>();
    
    public final ResultList addSection(final ResultSection resultSection) {
        if (resultSection != null) {
            this.sections.add(resultSection);
        }
        return this;
    }
    
    public final ResultList addAll(final ResultList list) {
        if (list != null) {
            this.sections.addAll(list.sections);
        }
        return this;
    }
    
    /**
     * Replaces, in place, each section whose type is in list with list2's section of that type;
     * the old section is closed if closable and dropped if list2 has no replacement. Any list2
     * section whose type was not consumed is appended in list2's order. For example, this [FRIEND,
     * MESSAGE, FUNCTION] with list [MESSAGE] and list2 [MESSAGE', CHAT_ROOM'] gives [FRIEND,
     * MESSAGE', FUNCTION, CHAT_ROOM'].
     */
    public final ResultList mergeSections(final List<SectionType> list, final ResultList list2) {
        final ArrayList<ResultSection> sections = new ArrayList<ResultSection>();
        final HashMap<SectionType, ResultSection> hashMap = new HashMap<SectionType, ResultSection>();
        for (final ResultSection resultSection : list2.sections) {
            hashMap.put(resultSection.getSectionType(), resultSection);
        }
        for (final ResultSection section : this.sections) {
            if (list.contains(section.getSectionType())) {
                final ResultSection s = hashMap.get(section.getSectionType());
                if (s != null) {
                    sections.add(s);
                }
                if (section instanceof ClosableSection) {
                    ((ClosableSection)section).close();
                }
                // Removing the type stops list2's section from being appended a second time below.
                hashMap.remove(section.getSectionType());
            }
            else {
                sections.add(section);
            }
        }
        if (!hashMap.isEmpty()) {
            for (final ResultSection resultSection2 : list2.sections) {
                if (hashMap.containsKey(resultSection2.getSectionType())) {
                    sections.add(resultSection2);
                }
            }
        }
        this.sections = sections;
        return this;
    }
    
    public final ResultList removeSections(final List<SectionType> list) {
        // Iterates over a copy so removing from sections does not break the loop.
        for (final ResultSection resultSection : new ArrayList<ResultSection>(this.sections)) {
            if (list.contains(resultSection.getSectionType())) {
                this.sections.remove(resultSection);
            }
        }
        return this;
    }
    
    public final int getSectionCount() {
        return this.sections.size();
    }
    
    public final int getItemCount() {
        int n = 0;
        final Iterator<ResultSection> iterator = this.sections.iterator();
        while (iterator.hasNext()) {
            n += iterator.next().getItemCount();
        }
        return n;
    }
    
    public final ResultSection getSection(final int n) {
        ResultSection resultSection;
        // Indices past the end give null, while a negative index still throws.
        if (n < this.sections.size()) {
            resultSection = this.sections.get(n);
        }
        else {
            resultSection = null;
        }
        return resultSection;
    }
    
    public final ResultSection findSection(final SectionType sectionType) {
        for (final ResultSection resultSection : this.sections) {
            if (resultSection.getSectionType() == sectionType) {
                return resultSection;
            }
        }
        return null;
    }
    
    // Maps a position over all sections onto the item of the section holding it.
    public final ResultItem2 getItem(final int n) {
        int start = 0;
        int end = 0;
        for (final ResultSection resultSection : this.sections) {
            end += resultSection.getItemCount();
            // For example, with sections of 4 and 3 items, n = 5 passes the first (end 4) and
            // lands in the second as its item 1; n of 7 or more gives null.
            if (n < end) {
                return resultSection.getItem(n - start);
            }
            start = end;
        }
        return null;
    }
    
    public final void closeSections() {
        for (final ResultSection resultSection : this.sections) {
            if (resultSection instanceof ClosableSection) {
                ((ClosableSection)resultSection).close();
            }
        }
    }
    
    public final boolean isEmpty() {
        return this.sections.isEmpty();
    }
    
    public final void clear() {
        this.sections.clear();
    }
    
    public final boolean hasError() {
        // Scanning from the end finds the last error section first, matching getError.
        for (int i = this.sections.size() - 1; i >= 0; --i) {
            if (this.sections.get(i).getSectionType() == SectionType.ERROR) {
                return true;
            }
        }
        return false;
    }
    
    public final ErrorItem getError() {
        for (int i = this.sections.size() - 1; i >= 0; --i) {
            final ResultSection resultSection = this.sections.get(i);
            if (resultSection.getSectionType() == SectionType.ERROR) {
                // The cast assumes the ERROR section holds an ErrorItem at index 0, as
                // ErrorSection does.
                return (ErrorItem)resultSection.getItem(0);
            }
        }
        return null;
    }
    
    public final ResultList prependSection(final ResultSection resultSection) {
        if (resultSection != null) {
            this.sections.add(0, resultSection);
        }
        return this;
    }
}
