/*
 * Runs one album-list fetch as a task and merges the result into the shown model, adapter and
 * list. doInBackground picks the server call from fetchType and stores its result in fetchedModel,
 * and onSuccess reads that field and the failure flag it set, so it must follow doInBackground.
 * The fetch type chosen at construction is promoted to a full fetch when an hour has passed since
 * the last recorded one, and each finished ENTIRE, FULLFETCH or RECOVERY success rewrites that
 * time in shared preferences. Subclasses supply the fetchers and the reset and list-change
 * callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.grouphome.android.view.AlbumAdapter;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;

/**
 * アルバムリストの読み込み結果を表示中のリストへ反映する。
 */
public abstract class AlbumListLoader implements TaskCallback2
{
    protected Context context;
    protected AlbumListModel albumModel;
    protected AlbumAdapter adapter;
    protected ListView listView;

    /**
     * internal result state for UI.
     */
    protected int viewState = 10;

    protected Exception exception;
    protected String errorMessage;

    protected FetchType fetchType = FetchType.ENTIRE;

    protected AlbumListModel fetchedModel;
    /**
     * Set only by an UPDATE or PULLDOWN merge whose unpinned count differs from the server's album
     * count; it is never reset here, so every later completion calls onListChanged again.
     */
    protected boolean needsRefresh = false;
    /**
     * Scroll anchor captured before a merge: the first visible row and the item shown there, used
     * after sorting to restore the list position.
     */
    int scrollPosition = -1;
    AlbumItemModel lastVisibleItem;

    protected int selectedCount;
    int savedCount = 0;
    int previousSize = 0;
    long listAnchorId = 0;
    long listAnchorTime = 0L;
    boolean cacheEnabled = false;

    /**
     * Set by a FetchException in doInBackground so onSuccess skips all merging; it is never
     * cleared, so this loader instance stays failed.
     */
    private boolean hasFailed = false;

    public AlbumListLoader(Context context, AlbumListModel model, AlbumAdapter adapter, ListView listView, FetchType fetchType, boolean cacheEnabled)
    {
        // Null arguments fail fast with NativeBridge; listView is the one reference not checked.
        if (context == null) {
            throw new NativeBridge("context must not null.");
        }
        if (model == null) {
            throw new NativeBridge("listModel must not null.");
        }
        if (adapter == null) {
            throw new NativeBridge("adapter must not null.");
        }
        if (fetchType == null) {
            throw new NativeBridge("apiType must not null.");
        }
        this.context = context;
        this.albumModel = model;
        this.adapter = adapter;
        this.listView = listView;
        this.fetchType = fetchType;
        this.cacheEnabled = cacheEnabled;
        long currentTime = System.currentTimeMillis();

        // A stored time of 0, meaning none was saved, is replaced by now, so a loader with no
        // saved time is never promoted.
        long lastFullfetch = this.context.getSharedPreferences("FULL_FETCH", 4).getLong("ALBUMS_FULL_FETCH", 0L);
        if (lastFullfetch == 0) {
            lastFullfetch = System.currentTimeMillis();
        }

        // Promotes to FULLFETCH once at least 3 600 000 ms have passed since the stored time and
        // the model already has items, overriding the type the caller passed; e.g. stored 1 000
        // 000 and now 4 600 000 just qualifies.
        if ((currentTime >= lastFullfetch + 3600*1000) && model.isEmpty() == false) {
            this.fetchType = FetchType.FULLFETCH;
        }
    }

