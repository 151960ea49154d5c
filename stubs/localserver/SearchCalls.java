/*
 * Local stand-in server (tests and the start command): search and spam reports. searchAll (the
 * main screen's search box) answers the official accounts whose name holds the query, as one
 * section of the response; a query that matches none answers an empty response. reportSpam keeps
 * each report with its reporter. getNotice answers the search box hints the operator posted
 * (postHint), each shown for a day; posting one announces the "searchnotice" item to the apps.
 * getSearchSection answers the popular keywords (the queries searched most here, up to ten) and the
 * popular categories (none: the search has no categories).
 */
package localserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BuddyContact;
import unnamed.GetNoticeArgs;
import unnamed.GetNoticeResult;
import unnamed.GetSearchSectionArgs;
import unnamed.GetSearchSectionResult;
import unnamed.ItemKind;
import unnamed.Notice;
import unnamed.ItemSourceType;
import unnamed.KeywordInfo;
import unnamed.ReportSpamArgs;
import unnamed.ReportSpamResult;
import unnamed.ResultItem;
import unnamed.ResultTag;
import unnamed.SearchAllArgs;
import unnamed.SearchAllResult;
import unnamed.SearchItemUnion;
import unnamed.SearchItemUnionField;
import unnamed.SearchResponse;
import unnamed.SearchSection;

public final class SearchCalls {

    private static final Map<LocalServer, SearchCalls> CALLS = new ConcurrentHashMap<LocalServer, SearchCalls>();
    /** NoticeType.COMMON's code: the search box hints. */
    private static final int COMMON_NOTICE = 1;

    private final ServerState state;
    private final MessageCalls operations;
    /** Each report received: the reporter and what it sent. */
    private final List<Report> reports = new ArrayList<Report>();
    /** The search box hints posted, oldest first. */
    private final List<Notice> hints = new ArrayList<Notice>();
    /** How often each query (trimmed, in lower case) was searched, first searched first. */
    private final Map<String, Integer> searched = new LinkedHashMap<String, Integer>();
    /** SearchSectionType's codes. */
    private static final int CATEGORY_SECTION = 0;
    private static final int KEYWORD_SECTION = 1;

    static final class Report {
        final String reporter;
        final ReportSpamArgs args;

        Report(String reporter, ReportSpamArgs args) {
            this.reporter = reporter;
            this.args = args;
        }
    }

    private SearchCalls(ServerState state, MessageCalls operations) {
        this.state = state;
        this.operations = operations;
    }

    static SearchCalls register(LocalServer server, MessageCalls operations) {
        final SearchCalls calls = new SearchCalls(server.getState(), operations);
        CALLS.put(server, calls);
        ThriftRoute thrift = server.getThrift();
        thrift.on("searchAll", SearchAllArgs.class, SearchAllResult.class, new ThriftRoute.Call<SearchAllArgs>() {
            @Override
            public Object answer(Request request, SearchAllArgs args) throws Exception {
                calls.operations.caller(request);
                String query = args.query == null ? "" : args.query.trim().toLowerCase(Locale.ENGLISH);
                if (query.length() > 0) {
                    synchronized (calls) {
                        Integer count = calls.searched.get(query);
                        calls.searched.put(query, Integer.valueOf(count == null ? 1 : count.intValue() + 1));
                    }
                }
                return calls.search(args.query);
            }
        });
        thrift.on("reportSpam", ReportSpamArgs.class, ReportSpamResult.class, new ThriftRoute.Call<ReportSpamArgs>() {
            @Override
            public Object answer(Request request, ReportSpamArgs args) throws Exception {
                String reporter = calls.operations.caller(request).mid;
                synchronized (calls) {
                    calls.reports.add(new Report(reporter, args));
                }
                return null;
            }
        });
        thrift.on("getNotice", GetNoticeArgs.class, GetNoticeResult.class, new ThriftRoute.Call<GetNoticeArgs>() {
            @Override
            public Object answer(Request request, GetNoticeArgs args) throws Exception {
                calls.operations.caller(request);
                Map<Integer, List<Notice>> answer = new HashMap<Integer, List<Notice>>();
                if (args.noticeTypes != null && args.noticeTypes.contains(Integer.valueOf(COMMON_NOTICE))) {
                    synchronized (calls) {
                        answer.put(Integer.valueOf(COMMON_NOTICE), new ArrayList<Notice>(calls.hints));
                    }
                }
                return answer;
            }
        });
        thrift.on("getSearchSection", GetSearchSectionArgs.class, GetSearchSectionResult.class, new ThriftRoute.Call<GetSearchSectionArgs>() {
            @Override
            public Object answer(Request request, GetSearchSectionArgs args) throws Exception {
                calls.operations.caller(request);
                Map<Integer, SearchSection> answer = new HashMap<Integer, SearchSection>();
                if (args.sectionIds != null && args.sectionIds.contains(Integer.valueOf(CATEGORY_SECTION))) {
                    answer.put(Integer.valueOf(CATEGORY_SECTION), section(CATEGORY_SECTION, "Popular categories", new ArrayList<KeywordInfo>()));
                }
                if (args.sectionIds != null && args.sectionIds.contains(Integer.valueOf(KEYWORD_SECTION))) {
                    answer.put(Integer.valueOf(KEYWORD_SECTION), section(KEYWORD_SECTION, "Popular keywords", calls.popularKeywords()));
                }
                return answer;
            }
        });
        return calls;
    }

