/*
 * Holds one channel as a flat, serializable record that sits between the in-memory ChannelInfo
 * model and the channel table rows that ChannelRepository writes and reads. populateFrom copies
 * the model's fields in and derives keywords from the non-deleted member values. The serialize and
 * FromString method pairs turn the list fields into single strings joined by _split_ for storage,
 * and back again. The enabled flag is a nullable Boolean, so a record can tell an unset flag from
 * false.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class ChannelRecord implements Serializable {

    /**
     * An explicit value stops Java serialization from computing one from the class shape, so
     * adding fields does not by itself break reading older serialized forms.
     */
    private static final long serialVersionUID = 0L;

    private String channelId;
    private String name;
    private String pictureUrl;
    private String description;
    private String extra;
    private Date expiration;
    private Date lastUpdated;
    private String picturePath;
    private String category;
    private String tag;
    private String channelKey;
    private int sortOrder;
    private String url;
    private List<String> labels;
    private List<NotificationType3> notificationTypes;
    private String locale;
    private String extraInfo;
    /**
     * Null until setEnabled is called. isEnabled reads null as false, and
     * ChannelRepository.insertChannel writes the column only when this is non-null.
     */
    private Boolean enabled;
    /**
     * populateFrom never leaves this null: a null model set becomes Collections.emptySet(), which
     * is immutable.
     */
    private Set<MemberType> memberIds;
    /**
     * Holds the non-deleted, non-empty member values. populateFrom replaces it only when the model
     * has at least one member; otherwise any earlier value is kept.
     */
    private List<String> keywords;
    private Date createdTime;
    /**
     * Transient, so it is not serialized and is null after deserialization; only populateFrom sets
     * it.
     */
    private transient ChannelInfo model;

    /**
     * A null model only clears the stored reference and leaves every other field as it was. Fields
     * with no model counterpart, such as pictureUrl, expiration or channelKey, are never touched
     * here.
     */
    public final void populateFrom(final ChannelInfo model) {
        this.model = model;
        if (this.model != null) {
            this.channelId = this.model.channelId;
            category = this.model.category;
            name = this.model.name;
            picturePath = this.model.picturePath;
            tag = this.model.tag;
            // The lists are assigned by reference, so later changes to the model's lists show in
            // this record too.
            labels = this.model.labels;
            notificationTypes = this.model.notificationTypes;
            locale = this.model.locale;
            setEnabled(this.model.enabled);
            final Set<MemberType> models = this.model.memberIds;
            if (models == null) {
                memberIds = Collections.emptySet();
            }
            else {
                this.memberIds = models;
            }
            // extraInfo is taken from the name of extra and is left unchanged when the model has
            // no extra.
            if (this.model.extra != null) {
                extraInfo = this.model.extra.name;
            }
            final List<ChannelMember> members = model.members;
            // Example: members (a, not deleted), (b, deleted) and (empty value) yield keywords
            // [a]. A model whose members are all deleted yields an empty list, not null.
            if (members != null && members.size() != 0) {
                final List<String> ptns = new ArrayList<String>();
                for (final ChannelMember member : members) {
                    if (!TextUtils.isEmpty(member.value)) {
                        if (!member.deleted) {
                            ptns.add(member.value);
                        }
                    }
                }
                keywords = ptns;
            }
            // A model createdTime of 0 gives a Date at the epoch rather than null.
            createdTime = new Date(model.createdTime);
        }
    }

    public final void setChannelId(final String channelId) {
        this.channelId = channelId;
    }

    public final String getChannelId() {
        return channelId;
    }

    public final void setPictureUrl(final String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public final String getPictureUrl() {
        return pictureUrl;
    }

    public final void setDescription(final String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final void setExtra(final String extra) {
        this.extra = extra;
    }

    public final String getExtra() {
        return extra;
    }

    public final void setExpiration(final Date expiration) {
        this.expiration = expiration;
    }

    public final Date getExpiration() {
        return expiration;
    }

    public final void setCategory(final String category) {
        this.category = category;
    }

    public final String getCategory() {
        return category;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void setLastUpdated(final Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public final Date getLastUpdated() {
        return lastUpdated;
    }

    public final void setPicturePath(final String picturePath) {
        this.picturePath = picturePath;
    }

    public final String getPicturePath() {
        return picturePath;
    }

    public final void setTag(final String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }

    public final void setChannelKey(final String channelKey) {
        this.channelKey = channelKey;
    }

    public final String getChannelKey() {
        return channelKey;
    }

    public final void setSortOrder(final int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final void setUrl(final String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    public final void setLabels(final List<String> labels) {
        this.labels = labels;
    }

    public final List<String> getLabels() {
        return labels;
    }

    /**
     * Joins the labels with _split_, so [news, sports] becomes news_split_sports. Returns null for
     * a null or empty list, which makes ChannelRepository skip the column.
     */
    public final String serializeLabels() {
        final List<String> items = this.labels;
        if (items != null && items.size() != 0) {
            final StringBuilder builder = new StringBuilder();
            for (final String label : items) {
                if (builder.length() > 0) {
                    builder.append("_split_");
                }
                builder.append(label);
            }
            return builder.toString();
        }
        return null;
    }

    public final List<NotificationType3> getNotificationTypes() {
        return notificationTypes;
    }

    /**
     * Parses the ordinals written by serializeNotificationTypes. Each piece is parsed as an int
     * and kept only if it equals the ordinal of MESSAGE, MESSAGE_NOTIFICATION or
     * NOTIFICATION_CENTER; non-numeric pieces and other ordinals are dropped silently. When
     * StringUtils.isEmpty reports the input empty, the current list is kept rather than cleared.
     */
    public final void setNotificationTypesFromString(final String notificationTypes) {
        if (!StringUtils.isEmpty(notificationTypes)) {
            final String[] names = TextUtils.split(notificationTypes, "_split_");
            final ArrayList<NotificationType3> items = new ArrayList<NotificationType3>();
            for (final String element : names) {
                try {
                    final int elemValue = Integer.parseInt(element);
                    if (NotificationType3.MESSAGE.ordinal() == elemValue) {
                        items.add(NotificationType3.MESSAGE);
                    }
                    else if (NotificationType3.MESSAGE_NOTIFICATION.ordinal() == elemValue) {
                        items.add(NotificationType3.MESSAGE_NOTIFICATION);
                    }
                    else if (NotificationType3.NOTIFICATION_CENTER.ordinal() == elemValue) {
                        items.add(NotificationType3.NOTIFICATION_CENTER);
                    }
                } catch (Exception ignored) {
                }
            }
            this.notificationTypes = items;
        }
    }

    /**
     * Stores enum ordinals, not names, so reordering the constants of NotificationType3 changes
     * what stored strings decode to.
     */
    public final String serializeNotificationTypes() {
        final List<NotificationType3> items = notificationTypes;
        if (items != null && items.size() != 0) {
            final StringBuilder builder = new StringBuilder();
            for (final NotificationType3 item : items) {
                if (builder.length() > 0) {
                    builder.append("_split_");
                }
                builder.append(item.ordinal());
            }
            return builder.toString();
        }
        return null;
    }

    public final void setLocale(final String locale) {
        this.locale = locale;
    }

    public final String getLocale() {
        return locale;
    }

    public final void setExtraInfo(final String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final String getExtraInfo() {
        return extraInfo;
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public final Boolean getEnabledFlag() {
        return enabled;
    }

    /**
     * An unset flag counts as disabled.
     */
    public final boolean isEnabled() {
        return enabled == null ? false : enabled;
    }

    public final void setMemberIds(final Set<MemberType> memberIds) {
        this.memberIds = memberIds;
    }

    public final Set<MemberType> getMemberIds() {
        return memberIds;
    }

    /**
     * Inverse of serializeKeywords. String.split treats the separator as a regular expression and
     * drops trailing empty pieces, and the loop skips any remaining empty pieces, so
     * a_split__split_b gives [a, b]. Null or empty input leaves the current keywords unchanged.
     */
    public final void setKeywordsFromString(final String keywords) {
        if (!TextUtils.isEmpty(keywords)) {
            final ArrayList<String> items = new ArrayList<String>();
            final String[] splits = keywords.split("_split_");
            for (final String pt : splits) {
                if (!TextUtils.isEmpty(pt)) {
                    items.add(pt);
                }
            }
            this.keywords = items;
        }
    }

    public final String serializeKeywords() {
        final List<String> items = keywords;
        if (items != null && items.size() != 0) {
            final StringBuilder builder = new StringBuilder();
            for (final String pt : items) {
                if (builder.length() > 0) {
                    builder.append("_split_");
                }
                builder.append(pt);
            }
            return builder.toString();
        }
        return null;
    }

    public final List<String> getKeywords() {
        return keywords;
    }

    public final void setCreatedTime(final Date createdTime) {
        this.createdTime = createdTime;
    }

    /** When the user approved the channel; null for records not made from the approved list. */
    private Date approvedDate;

    public final void setApprovedDate(final Date approvedDate) {
        this.approvedDate = approvedDate;
    }

    public final Date getApprovedDate() {
        return approvedDate;
    }

    /** Same as populateFrom. */
    public final void setChannelInfo(final ChannelInfo model) {
        populateFrom(model);
    }

    public final Date getCreatedTime() {
        return createdTime;
    }

}