    private static void saveFullFetchTime(Context context, long time)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("FULL_FETCH", 4).edit();
        editor.putLong("ALBUMS_FULL_FETCH", time);
        // commit writes synchronously and its boolean result is ignored.
        editor.commit();
    }

    /**
     * Sorts the model's item list in place, highest album ID first; FULLFETCH passes clones here,
     * so the live list is reordered only when cloning failed.
     */
    private static void sortByIdDesc(AlbumListModel model)
    {
        AlbumItemIdComparator cmp = new AlbumItemIdComparator();
        Collections.sort(model.getItems(), cmp);
    }

    /**
     * Returns false only for a fetch type with no fetcher. A FetchException still returns true but
     * sets hasFailed, so onSuccess merges nothing. Other exceptions propagate.
     */
    @Override
    public final boolean doInBackground()
    {
        boolean result = true;
        try {
            // Every current FetchType constant matches one of these two branches.
            if (fetchType == FetchType.ENTIRE || fetchType == FetchType.FULLFETCH || fetchType == FetchType.RECOVERY) {
                fetchedModel = fetchFromServer();
            } else if (fetchType == FetchType.UPDATE || fetchType == FetchType.PULLDOWN) {
                fetchedModel = fetchUpdates();
            } else {
                result = false;
            }
        } catch (FetchException e) {
            hasFailed = true;
        }
        return result;
    }

    @Override
    public final void onSuccess()
    {
        // After a failed fetch, merging, sorting and reporting are skipped and only the view state
        // and refresh at the end run.
        if (!hasFailed) {
            // Fetch types other than ENTIRE and PULLDOWN record the first visible row, the old
            // item count and a posted time before merging. The time comes from the first item, or
            // from the second when the first has no posted time and its selected value is 1.
            if (fetchType != FetchType.ENTIRE && fetchType != FetchType.PULLDOWN) {
                scrollPosition = listView.getFirstVisiblePosition();
                if (listView.getItemAtPosition(scrollPosition) instanceof AlbumItemModel) {
					lastVisibleItem = (AlbumItemModel) listView.getItemAtPosition(scrollPosition);
				}
                previousSize = albumModel.getItems().size();
                listAnchorId = albumModel.sinceTime;
                if (previousSize > 0) {
                    AlbumItemModel first = (AlbumItemModel)albumModel.getItems().get(0);
                    if (first.lastPostedTime > 0L) {
                        listAnchorTime = ((AlbumItemModel) albumModel.getItems().get(0)).lastPostedTime;
                    } else if (first.selected == 1 && previousSize > 1) {
                        listAnchorTime = ((AlbumItemModel) albumModel.getItems().get(1)).lastPostedTime;
                    }
                }
            }
            // ENTIRE replaces all items with the fetched ones and saves a new full-fetch time,
            // which restarts the one-hour promotion window.
            if (fetchType == FetchType.ENTIRE) {
                albumModel.getItems().clear();
                albumModel.getItems().addAll(fetchedModel.getItems());
                saveFullFetchTime(context, System.currentTimeMillis());
            } else if (fetchType == FetchType.UPDATE || fetchType == FetchType.PULLDOWN) {
                // clear new status.
                if (fetchType == FetchType.PULLDOWN) {
                    for (int i = 0; i < albumModel.getItems().size(); i++) {
                        final AlbumItemModel album = albumModel.getItems().get(i);
                        album.isNew = false;
                    }
                }
                // An empty fetched model leaves local items unchanged. A deleted album found
                // locally is removed, unless selected, in which case it stays and is pinned; only
                // the first local match is handled for each deleted album.
                if (!fetchedModel.isEmpty()) {
                    List<AlbumItemModel> deletedAlbums = fetchedModel.getDeletedAlbums();
                    for (AlbumItemModel ai : deletedAlbums) {
                        for (int i = 0; i < albumModel.getItems().size(); i++) {
                            final AlbumItemModel al = albumModel.getItems().get(i);
                            if (ai.albumId == al.albumId) {
                                if (al.isSelected()) {
                                    albumModel.getItems().get(i).pinned = true;
                                } else {
                                    albumModel.getItems().remove(i);
                                }
                                break;
                            }
                        }
                    }
                    List<AlbumItemModel> newAlbums = fetchedModel.getUpdatedAlbums();
                    // Updated albums are walked last to first and each is inserted at index 0, so
                    // they end up on top in fetched order; e.g. fetched [A, B] inserts B then A,
                    // giving [A, B, ...]. An existing entry is replaced, and if it was selected
                    // its selected value and, when the update has no recent photos, its photos
                    // carry over.
                    for (int k = newAlbums.size() - 1; k >= 0; k--) {
                        AlbumItemModel al = newAlbums.get(k);
                        boolean exists = false;
                        for (int i = 0; i < albumModel.getItems().size(); i++) {
                            final AlbumItemModel alv = albumModel.getItems().get(i);
                            if (al.albumId == alv.albumId) {
                                exists = true;
                                if (alv.isSelected()) {
                                    al.selected = alv.selected;
                                    if (al.recentPhotos.size() == 0) {
                                        al.recentPhotos = alv.recentPhotos;
                                    }
                                }
                                albumModel.getItems().remove(i);
                                albumModel.getItems().add(0, al);
                                break;
                            }
                        }
                        if (!exists) {
                            albumModel.getItems().add(0, al);
                        }
                    }

                    // Flags needsRefresh so onListChanged runs when this completion finishes.
                    if (albumModel.getUnpinnedCount() != fetchedModel.albumCount) {
                        needsRefresh = true;
                    }
                }
            } else if (fetchType == FetchType.FULLFETCH || fetchType == FetchType.RECOVERY) {
                // Merging needs both models to have items, yet the full-fetch time is saved for
                // FULLFETCH and RECOVERY either way.
                if (!fetchedModel.isEmpty() && !albumModel.isEmpty()) {
                    if (fetchType == FetchType.FULLFETCH) {
                        AlbumListModel savedModel;
                        AlbumListModel copiedModel;
                        // Clones are sorted so the check below leaves the live list's order alone;
                        // if cloning is unsupported the live models themselves are sorted.
                        try {
                            savedModel = (AlbumListModel) albumModel.clone();
                            copiedModel = (AlbumListModel) fetchedModel.clone();
                        } catch (CloneNotSupportedException e) {
                            savedModel = albumModel;
                            copiedModel = fetchedModel;
                        }
                        sortByIdDesc(savedModel);
                        sortByIdDesc(copiedModel);
                        Boolean exists = false;
                        List<AlbumItemModel> oldItems = savedModel.getItems();
                        List<AlbumItemModel> newItems = copiedModel.getItems();

                        // 取得したアルバムのうち、ローカルの最新ID以下のものがローカルに無ければリストをリセットする
                        long checkVal = oldItems.get(0).albumId;
                        // e.g. local IDs {9, 7, 5} and fetched {8, 7}: 8 is at most 9 and absent,
                        // so resetList runs once and the scan stops; fetched {10, 7} passes
                        // because 10 is above 9 and 7 exists.
                        for (int k = 0; k < newItems.size(); k++) {
                            long var = newItems.get(k).albumId;

                            if (var <= checkVal) {
                                for (int i = 0; i < oldItems.size(); i++) {
                                    exists = (var == oldItems.get(i).albumId);
                                    if (exists) {
                                        break;
                                    }
                                }
                                if (!exists) {
                                    resetList();
                                    break;
                                }
                            }
                        }
                    }

                    // Merging still runs after resetList, on whatever the model holds once
                    // resetList returns.
                    albumModel.mergeItems(fetchedModel.getItems());
                }
                saveFullFetchTime(context, System.currentTimeMillis());
            }
            // Every successful fetch type copies the fetched model's metadata, then the items are
            // resorted by sort key, largest first, before the adapter refreshes.
            albumModel.copyMetaFrom(fetchedModel);
            AlbumEntryOrderComparator cmp = new AlbumEntryOrderComparator(this);
            Collections.sort(albumModel.getItems(), cmp);

            adapter.refresh();

            // selectedCount counts albums marked new, and the break stops this loop once it
            // reaches 10; it is not reset, so repeated successes keep adding to it.
            for (AlbumItemModel album : albumModel.getItems()) {
                if (!album.isNew) {
                    continue;
                }
                ++selectedCount;
                if (selectedCount >= 10) {
                    break;
                }
            }

            if (fetchType != FetchType.ENTIRE && fetchType != FetchType.PULLDOWN) {
                // If the anchored album vanished, became new, got a newer post, lost its post time
                // or changed new status, the old position is shifted by the growth in item count;
                // e.g. first visible 5 with 3 items added gives 8. Otherwise the list moves to the
                // anchor's new index plus headers. Both keep the first child's top offset, and
                // positions at or below the header count are not applied.
                if (lastVisibleItem != null) {
					int deltaIndex = albumModel.getItems().size() - previousSize;
					AlbumItemModel albumItem = albumModel.getAlbum(lastVisibleItem.albumId);
					if (albumItem == null || albumItem.isNew
							|| albumItem.lastPostedTime > lastVisibleItem.lastPostedTime
							|| (albumItem.lastPostedTime == 0L && lastVisibleItem.lastPostedTime != 0L)
							|| albumItem.isNew != lastVisibleItem.isNew) {
						if (deltaIndex > 0) {
							scrollPosition += deltaIndex;
							if (scrollPosition > listView.getHeaderViewsCount()) {
								View v = listView.getChildAt(0);
								int offset = (v == null) ? 0 : v.getTop();
								listView.setSelectionFromTop(scrollPosition, offset);
							}
						}
					} else {
						scrollPosition = albumModel.indexOfAlbum(lastVisibleItem.albumId) + listView.getHeaderViewsCount();
						if (scrollPosition > listView.getHeaderViewsCount()) {
							View v = listView.getChildAt(0);
							int offset = (v == null) ? 0 : v.getTop();
							listView.setSelectionFromTop(scrollPosition, offset);
						}
					}
				}
            }

            // IDs of albums still marked new are collected as strings and handed to ThreadPools
            // for SelectedIdsReporter to store.
            ArrayList<String> selectedAlbumIds = new ArrayList<String>();
            for (AlbumItemModel al : albumModel.getItems()) {
                if (al.isNew) {
                    selectedAlbumIds.add(Long.toString(al.albumId));
                }
            }
            ThreadPools.execute(new SelectedIdsReporter(this, selectedAlbumIds));

            // Limits of zero are not applied.
            if (albumModel.albumCountLimit != 0) {
                AlbumLayoutUtil.applyAlbumLimit(albumModel.albumCountLimit);
            }
            if (albumModel.photoCountLimit != 0) {
                AlbumLayoutUtil.applyPhotoLimit(albumModel.photoCountLimit);
            }
        }
        if (0L != 0L) {
            int position = albumModel.indexOfAlbum(0L) + listView.getHeaderViewsCount();
            if (listView != null && position >= 0) {
                listView.setSelection(position);
            }
        }
        // Runs even after a failed fetch, so the view state reflects the model as it stands.
        if (albumModel.isEmpty()) {
            viewState = 11;
        } else {
            viewState = 10;
        }
        refreshIfNeeded();
    }

    @Override
    public final void onCancel()
    {
        // A cancelled fetch changes nothing but still honours a set refresh flag.
        refreshIfNeeded();
    }

    @Override
    public final void onError(Exception exception, String message)
    {
        this.exception = exception;

        // Toasts are shown by default for a non-empty list, but for an empty list only a
        // ServerException is reported. Interrupted causes and network or maintenance errors are
        // never toasted, the latter setting state 14 and keeping their message.
        boolean shouldReport = true;
        if (albumModel == null || albumModel.isEmpty()) {
            viewState = 12;
            // e.g. a NetworkException on an empty list sets 12 here, then 14 below.
            shouldReport = exception instanceof ServerException;
        } else {
            viewState = 10;
        }
        if (exception != null && exception.getCause() != null && exception.getCause() instanceof InterruptedException) {
            shouldReport = false;
        }
        if (exception instanceof NetworkException || exception instanceof MaintenanceException) {
            this.viewState = 14;
            this.errorMessage = exception.getMessage();
            shouldReport = false;
        }
        if (shouldReport) {
            ErrorHandler.showErrorToast(exception);
        }
        refreshIfNeeded();
    }

    /**
     * Shared last step of onSuccess, onCancel and onError; onListChanged runs each time while
     * needsRefresh stays set.
     */
    public void refreshIfNeeded()
    {
        if (needsRefresh) {
            onListChanged();
        }
    }

    /**
     * Called from doInBackground for ENTIRE, FULLFETCH and RECOVERY; a FetchException marks the
     * load failed instead of propagating.
     */
    public abstract AlbumListModel fetchFromServer();

    public abstract AlbumListModel fetchUpdates();

    /**
     * Called from onSuccess during FULLFETCH when the fetched list holds an album at or below the
     * newest local ID that is missing locally; mergeItems follows right after.
     */
    public abstract void resetList();

    public abstract void onListChanged();
}
