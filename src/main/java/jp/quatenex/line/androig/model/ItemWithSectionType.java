/*
 * Pairs an app shortcut with the section it belongs to, recently used or recommended, with both
 * values fixed at construction.
 */
package jp.quatenex.line.androig.model;

public final class ItemWithSectionType
{
    private final AppShortcut item;

    private final SectionType sectionType;

    public ItemWithSectionType(AppShortcut appshortcut, SectionType sectiontype)
    {
        item = appshortcut;
        sectionType = sectiontype;
    }

    public final AppShortcut getItem()
    {
        return item;
    }

    public final SectionType getSectionType()
    {
        return sectionType;
    }
}
