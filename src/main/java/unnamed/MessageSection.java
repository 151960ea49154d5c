package unnamed;

import java.util.ArrayList;

public final class MessageSection
implements ResultSection
{
    ErrorItem action;
    final HeaderItem header;
    ArrayList<ResultItem2> items;
    final String message;

    public MessageSection(final HeaderItem header, final String message) {
        this.items = new ArrayList<ResultItem2>();
        this.header = header;
        this.message = message;
        this.header.setSection((ResultSection)this);
    }

    /**
     * Once an action is set, the count is capped at 2 (header plus one) however many items exist;
     * otherwise it is the header plus every added item.
     */
    @Override
    public final int getItemCount() {
        int n;
        if (this.action != null) {
            n = 1;
        }
        else {
            n = 0;
        }
        if (n != 0) {
            return 2;
        }
        return 1 + this.items.size();
    }

    @Override
    public final ResultItem2 getItem(final int n) {
        if (n == 0) {
            return this.header;
        }
        if (n == 1 && this.action != null) {
            return this.action;
        }
        // Index 0 is the header. When an action is set, index 1 is the action. Otherwise later
        // indices map to items[n - 1], which has n stamped as its position before it is returned.
        return this.items.get(n - 1).setPosition(n);
    }

    public final MessageSection addItem(final ResultItem2 resultItem2) {
        resultItem2.setSection((ResultSection)this);
        this.items.add(resultItem2);
        return this;
    }

    @Override
    public final String getQuery() {
        return this.message;
    }

    @Override
    public final SectionType getSectionType() {
        return SectionType.MESSAGE;
    }
}
