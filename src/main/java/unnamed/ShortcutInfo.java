/*
 * Carries one search shortcut as seven optional public fields and moves it to and from the Thrift
 * wire form. Each field has a getter, a chainable setter and an isSet check that is true exactly
 * when the field is non-null. equals, hashCode and compareTo are built on those fields, and read
 * and write walk them in id order. Reading fills an instance in place, so fields absent from the
 * stream keep whatever they held before.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A shortcut found by search: title, summary, description, image, the URL and action it opens, and preview images.
 */
public class ShortcutInfo
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * The descriptors below give each field's wire id and type code; read checks the same codes,
	 * so the two must change together.
	 */
	static final TStruct STRUCT_DESC = new TStruct("ShortcutInfo");
	static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 1);
	static final TField SUMMARY_FIELD_DESC = new TField("summary", (byte) 11, (short) 2);
	static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 11, (short) 3);
	static final TField IMAGE_URL_FIELD_DESC = new TField("imageUrl", (byte) 11, (short) 4);
	static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short) 5);
	static final TField ACTION_DETAIL_FIELD_DESC = new TField("actionDetail", (byte) 12, (short) 6);
	static final TField PREVIEWS_FIELD_DESC = new TField("previews", (byte) 15, (short) 7);

	public String title;
	public String summary;
	public String description;
	public String imageUrl;
	public String url;
	public ActionDetail actionDetail;
	public List<PreviewInfo> previews;

	public ShortcutInfo()
	{
	}

	public String getTitle()
	{
		return this.title;
	}

	/**
	 * Setters return this so calls can be chained; passing null makes the field unset again, since
	 * isSet only tests for null.
	 */
	public ShortcutInfo setTitle(String title)
	{
		this.title = title;
		return this;
	}

	public boolean isSetTitle()
	{
		return this.title != null;
	}

	public String getSummary()
	{
		return this.summary;
	}

	public ShortcutInfo setSummary(String summary)
	{
		this.summary = summary;
		return this;
	}

	public boolean isSetSummary()
	{
		return this.summary != null;
	}

	public String getDescription()
	{
		return this.description;
	}

	public ShortcutInfo setDescription(String description)
	{
		this.description = description;
		return this;
	}

	public boolean isSetDescription()
	{
		return this.description != null;
	}

	public String getImageUrl()
	{
		return this.imageUrl;
	}

	public ShortcutInfo setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
		return this;
	}

	public boolean isSetImageUrl()
	{
		return this.imageUrl != null;
	}

	public String getUrl()
	{
		return this.url;
	}

	public ShortcutInfo setUrl(String url)
	{
		this.url = url;
		return this;
	}

	public boolean isSetUrl()
	{
		return this.url != null;
	}

	public ActionDetail getActionDetail()
	{
		return this.actionDetail;
	}

	public ShortcutInfo setActionDetail(ActionDetail actionDetail)
	{
		this.actionDetail = actionDetail;
		return this;
	}

	public boolean isSetActionDetail()
	{
		return this.actionDetail != null;
	}

	public List<PreviewInfo> getPreviews()
	{
		return this.previews;
	}

	public ShortcutInfo setPreviews(List<PreviewInfo> previews)
	{
		this.previews = previews;
		return this;
	}

	public boolean isSetPreviews()
	{
		return this.previews != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// Equality is defined by compareTo, so two instances are equal only when every field is
		// either unset in both or set in both with values that compare equal; a non-ShortcutInfo
		// argument, including null, gives false through instanceof.
		return (that instanceof ShortcutInfo) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Hashes all seven fields in id order, nulls included; swapping two string values between
		// fields changes the hash.
		return java.util.Arrays.hashCode(new Object[] {this.title, this.summary, this.description, this.imageUrl, this.url, this.actionDetail, this.previews});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// The cast throws ClassCastException for any other type, so this must only be compared
		// with ShortcutInfo instances.
		ShortcutInfo typedOther = (ShortcutInfo) other;
		int c;
		c = Boolean.valueOf(isSetTitle()).compareTo(Boolean.valueOf(typedOther.isSetTitle()));
		if (c != 0)
		{
			return c;
		}
		if (isSetTitle())
		{
			c = TBaseHelper.compareTo(this.title, typedOther.title);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetSummary()).compareTo(Boolean.valueOf(typedOther.isSetSummary()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSummary())
		{
			c = TBaseHelper.compareTo(this.summary, typedOther.summary);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetDescription()).compareTo(Boolean.valueOf(typedOther.isSetDescription()));
		if (c != 0)
		{
			return c;
		}
		if (isSetDescription())
		{
			c = TBaseHelper.compareTo(this.description, typedOther.description);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetImageUrl()).compareTo(Boolean.valueOf(typedOther.isSetImageUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetImageUrl())
		{
			c = TBaseHelper.compareTo(this.imageUrl, typedOther.imageUrl);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetUrl()).compareTo(Boolean.valueOf(typedOther.isSetUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetUrl())
		{
			c = TBaseHelper.compareTo(this.url, typedOther.url);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetActionDetail()).compareTo(Boolean.valueOf(typedOther.isSetActionDetail()));
		if (c != 0)
		{
			return c;
		}
		if (isSetActionDetail())
		{
			// Both casts rely on ActionDetail being Comparable; a non-Comparable value would fail
			// here with ClassCastException.
			c = TBaseHelper.compareTo((Comparable) this.actionDetail, (Comparable) typedOther.actionDetail);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPreviews()).compareTo(Boolean.valueOf(typedOther.isSetPreviews()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPreviews())
		{
			// The previews lists are the last tie-breaker; when all seven fields tie, the result
			// is 0.
			c = TBaseHelper.compareTo(this.previews, typedOther.previews);
			if (c != 0)
			{
				return c;
			}
		}
		return 0;
	}

	@Override
	public void read(TProtocol iprot)
			throws TProtocolException
	{
		iprot.readStructBegin();
		// Reads fields until the type-0 stop marker; each case checks the expected type and skips
		// a mistyped value so later fields still line up.
		while (true)
		{
			TField field = iprot.readFieldBegin();
			if (field.type == 0)
			{
				break;
			}
			// Unknown ids fall to default and are skipped, so fields this class does not know are
			// passed over without error.
			switch (field.id)
			{
			case 1:
				if (field.type == 11)
				{
					// A repeated field id overwrites the earlier value; the last occurrence wins.
					this.title = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.summary = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.description = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.imageUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11)
				{
					this.url = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 12)
				{
					// A new ActionDetail is made for every occurrence and fills itself from the
					// same stream, consuming its nested struct up to its own stop marker.
					this.actionDetail = new ActionDetail();
					this.actionDetail.read(iprot);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 15)
				{
					// The list header gives the element count; exactly that many PreviewInfo
					// structs are read, each into a fresh object, and an empty list still leaves
					// previews non-null.
					TList list1 = iprot.readListBegin();
					this.previews = new ArrayList<PreviewInfo>(list1.size);
					for (int i2 = 0; i2 < list1.size; i2++)
					{
						PreviewInfo elem3 = new PreviewInfo();
						elem3.read(iprot);
						this.previews.add(elem3);
					}
					iprot.readListEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	@Override
	public void write(TProtocol oprot)
	{
		// Only non-null fields are written, in ascending id order, followed by the stop marker
		// that read's loop waits for.
		oprot.writeStructBegin(STRUCT_DESC);
		if (this.title != null)
		{
			oprot.writeFieldBegin(TITLE_FIELD_DESC);
			oprot.writeString(this.title);
			oprot.writeFieldEnd();
		}
		if (this.summary != null)
		{
			oprot.writeFieldBegin(SUMMARY_FIELD_DESC);
			oprot.writeString(this.summary);
			oprot.writeFieldEnd();
		}
		if (this.description != null)
		{
			oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
			oprot.writeString(this.description);
			oprot.writeFieldEnd();
		}
		if (this.imageUrl != null)
		{
			oprot.writeFieldBegin(IMAGE_URL_FIELD_DESC);
			oprot.writeString(this.imageUrl);
			oprot.writeFieldEnd();
		}
		if (this.url != null)
		{
			oprot.writeFieldBegin(URL_FIELD_DESC);
			oprot.writeString(this.url);
			oprot.writeFieldEnd();
		}
		if (this.actionDetail != null)
		{
			oprot.writeFieldBegin(ACTION_DETAIL_FIELD_DESC);
			this.actionDetail.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.previews != null)
		{
			oprot.writeFieldBegin(PREVIEWS_FIELD_DESC);
			// The list header announces struct elements and the current size; each PreviewInfo
			// then writes itself in turn.
			oprot.writeListBegin(new TList((byte) 12, this.previews.size()));
			for (PreviewInfo elem4 : this.previews)
			{
				elem4.write(oprot);
			}
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Prints every field, unset ones as null; nested values use their own toString.
		return "ShortcutInfo(" + "title:" + this.title + ", " + "summary:" + this.summary + ", " + "description:" + this.description + ", " + "imageUrl:" + this.imageUrl + ", " + "url:" + this.url + ", " + "actionDetail:" + this.actionDetail + ", " + "previews:" + this.previews + ")";
	}
}