    private static SearchSection section(int type, String title, List<KeywordInfo> keywords) {
        SearchSection section = new SearchSection();
        section.type = type;
        section.setTypeSet();
        section.title = title;
        section.keywordInfos = keywords;
        return section;
    }

    /** The ten queries searched most, most first (the first searched first among equals). */
    private synchronized List<KeywordInfo> popularKeywords() {
        List<Map.Entry<String, Integer>> counts = new ArrayList<Map.Entry<String, Integer>>(searched.entrySet());
        java.util.Collections.sort(counts, new java.util.Comparator<Map.Entry<String, Integer>>() {
            @Override
            public int compare(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
                return b.getValue().compareTo(a.getValue());
            }
        });
        List<KeywordInfo> keywords = new ArrayList<KeywordInfo>();
        for (Map.Entry<String, Integer> count : counts.subList(0, Math.min(10, counts.size()))) {
            KeywordInfo keyword = new KeywordInfo();
            keyword.id = count.getKey();
            keyword.name = count.getKey();
            keywords.add(keyword);
        }
        return keywords;
    }

    /** The calls registered on the server, or null. */
    public static SearchCalls of(LocalServer server) {
        return CALLS.get(server);
    }

    /** Posts a search box hint, shown from now for a day, and announces it to the apps. */
    public void postHint(String message) {
        Notice hint = new Notice();
        hint.message = message;
        hint.setStartTime(System.currentTimeMillis() / 1000L);
        hint.setEndTime(hint.startTime + 86400L);
        synchronized (this) {
            hints.add(hint);
        }
        operations.announce("searchnotice", 0);
    }

    /** The official accounts whose name contains query (ignoring case), as one section. */
    SearchResponse search(String query) {
        String needle = query == null ? "" : query.toLowerCase(Locale.ENGLISH);
        List<ResultTag> tags = new ArrayList<ResultTag>();
        List<Integer> indices = new ArrayList<Integer>();
        for (ServerState.Account account : state.accounts()) {
            if (account.official && needle.length() > 0 && account.displayName.toLowerCase(Locale.ENGLISH).contains(needle)) {
                BuddyContact buddy = new BuddyContact();
                buddy.setMid(account.mid);
                buddy.setDisplayName(account.displayName);
                buddy.setStatusMessage(account.statusMessage);
                SearchItemUnion item = new SearchItemUnion();
                item.setFieldValue(SearchItemUnionField.OA_ITEM, buddy);
                indices.add(Integer.valueOf(tags.size()));
                tags.add(new ResultTag().setKind(ItemKind.OA.getValue()).setItem(item));
            }
        }
        List<ResultItem> items = new ArrayList<ResultItem>();
        if (!tags.isEmpty()) {
            items.add(new ResultItem().setSourceType(ItemSourceType.OA.getValue()).setKey("oa").setTitle("Official accounts")
                    .setTags(tags).setItemIndices(indices));
        }
        return new SearchResponse().setItems(items).setColumnCount(1).setTotalCount(items.size()).setPageSize(tags.size());
    }
}
