/*
 * Builds search requests, sends them to the search service and turns each response into a
 * ResultList of item groups. The three public methods pick a mode number: 1 for text with
 * SearchOptions, 2 for a section type with SearchFilter, 3 for an id list with SearchFilter. Each
 * passes the query, the built request, the location and the origin to fetchResult, which calls the
 * matching service method and hands the response to toSearchResult. That converter maps each
 * result item's source type to a section and each tag's kind to an item class. It drops hidden or
 * empty groups and adds header, address and "more" rows depending on the response.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import lombok.SneakyThrows;

public final class SearchRequestFactory {

    /**
     * Returns null when s is null or empty, or when no group survives conversion. Service errors
     * are thrown through fetchResult's SneakyThrows.
     */
    public static ResultList searchByText(String s, GeoPoint geopoint, ShareTarget sharetarget, QueryOrigin queryorigin, String s1) throws TException {
        return fetchResult(1, s, buildRequest(geopoint, sharetarget, queryorigin, s1), geopoint, queryorigin);
    }

    /**
     * A null section type makes buildQuery return null, so fetchResult returns null without
     * calling the service. i becomes the filter's result limit.
     */
    public static ResultList searchByType(SectionType sectiontype, String s, GeoPoint geopoint, QueryOrigin queryorigin, String s1, int i) {
        return fetchResult(2, s, buildQuery(sectiontype, geopoint, queryorigin, s1, i), geopoint, queryorigin);
    }

    /**
     * The id list itself is the query object. A null list gives null at once, while an empty list
     * still reaches the service.
     */
    public static ResultList searchByIds(SectionType sectiontype, List<Integer> list, GeoPoint geopoint, QueryOrigin queryorigin, String s, int i) {
        return fetchResult(3, list, buildQuery(sectiontype, geopoint, queryorigin, s, i), geopoint, queryorigin);
    }

    private static SearchOptions buildRequest(GeoPoint geopoint, ShareTarget sharetarget, QueryOrigin queryorigin, String s) {
        SearchOptions searchoptions = new SearchOptions();
        // A missing location is sent as 360/360, the same out-of-range pair GeoPoint uses for
        // INVALID.
        if (geopoint != null) {
            searchoptions.setLatitude(geopoint.latitude);
            searchoptions.setLongitude(geopoint.longitude);
        } else {
            searchoptions.setLatitude(360D);
            searchoptions.setLongitude(360D);
        }
        // The target is set only for a share target, and buildQuery always passes null here.
        if (sharetarget != null && !TextUtils.isEmpty(sharetarget.lowerName)) {
            searchoptions.target = sharetarget.lowerName;
        }
        if (!TextUtils.isEmpty(s)) {
            searchoptions.keyword = s;
        }
        // A null origin is sent as UNKNOWN instead of failing on getValue.
        if (queryorigin == null) {
            queryorigin = QueryOrigin.UNKNOWN;
        }
        searchoptions.setOrigin(queryorigin.getValue());
        searchoptions.userMid = AccountSession.getInstance().getMid();
        return searchoptions;
    }

    private static SearchFilter buildQuery(SectionType sectiontype, GeoPoint geopoint, QueryOrigin queryorigin, String s, int i) {
        SearchFilter filter = null;
        ItemSourceType sourceType = null;
        // With no section type no filter is built, and fetchResult later treats the null filter as
        // "no search".
        if (sectiontype != null) {
            filter = new SearchFilter();
            filter.options = buildRequest(geopoint, null, queryorigin, s);
            switch (sectiontype) {
                case OFFICIAL_ACCOUNT:
                    sourceType = ItemSourceType.OA;
                    break;
                case SERVICE:
                    sourceType = ItemSourceType.SERVICE;
                    break;
                case SHORTCUT:
                    sourceType = ItemSourceType.SHORTCUT;
                    break;
                case STICKER:
                    sourceType = ItemSourceType.STICKER;
                    break;
                case YELLOW_PAGE:
                    sourceType = ItemSourceType.YELLOWPAGE;
                    break;
                default:
                    break;
            }
            // Section types without a mapping are sent as source type -1.
            filter.setSourceType(sourceType != null ? sourceType.getValue() : -1);
            filter.setLimit(i);
            // validate runs only after every field, including options and limit, has been set.
            filter.validate();
        }
        return filter;
    }

    private static ResultList toSearchResult(SearchResponse searchresponse, GeoPoint geopoint, Object obj, QueryOrigin queryorigin) {
        ResultList resultlist = new ResultList();
        if (searchresponse != null) {
            for (ResultItem resultitem : searchresponse.items) {
                // The item's numeric source type is mapped back to a section, and an unknown value
                // yields null so the item is skipped.
                ItemSourceType sourceType = ItemSourceType.fromValue(resultitem.sourceType);
                SectionType sectionType;
                if (sourceType != null) {
                    switch (sourceType) {
                        case OA:
                            sectionType = SectionType.OFFICIAL_ACCOUNT;
                            break;
                        case SERVICE:
                            sectionType = SectionType.SERVICE;
                            break;
                        case SHORTCUT:
                            sectionType = SectionType.SHORTCUT;
                            break;
                        case STICKER:
                            sectionType = SectionType.STICKER;
                            break;
                        case YELLOWPAGE:
                            sectionType = SectionType.YELLOW_PAGE;
                            break;
                        default:
                            sectionType = null;
                            break;
                    }
                } else {
                    sectionType = null;
                }
                ItemGroup group;
                // The labeled block lets the single-address case exit early with group null,
                // skipping the header and "more" rows.
                buildGroup: {
                    if (sectionType == null) {
                        group = null;
                    } else if (!TextUtils.isEmpty(resultitem.hiddenReason)) {
                        group = null;
                    } else if (resultitem.tags != null && resultitem.tags.size() != 0) {
                        // Every group receives the response's column count and the original query
                        // object, either the text or the id list.
                        group = new ItemGroup(resultitem.sourceType, sectionType, resultitem.title, resultitem.key, searchresponse.columnCount, obj, queryorigin);
                        group.setItemIndices(resultitem.itemIndices);
                        if (resultitem.expandable) {
                            group.setExpanded(true);
                            // The scroll position is the total count plus the page size. For
                            // example, totalCount 3 and pageSize 10 give 13.
                            group.setScrollPosition(searchresponse.totalCount + searchresponse.pageSize);
                        }
                        for (ResultTag tag : resultitem.tags) {
                            ItemKind kind = ItemKind.fromValue(tag.kind);
                            SearchItemUnion union = tag.item;
                            ResultItem2 entry;
                            // A tag whose kind is unknown or whose payload is absent yields no
                            // entry, and so does a case whose payload getter returns null.
                            if (kind != null && union != null) {
                                switch (kind) {
                                    // Kind-to-item mapping: CATEGORY to OfficialAccountItem,
                                    // GEOADDRESS to AddressItem, OA to FriendItem, PRODUCT to
                                    // PurchaseItem, SERVICE to AppItem, SHORTCUT to DetailItem,
                                    // YELLOWPAGE to PlaceItem.
                                    case CATEGORY: {
                                        CategoryItem categoryItem = union.getCategoryItem();
                                        if (categoryItem != null) {
                                            entry = new OfficialAccountItem(categoryItem);
                                        } else {
                                            entry = null;
                                        }
                                        break;
                                    }
                                    case GEOADDRESS: {
                                        GeoAddress geoAddress = union.getGeoAddressItem();
                                        if (geoAddress != null) {
                                            // Only address entries receive the search location.
                                            entry = new AddressItem(geoAddress, geopoint);
                                        } else {
                                            entry = null;
                                        }
                                        break;
                                    }
                                    case OA: {
                                        BuddyContact buddyContact = union.getOaItem();
                                        if (buddyContact != null) {
                                            entry = new FriendItem(buddyContact);
                                        } else {
                                            entry = null;
                                        }
                                        break;
                                    }
                                    case PRODUCT: {
                                        ProductSearchSummary product = union.getProductItem();
                                        if (product != null) {
                                            entry = new PurchaseItem(product);
                                        } else {
                                            entry = null;
                                        }
                                        break;
                                    }
                                    case SERVICE: {
                                        ServiceInfo serviceInfo = union.getServiceItem();
                                        if (serviceInfo != null) {
                                            entry = new AppItem(serviceInfo);
                                        } else {
                                            entry = null;
                                        }
                                        break;
                                    }
                                    case SHORTCUT: {
                                        ShortcutInfo shortcutInfo = union.getShortcutItem();
                                        if (shortcutInfo != null) {
                                            entry = new DetailItem(shortcutInfo);
                                        } else {
                                            entry = null;
                                        }
                                        break;
                                    }
                                    case YELLOWPAGE: {
                                        PlaceData placeData = union.getYellowpageItem();
                                        if (placeData != null) {
                                            entry = new PlaceItem(placeData);
                                        } else {
                                            entry = null;
                                        }
                                        break;
                                    }
                                    default:
                                        entry = null;
                                        break;
                                }
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                group.addItem(entry);
                            }
                        }

                        // A group whose tags all failed to convert is dropped.
                        if (group.getItemCount() == 0) {
                            group = null;
                        } else if (group.getSectionType() != SectionType.SHORTCUT) {
                            // A single-section response gets a header; a section holding only an address is dropped.
                            if (searchresponse.totalCount == 1) {
                                // When totalCount is 1, a lone AddressItem drops the group. An
                                // AddressItem followed by other items gets only a header. A
                                // YELLOW_PAGE group not led by an address gets an AddressItem with
                                // null data and the location, then the header, giving the order
                                // header, address, places.
                                if (group.getItem(0) instanceof AddressItem) {
                                    if (group.getItemCount() == 1) {
                                        group = null;
                                        break buildGroup;
                                    }
                                } else if (group.getSectionType() == SectionType.YELLOW_PAGE) {
                                    group.insertItemFirst(new AddressItem(null, geopoint));
                                }
                                // The header is inserted last so that it lands at index 0, ahead
                                // of any inserted address.
                                group.insertItemFirst((new HeaderItem(0)).setTitle(resultitem.title));
                            }
                            // SHORTCUT groups never reach this branch, so they get neither a
                            // header nor a MoreItem.
                            if (resultitem.expandable) {
                                group.addItem(new MoreItem());
                            }
                        }
                    } else {
                        group = null;
                    }
                }
                if (group != null) {
                    resultlist.addSection(group);
                }
            }
        }
        return resultlist;
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from the service calls, such as TException,
     * pass through callers that don't declare them.
     */
    @SneakyThrows
    private static ResultList fetchResult(int i, Object obj, Object obj1, GeoPoint geopoint, QueryOrigin queryorigin) {
        ResultList resultlist;
        // Only an empty String short-circuits, so a non-null list query is passed on even when it
        // is empty.
        if (obj == null || obj instanceof String && TextUtils.isEmpty((String)obj))
            resultlist = null;
        else
        if (obj1 == null) {
            resultlist = null;
        } else {
            SearchService search = ServiceLocator.getSearch();
            SearchResponse response;
            switch (i) {
            case 1: // '\001'
                response = search.searchByQuery((String)obj, (SearchOptions)obj1);
                break;

            case 2: // '\002'
                response = search.searchByText((String)obj, (SearchFilter)obj1);
                break;

            case 3: // '\003'
                response = search.searchByIds((List)obj, (SearchFilter)obj1);
                break;

            default:
                // Any mode other than 1 to 3 is rejected, and the public methods pass only those
                // three.
                throw new IllegalArgumentException();
            }
            resultlist = toSearchResult(response, geopoint, obj, queryorigin);
            // An empty conversion result is returned as null, so callers see null both for invalid
            // input and for nothing found.
            if (resultlist.isEmpty())
                return null;
        }
        return resultlist;
    }
}
