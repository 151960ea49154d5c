/*
 * Holds a node, with its own id and revision, whose children are leaves and nested containers kept
 * in insertion order. Lookups by id search only the direct children, and toString prints the whole
 * subtree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A container that can be a sub container of another container, which has one or multiple container and leaves inside a container.
 */
final class TreeContainer extends AtomTypes
{
    public final long revision;

    public final List<SeqKeyHolder> leaves;
    public final List<TreeContainer> containers;

    public TreeContainer(final int id, final long revision)
    {
        super(id);
        this.revision = revision;
        this.leaves = new ArrayList<>();
        this.containers = new ArrayList<>();
    }

    public final void addLeaf(final SeqKeyHolder leaf)
    {
        leaves.add(leaf);
    }

    public final void addContainer(final TreeContainer container)
    {
        containers.add(container);
    }

    /**
     * Linear scan of the direct leaves only, not of nested containers. It returns the first leaf
     * with the id, or null when there is none or the list is empty.
     */
    public final SeqKeyHolder findLeaf(final int id)
    {
        SeqKeyHolder leaf;
        int n = leaves.size();
        int i = 0;
        while (true)
        {
            if (i < n)
            {
                leaf = leaves.get(i);
                if (leaf.id != id)
                {
                    i++;
                    continue;
                }

                return leaf;
            }

            break;
        }

        leaf = null;

        return leaf;
    }

    /**
     * Same scan over the direct child containers; when ids repeat, only the first match is
     * returned.
     */
    public final TreeContainer findContainer(final int id)
    {
        TreeContainer container;
        int n = containers.size();
        int i = 0;
        while (true)
        {
            if (i < n)
            {
                container = containers.get(i);
                if (container.id != id)
                {
                    i++;
                    continue;
                }

                return container;
            }

            break;
        }

        container = null;

        return container;
    }

    @Override
    public final String toString()
    {
        // Each element prints through its own toString, so nested containers print recursively.
        return describe(id) + " leaves: " + Arrays.toString(leaves.toArray(new SeqKeyHolder[]{ })) + " containers: " + Arrays.toString(containers.toArray(new TreeContainer[]{ }));
    }
}
