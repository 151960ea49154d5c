/*
 * Downloads the more-tab list as JSON for one language and region, parses it, and trims it to what
 * the running build supports before saving it. execute calls downloadJson, then stamps the parsed
 * config with the access time, region and language. It then checks the config's own spec, each
 * item's range, the more-tab list and the category catalog against the version code captured at
 * construction. The trimmed config is saved and synced through MoreMenuManager. The need-update
 * flag is cleared only after both of those calls return.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.model.AppShortcut;
import jp.quatenex.line.androig.model.BannerCatalog;
import jp.quatenex.line.androig.model.MoreTabConfig;
import jp.quatenex.line.androig.model.Version;
import jp.quatenex.line.androig.model.VersionedIdList;

public final class MoreTabListTask extends BackgroundTask2
{
    private final String languageCode;
    private final String regionCode;
    private final boolean notifyOnUpdate;
    /**
     * Build version read once when the task is created. Its code is the number every spec check in
     * execute compares against.
     */
    protected Version version;
    
    public MoreTabListTask(final String languageCode, final String regionCode, final boolean notifyOnUpdate) {
        this.languageCode = languageCode;
        this.regionCode = regionCode;
        this.notifyOnUpdate = notifyOnUpdate;
        this.version = Version.getCurrent();
    }
    
    @Override
    public final Object execute() throws IOException {
        final MoreTabConfig parse = MoreTabConfig.parse(this.downloadJson());
        parse.setLastAccessedTime(System.currentTimeMillis());
        parse.setCountry(this.regionCode);
        parse.setLanguage(this.languageCode);
        parse.resetApiVersion();
        final long code = this.version.code;
        // A config that demands a newer build than this one is rejected as a whole, so nothing is
        // saved and the need-update flag keeps its value.
        if (code < parse.getSpecValue()) {
            throw new IllegalArgumentException("spec(versionCode) is not matched!");
        }
        final List<AppShortcut> items = parse.getItems();
        final Map<Long, AppShortcut> itemsById = parse.getItemsById();
        final Iterator<AppShortcut> iterator = items.iterator();
        while (iterator.hasNext()) {
            final AppShortcut appShortcut = iterator.next();
            // drop items whose version range does not include this build
            if (appShortcut.getSpecId() > code || code > appShortcut.getUpperBound()) {
                // Example: with code 500, an item with spec 400 and upper bound 450 is dropped
                // because 500 exceeds 450. Removal happens in both the list and the id map so the
                // two stay in step.
                iterator.remove();
                itemsById.remove(appShortcut.getId());
            }
        }
        final VersionedIdList moreTabs = parse.getMoreTabs();
        // The more-tab list and the categories may be absent. When present but requiring a newer
        // build, only that part is cleared and the rest of the config is kept.
        if (moreTabs != null && code < moreTabs.getSpecValue()) {
            parse.clearMoreTabs();
        }
        final BannerCatalog categories = parse.getCategories();
        if (categories != null && code < categories.getSpecVersion()) {
            parse.clearCategories();
        }
        MoreMenuManager.getInstance().saveMoreMenuInfo(parse);
        MoreMenuManager.syncMoreMenu(parse, this.notifyOnUpdate);
        GeneralKeyValueCache.setBooleanAsync(GeneralKey.MORE_MENU_INFO_NEED_UPDATE, false);
        return parse;
    }
    
    private String downloadJson() throws IOException {
        // Language and region are lower-cased before being put into the URL template. The two
        // 30000 values are passed straight to the connection factory.
        final URLConnection connection = HttpConnectionFactory.openConnection("https://cdn.example/appresources/moretab/list.json?lang=$LANG&region=$REGION&device=android&v=5".replace("$LANG", this.languageCode.toLowerCase()).replace("$REGION", this.regionCode.toLowerCase()), 30000, 30000, AppIdentity.getUserAgent(), null);
        final StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            while (true) {
                final String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // readLine strips line breaks, so the lines are joined with nothing between them.
                sb.append(line);
            }
        }
        finally {
            // The reader is closed even when reading throws, and the exception still propagates
            // out of execute.
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        }
        return sb.toString();
    }
}
