/*
 * Carries seven optional fields, six strings and one list of strings, and reads and writes them in
 * Thrift's field-tagged form by hand. A null field counts as unset: write leaves it out, read
 * leaves it null unless the stream carries it, and compareTo orders unset before set. equals is
 * defined as compareTo returning 0, and hashCode combines all seven references. Setters return
 * this so calls can be chained.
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
 * Terms the user has to agree to again: title, description, a help link, the keys of the new agreements and the page with the full terms.
 */
public class UpdatedTermsInfo
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * The ids 1 to 7 and the type codes here must match the case labels and type checks in read;
	 * write emits the fields in this id order.
	 */
	static final TStruct STRUCT_DESC = new TStruct("UpdatedTermsInfo");
	static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 1);
	static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 11, (short) 2);
	static final TField HELP_TEXT_FIELD_DESC = new TField("helpText", (byte) 11, (short) 3);
	static final TField HELP_URL_FIELD_DESC = new TField("helpUrl", (byte) 11, (short) 4);
	static final TField NEW_AGREEMENTS_FIELD_DESC = new TField("newAgreements", (byte) 15, (short) 5);
	static final TField DETAIL_TITLE_FIELD_DESC = new TField("detailTitle", (byte) 11, (short) 6);
	static final TField DETAIL_URL_FIELD_DESC = new TField("detailUrl", (byte) 11, (short) 7);

	public String title;
	public String description;
	public String helpText;
	public String helpUrl;
	/**
	 * Null means absent, while an empty list counts as present and is written as a zero-length
	 * list.
	 */
	public List<String> newAgreements;
	public String detailTitle;
	public String detailUrl;

	public UpdatedTermsInfo()
	{
	}

	public String getTitle()
	{
		return this.title;
	}

	/**
	 * Each setter stores the given reference as is, so passing null unsets the field.
	 */
	public UpdatedTermsInfo setTitle(String title)
	{
		this.title = title;
		return this;
	}

	public boolean isSetTitle()
	{
		return this.title != null;
	}

	public String getDescription()
	{
		return this.description;
	}

	public UpdatedTermsInfo setDescription(String description)
	{
		this.description = description;
		return this;
	}

	public boolean isSetDescription()
	{
		return this.description != null;
	}

	public String getHelpText()
	{
		return this.helpText;
	}

	public UpdatedTermsInfo setHelpText(String helpText)
	{
		this.helpText = helpText;
		return this;
	}

	public boolean isSetHelpText()
	{
		return this.helpText != null;
	}

	public String getHelpUrl()
	{
		return this.helpUrl;
	}

	public UpdatedTermsInfo setHelpUrl(String helpUrl)
	{
		this.helpUrl = helpUrl;
		return this;
	}

	public boolean isSetHelpUrl()
	{
		return this.helpUrl != null;
	}

	public List<String> getNewAgreements()
	{
		return this.newAgreements;
	}

	/**
	 * The caller's list is stored without copying, so later changes to it show up here and in what
	 * write sends.
	 */
	public UpdatedTermsInfo setNewAgreements(List<String> newAgreements)
	{
		this.newAgreements = newAgreements;
		return this;
	}

	public boolean isSetNewAgreements()
	{
		return this.newAgreements != null;
	}

	public String getDetailTitle()
	{
		return this.detailTitle;
	}

	public UpdatedTermsInfo setDetailTitle(String detailTitle)
	{
		this.detailTitle = detailTitle;
		return this;
	}

	public boolean isSetDetailTitle()
	{
		return this.detailTitle != null;
	}

	public String getDetailUrl()
	{
		return this.detailUrl;
	}

	public UpdatedTermsInfo setDetailUrl(String detailUrl)
	{
		this.detailUrl = detailUrl;
		return this;
	}

	public boolean isSetDetailUrl()
	{
		return this.detailUrl != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// The instanceof check runs before compareTo, whose cast would otherwise throw for other
		// types; a null argument gives false.
		return (that instanceof UpdatedTermsInfo) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Arrays.hashCode combines the seven references in field order, with a null field
		// contributing 0.
		return java.util.Arrays.hashCode(new Object[] {this.title, this.description, this.helpText, this.helpUrl, this.newAgreements, this.detailTitle, this.detailUrl});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// The cast throws ClassCastException for any other type; equals guards against this, but
		// direct callers must pass an UpdatedTermsInfo.
		UpdatedTermsInfo typedOther = (UpdatedTermsInfo) other;
		int c;
		// Example: this has a title and the other has none, so true.compareTo(false) gives 1 and
		// this sorts after the other. The first field that differs decides the result.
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
		c = Boolean.valueOf(isSetHelpText()).compareTo(Boolean.valueOf(typedOther.isSetHelpText()));
		if (c != 0)
		{
			return c;
		}
		if (isSetHelpText())
		{
			c = TBaseHelper.compareTo(this.helpText, typedOther.helpText);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetHelpUrl()).compareTo(Boolean.valueOf(typedOther.isSetHelpUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetHelpUrl())
		{
			c = TBaseHelper.compareTo(this.helpUrl, typedOther.helpUrl);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetNewAgreements()).compareTo(Boolean.valueOf(typedOther.isSetNewAgreements()));
		if (c != 0)
		{
			return c;
		}
		if (isSetNewAgreements())
		{
			c = TBaseHelper.compareTo(this.newAgreements, typedOther.newAgreements);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetDetailTitle()).compareTo(Boolean.valueOf(typedOther.isSetDetailTitle()));
		if (c != 0)
		{
			return c;
		}
		if (isSetDetailTitle())
		{
			c = TBaseHelper.compareTo(this.detailTitle, typedOther.detailTitle);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetDetailUrl()).compareTo(Boolean.valueOf(typedOther.isSetDetailUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetDetailUrl())
		{
			c = TBaseHelper.compareTo(this.detailUrl, typedOther.detailUrl);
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
			// A header whose type is 0 ends the loop; this is the stop marker that write closes
			// every struct with.
			TField field = iprot.readFieldBegin();
			if (field.type == 0)
			{
				break;
			}
			// Each known id is taken only with the type that write uses; a mismatched type or an
			// unknown id is skipped with TProtocolUtil.skip, so the field keeps its previous
			// value. A repeated id overwrites the earlier value.
			switch (field.id)
			{
			case 1:
				if (field.type == 11)
				{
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
					this.description = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.helpText = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.helpUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 15)
				{
					TList list1 = iprot.readListBegin();
					// The declared count presizes the list. A count of 0 gives an empty non-null
					// list, so isSetNewAgreements becomes true; a negative count makes the
					// ArrayList constructor throw.
					this.newAgreements = new ArrayList<String>(list1.size);
					for (int i2 = 0; i2 < list1.size; i2++)
					{
						String elem3 = iprot.readString();
						this.newAgreements.add(elem3);
					}
					iprot.readListEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 11)
				{
					this.detailTitle = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 11)
				{
					this.detailUrl = iprot.readString();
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
		oprot.writeStructBegin(STRUCT_DESC);
		// Null fields are left out entirely, so a reader sees them as absent and keeps its own
		// fields null.
		if (this.title != null)
		{
			oprot.writeFieldBegin(TITLE_FIELD_DESC);
			oprot.writeString(this.title);
			oprot.writeFieldEnd();
		}
		if (this.description != null)
		{
			oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
			oprot.writeString(this.description);
			oprot.writeFieldEnd();
		}
		if (this.helpText != null)
		{
			oprot.writeFieldBegin(HELP_TEXT_FIELD_DESC);
			oprot.writeString(this.helpText);
			oprot.writeFieldEnd();
		}
		if (this.helpUrl != null)
		{
			oprot.writeFieldBegin(HELP_URL_FIELD_DESC);
			oprot.writeString(this.helpUrl);
			oprot.writeFieldEnd();
		}
		if (this.newAgreements != null)
		{
			oprot.writeFieldBegin(NEW_AGREEMENTS_FIELD_DESC);
			// The list header carries the element type code and the size at that moment, and one
			// string is written per element after it.
			oprot.writeListBegin(new TList((byte) 11, this.newAgreements.size()));
			for (String elem4 : this.newAgreements)
			{
				oprot.writeString(elem4);
			}
			oprot.writeFieldEnd();
		}
		if (this.detailTitle != null)
		{
			oprot.writeFieldBegin(DETAIL_TITLE_FIELD_DESC);
			oprot.writeString(this.detailTitle);
			oprot.writeFieldEnd();
		}
		if (this.detailUrl != null)
		{
			oprot.writeFieldBegin(DETAIL_URL_FIELD_DESC);
			oprot.writeString(this.detailUrl);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// String concatenation prints an unset field as null, so an unset field and one holding
		// the text "null" look the same here.
		return "UpdatedTermsInfo(" + "title:" + this.title + ", " + "description:" + this.description + ", " + "helpText:" + this.helpText + ", " + "helpUrl:" + this.helpUrl + ", " + "newAgreements:" + this.newAgreements + ", " + "detailTitle:" + this.detailTitle + ", " + "detailUrl:" + this.detailUrl + ")";
	}
}
