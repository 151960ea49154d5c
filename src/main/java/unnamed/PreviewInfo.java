/*
 * Holds the five optional fields of a preview and encodes them as a Thrift struct directly in read
 * and write, with no scheme lookup. A field counts as set exactly when it is non-null. write emits
 * only the set fields, in id order, followed by a stop marker. read fills fields by id and skips
 * unknown ids as well as ids whose wire type does not match. equals is defined through compareTo,
 * which walks the fields in the same id order, and the nested actionDetail uses its own read and
 * write.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * One preview of a search result: its id, name, icon, and the URL and action it opens.
 */
public class PreviewInfo
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("PreviewInfo");
	/**
	 * Type 11 is Thrift's string type and 12 its struct type. read checks incoming fields against
	 * the same literal codes, so a change here must be matched there.
	 */
	static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
	static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
	static final TField ICON_URL_FIELD_DESC = new TField("iconUrl", (byte) 11, (short) 3);
	static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short) 4);
	static final TField ACTION_DETAIL_FIELD_DESC = new TField("actionDetail", (byte) 12, (short) 5);

	/**
	 * Public and mutable. For every field, null means unset, so passing null to a setter unsets
	 * that field.
	 */
	public String id;
	public String name;
	public String iconUrl;
	public String url;
	public ActionDetail actionDetail;

	public PreviewInfo()
	{
	}

	public String getId()
	{
		return this.id;
	}

	/**
	 * Returns this so setters can be chained, as in new PreviewInfo().setId(a).setName(b).
	 */
	public PreviewInfo setId(String id)
	{
		this.id = id;
		return this;
	}

	public boolean isSetId()
	{
		return this.id != null;
	}

	public String getName()
	{
		return this.name;
	}

	public PreviewInfo setName(String name)
	{
		this.name = name;
		return this;
	}

	public boolean isSetName()
	{
		return this.name != null;
	}

	public String getIconUrl()
	{
		return this.iconUrl;
	}

	public PreviewInfo setIconUrl(String iconUrl)
	{
		this.iconUrl = iconUrl;
		return this;
	}

	public boolean isSetIconUrl()
	{
		return this.iconUrl != null;
	}

	public String getUrl()
	{
		return this.url;
	}

	public PreviewInfo setUrl(String url)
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

	public PreviewInfo setActionDetail(ActionDetail actionDetail)
	{
		this.actionDetail = actionDetail;
		return this;
	}

	public boolean isSetActionDetail()
	{
		return this.actionDetail != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// The instanceof test rejects other types before the cast inside compareTo could throw.
		return (that instanceof PreviewInfo) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same five fields that compareTo visits. Arrays.hashCode treats a null element
		// as 0.
		return java.util.Arrays.hashCode(new Object[] {this.id, this.name, this.iconUrl, this.url, this.actionDetail});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// A non-PreviewInfo throws ClassCastException. A null argument passes the cast and then
		// throws NullPointerException at typedOther.isSetId().
		PreviewInfo typedOther = (PreviewInfo) other;
		int c;
		// Boolean orders false before true, so an unset id against a set id returns -1 before any
		// value is examined.
		c = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(typedOther.isSetId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetId())
		{
			c = TBaseHelper.compareTo(this.id, typedOther.id);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(typedOther.isSetName()));
		if (c != 0)
		{
			return c;
		}
		if (isSetName())
		{
			c = TBaseHelper.compareTo(this.name, typedOther.name);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetIconUrl()).compareTo(Boolean.valueOf(typedOther.isSetIconUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetIconUrl())
		{
			c = TBaseHelper.compareTo(this.iconUrl, typedOther.iconUrl);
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
			// The casts to Comparable let actionDetail go through the same TBaseHelper.compareTo
			// call as the strings.
			c = TBaseHelper.compareTo((Comparable) this.actionDetail, (Comparable) typedOther.actionDetail);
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
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// A field of type 0 is the stop marker that ends the struct.
			if (field.type == 0)
			{
				break;
			}
			// A known id whose wire type does not match is skipped, so the field keeps whatever
			// value it had before.
			switch (field.id)
			{
			case 1:
				if (field.type == 11)
				{
					this.id = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.name = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.iconUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.url = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 12)
				{
					// A new ActionDetail is built for each occurrence, so a repeated field 5
					// replaces the earlier value instead of merging into it.
					this.actionDetail = new ActionDetail();
					this.actionDetail.read(iprot);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// read never clears fields, so a field absent from the input keeps its prior value
			// when an instance is reused.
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
		oprot.writeStructBegin(STRUCT_DESC);
		if (this.id != null)
		{
			oprot.writeFieldBegin(ID_FIELD_DESC);
			oprot.writeString(this.id);
			oprot.writeFieldEnd();
		}
		if (this.name != null)
		{
			oprot.writeFieldBegin(NAME_FIELD_DESC);
			oprot.writeString(this.name);
			oprot.writeFieldEnd();
		}
		if (this.iconUrl != null)
		{
			oprot.writeFieldBegin(ICON_URL_FIELD_DESC);
			oprot.writeString(this.iconUrl);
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
		// The stop marker is required, because read loops until it finds one.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Unset fields print as "null".
		return "PreviewInfo(" + "id:" + this.id + ", " + "name:" + this.name + ", " + "iconUrl:" + this.iconUrl + ", " + "url:" + this.url + ", " + "actionDetail:" + this.actionDetail + ")";
	}
}
