/*
 * Keeps its own copy of the client ids, which sets the page count and order. Created pages are
 * tracked by position: instantiateItem adds them, and destroyItem and refresh drop them. Content
 * events find the changed content's position and reload only that page. removeItem shrinks the
 * list and rebuilds every page, since getItemPosition always answers POSITION_NONE. setActive
 * switches event observation on and off.
 */
package com.linecorp.linekeep.ui.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.linecorp.linekeep.bo.ContentBo;
import com.linecorp.linekeep.bo.ContentEventObserver;
import com.linecorp.linekeep.bo.ContentObserver;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.SyncEventType;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.ui.KeepCallbacks;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the detail screen, one per content, each a detail fragment for the content's type.
 * While active it follows content events and redraws the pages of changed contents.
 */
final class KeepDetailPagerAdapter extends FragmentStatePagerAdapter implements ContentObserver, ContentEventObserver
{
    final ContentBo contentBo;
    private final KeepDetailActivity activity;
    private final List<String> clientIds;
    /**
     * Pages currently created, keyed by position. Positions shift after removeItem, which is why
     * refresh clears it.
     */
    private final SparseArray<KeepAbstractDetailFragment> fragments = new SparseArray<KeepAbstractDetailFragment>();
    private KeepCallbacks callback;
    private boolean active;
    private boolean swipeEnabled = true;

    KeepDetailPagerAdapter(KeepDetailActivity activity, List<String> clientIds)
    {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        // Copied so that removeItem does not change the caller's list.
        this.clientIds = new ArrayList<String>(clientIds);
        this.contentBo = ServiceLocator.getInstance().get(ContentBo.class);
    }

    final void setCallback(KeepCallbacks callback)
    {
        this.callback = callback;
    }

    final KeepCallbacks getCallback()
    {
        return callback;
    }

    /** Follows content events only while the screen is in front. */
    final void setActive(boolean active)
    {
        // A repeated call with the same value does nothing, so the observer is never added twice.
        if (this.active == active) {
            return;
        }
        this.active = active;
        if (active) {
            // Registered in its ContentObserver role; only that role is added and removed here.
            contentBo.addObserver((ContentObserver) this);
        } else {
            contentBo.removeObserver((ContentObserver) this);
        }
    }

    final void setSwipeEnabled(boolean enabled)
    {
        swipeEnabled = enabled;
    }

    final boolean isSwipeEnabled()
    {
        return swipeEnabled;
    }

    final String getClientId(int position)
    {
        // An out-of-range position gives null instead of throwing.
        return position >= 0 && position < clientIds.size() ? clientIds.get(position) : null;
    }

    /** The page's fragment once it has been created; null otherwise. */
    final KeepAbstractDetailFragment getFragment(int position)
    {
        return fragments.get(position);
    }

    @Override
    public int getCount()
    {
        return clientIds.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        String clientId = clientIds.get(position);
        KeepContentDTO content = ServiceLocator.getInstance().get(ContentListManager.class).getContent(clientId);
        // No content or no first item gives UNKNOWN, which falls through to the file page.
        ContentType type = content != null && content.getFirstItem() != null ? content.getFirstItem().getType()
                : ContentType.UNKNOWN;
        KeepAbstractDetailFragment fragment;
        switch (type) {
            case IMAGE:
                fragment = new KeepImageDetailFragment();
                break;
            case VIDEO:
                fragment = new KeepVideoDetailFragment();
                break;
            case AUDIO:
                fragment = new KeepAudioDetailFragment();
                break;
            case TEXT:
            case TEXT_WITH_URL:
                fragment = new KeepTextDetailFragment();
                break;
            default:
                fragment = new KeepFileDetailFragment();
                break;
        }
        // Each page gets its client id, with false as the second argument for every page built
        // here.
        fragment.setArguments(KeepAbstractDetailFragment.newArguments(clientId, false));
        return fragment;
    }

    /**
     * A created page is returned as it is, which also serves callers without a container; a page
     * not created yet needs the pager's container.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        KeepAbstractDetailFragment existing = fragments.get(position);
        // A page already created is returned without asking the fragment manager again. Without a
        // container, a page not yet created comes back as null.
        if (existing != null || container == null) {
            return existing;
        }
        // The superclass creates the fragment or restores its saved state, then it is recorded by
        // position.
        KeepAbstractDetailFragment fragment = (KeepAbstractDetailFragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // The position is forgotten before the superclass removes the fragment.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** Pages are rebuilt on every change, so removed and changed contents show correctly. */
    @Override
    public int getItemPosition(Object object)
    {
        // Answering POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
        // all pages.
        return POSITION_NONE;
    }

    /** Rebuilds every page. */
    final void refresh()
    {
        // Cleared first so instantiateItem does not hand back old fragments at shifted positions.
        fragments.clear();
        notifyDataSetChanged();
    }

    /** Loads the page's content again. */
    final void updateItem(int position)
    {
        KeepAbstractDetailFragment fragment = fragments.get(position);
        // Pages that are not created or not attached are skipped; they load the current content
        // when they are created.
        if (fragment != null && fragment.getActivity() != null) {
            fragment.refreshContent();
        }
    }

    final void removeItem(int position)
    {
        // For example, removing position 1 from [a, b, c] leaves [a, c] and rebuilds, so c becomes
        // page 1. An out-of-range position is ignored.
        if (position >= 0 && position < clientIds.size()) {
            clientIds.remove(position);
            refresh();
        }
    }

    private int positionOf(KeepContentDTO content)
    {
        // -1 for null or for content not shown on this screen.
        return content != null ? clientIds.indexOf(content.getClientId()) : -1;
    }

    @Override
    public void onContentChanged(KeepContentDTO content)
    {
        int position = positionOf(content);
        if (position >= 0) {
            updateItem(position);
        }
    }

    @Override
    public void onContentError(SyncEventType eventType, KeepContentDTO content, Exception error)
    {
        int position = positionOf(content);
        if (position >= 0) {
            // An error event also reloads the page, so it can show the content's new state.
            updateItem(position);
        }
    }
}
