/*
 * Holds one purchase as fifteen Thrift fields and converts it to and from a TProtocol stream.
 * Object fields count as present when non-null, while the two primitives, purchasedTime and
 * consumable, keep their presence in issetBits, which the setters, read, write and the IsSet
 * methods all share. write emits present fields in ascending id order and ends with a stop field;
 * read accepts fields in any order until that stop field, so the two stay compatible as long as
 * each field keeps its id and type code. equals, hashCode and compareTo all treat an unset
 * primitive as different from a set one holding the same value.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * One purchase: a shop purchase or present (product, time, giver, recipient, price paid), or a store purchase awaiting confirmation (order, signed data and signature, token...).
 */
public class PurchaseRecord
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * Struct header handed to writeStructBegin; read calls readStructBegin but never checks the
	 * name.
	 */
	static final TStruct STRUCT_DESC = new TStruct("PurchaseRecord");
	/**
	 * Each descriptor pairs a field name with a Thrift type code and the id written on the wire:
	 * 12 is struct, 10 is i64, 11 is string, 8 is i32 and 2 is bool. Read's switch must expect the
	 * same code for each id, or the value is skipped.
	 */
	static final TField PRODUCT_DETAIL_FIELD_DESC = new TField("productDetail", (byte) 12, (short) 1);
	static final TField PURCHASED_TIME_FIELD_DESC = new TField("purchasedTime", (byte) 10, (short) 2);
	static final TField GIVER_MID_FIELD_DESC = new TField("giverMid", (byte) 11, (short) 3);
	static final TField RECIPIENT_MID_FIELD_DESC = new TField("recipientMid", (byte) 11, (short) 4);
	static final TField PURCHASED_PRICE_FIELD_DESC = new TField("purchasedPrice", (byte) 12, (short) 5);
	static final TField CONFIRM_URL_FIELD_DESC = new TField("confirmUrl", (byte) 11, (short) 6);
	static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 7);
	static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 11, (short) 8);
	static final TField SIGNED_DATA_FIELD_DESC = new TField("signedData", (byte) 11, (short) 9);
	static final TField SIGNATURE_FIELD_DESC = new TField("signature", (byte) 11, (short) 10);
	/**
	 * The store travels as an i32 because write sends the enum's int value.
	 */
	static final TField STORE_FIELD_DESC = new TField("store", (byte) 8, (short) 11);
	static final TField IAB_VERSION_FIELD_DESC = new TField("iabVersion", (byte) 11, (short) 12);
	static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", (byte) 11, (short) 13);
	static final TField TOKEN_FIELD_DESC = new TField("token", (byte) 11, (short) 14);
	static final TField CONSUMABLE_FIELD_DESC = new TField("consumable", (byte) 2, (short) 15);

	public ProductDetail productDetail;
	/**
	 * Defaults to 0 and stays unset until setPurchasedTime or read marks bit 0 of issetBits, so a
	 * 0 here does not by itself mean the time was sent.
	 */
	public long purchasedTime;
	public String giverMid;
	public String recipientMid;
	public PriceInfo purchasedPrice;
	public String confirmUrl;
	public String orderId;
	public String userId;
	public String signedData;
	public String signature;
	public Store store;
	public String iabVersion;
	public String productId;
	public String token;
	/**
	 * Defaults to false; its presence is bit 1 of issetBits, so a false received from the stream
	 * differs from one never set.
	 */
	public boolean consumable;
	/**
	 * Presence bits for the primitive fields: bit 0 is purchasedTime and bit 1 is consumable. With
	 * both set the value is 3, and clearing purchasedTime gives 3 & ~1 = 2.
	 */
	private int issetBits;

	/**
	 * Starts with every field unset: object fields are null and issetBits is 0, so write would
	 * send only the stop field.
	 */
	public PurchaseRecord()
	{
	}

	public ProductDetail getProductDetail()
	{
		return this.productDetail;
	}

	/**
	 * Presence of object fields is their non-null value, so passing null here also unsets the
	 * field, and write then omits it; the same holds for every other object setter.
	 */
	public PurchaseRecord setProductDetail(ProductDetail productDetail)
	{
		this.productDetail = productDetail;
		return this;
	}

	public boolean isSetProductDetail()
	{
		return this.productDetail != null;
	}

	public long getPurchasedTime()
	{
		return this.purchasedTime;
	}

	public PurchaseRecord setPurchasedTime(long purchasedTime)
	{
		this.purchasedTime = purchasedTime;
		// Marking the bit is what makes write send the value and compareTo compare it; assigning
		// the public field directly leaves the bit as it was.
		setPurchasedTimeIsSet(true);
		return this;
	}

	public boolean isSetPurchasedTime()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	/**
	 * Clearing drops only the bit. The stored number stays, and getPurchasedTime still returns it,
	 * but write, hashCode and compareTo treat it as absent.
	 */
	public void setPurchasedTimeIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 0;
		}
		else
		{
			this.issetBits &= ~(1 << 0);
		}
	}

	public String getGiverMid()
	{
		return this.giverMid;
	}

	public PurchaseRecord setGiverMid(String giverMid)
	{
		this.giverMid = giverMid;
		return this;
	}

	public boolean isSetGiverMid()
	{
		return this.giverMid != null;
	}

	public String getRecipientMid()
	{
		return this.recipientMid;
	}

	public PurchaseRecord setRecipientMid(String recipientMid)
	{
		this.recipientMid = recipientMid;
		return this;
	}

	public boolean isSetRecipientMid()
	{
		return this.recipientMid != null;
	}

	public PriceInfo getPurchasedPrice()
	{
		return this.purchasedPrice;
	}

	public PurchaseRecord setPurchasedPrice(PriceInfo purchasedPrice)
	{
		this.purchasedPrice = purchasedPrice;
		return this;
	}

	public boolean isSetPurchasedPrice()
	{
		return this.purchasedPrice != null;
	}

	public String getConfirmUrl()
	{
		return this.confirmUrl;
	}

	public PurchaseRecord setConfirmUrl(String confirmUrl)
	{
		this.confirmUrl = confirmUrl;
		return this;
	}

	public boolean isSetConfirmUrl()
	{
		return this.confirmUrl != null;
	}

	public String getOrderId()
	{
		return this.orderId;
	}

	public PurchaseRecord setOrderId(String orderId)
	{
		this.orderId = orderId;
		return this;
	}

	public boolean isSetOrderId()
	{
		return this.orderId != null;
	}

	public String getUserId()
	{
		return this.userId;
	}

	public PurchaseRecord setUserId(String userId)
	{
		this.userId = userId;
		return this;
	}

	public boolean isSetUserId()
	{
		return this.userId != null;
	}

	public String getSignedData()
	{
		return this.signedData;
	}

	public PurchaseRecord setSignedData(String signedData)
	{
		this.signedData = signedData;
		return this;
	}

	public boolean isSetSignedData()
	{
		return this.signedData != null;
	}

	public String getSignature()
	{
		return this.signature;
	}

	public PurchaseRecord setSignature(String signature)
	{
		this.signature = signature;
		return this;
	}

	public boolean isSetSignature()
	{
		return this.signature != null;
	}

	public Store getStore()
	{
		return this.store;
	}

	public PurchaseRecord setStore(Store store)
	{
		this.store = store;
		return this;
	}

	public boolean isSetStore()
	{
		return this.store != null;
	}

	public String getIabVersion()
	{
		return this.iabVersion;
	}

	public PurchaseRecord setIabVersion(String iabVersion)
	{
		this.iabVersion = iabVersion;
		return this;
	}

	public boolean isSetIabVersion()
	{
		return this.iabVersion != null;
	}

	public String getProductId()
	{
		return this.productId;
	}

	public PurchaseRecord setProductId(String productId)
	{
		this.productId = productId;
		return this;
	}

	public boolean isSetProductId()
	{
		return this.productId != null;
	}

	public String getToken()
	{
		return this.token;
	}

	public PurchaseRecord setToken(String token)
	{
		this.token = token;
		return this;
	}

	public boolean isSetToken()
	{
		return this.token != null;
	}

	public boolean isConsumable()
	{
		return this.consumable;
	}

	public PurchaseRecord setConsumable(boolean consumable)
	{
		this.consumable = consumable;
		// Like setPurchasedTime, this marks a bit (bit 1), so a false passed here is still
		// written.
		setConsumableIsSet(true);
		return this;
	}

	public boolean isSetConsumable()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	/**
	 * Clearing keeps the stored boolean but makes write, hashCode and compareTo treat consumable
	 * as absent.
	 */
	public void setConsumableIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 1;
		}
		else
		{
			this.issetBits &= ~(1 << 1);
		}
	}

	@Override
	public boolean equals(Object that)
	{
		// Equality is compareTo returning 0, so it follows the same presence rules; the instanceof
		// check keeps compareTo's cast from failing on other types.
		return (that instanceof PurchaseRecord) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Unset primitives are hashed as null rather than as 0 or false. This keeps hashing in
		// step with equals, which tells them apart from set values.
		return java.util.Arrays.hashCode(new Object[] {this.productDetail, isSetPurchasedTime() ? (Long) this.purchasedTime : null, this.giverMid, this.recipientMid, this.purchasedPrice, this.confirmUrl, this.orderId, this.userId, this.signedData, this.signature, this.store, this.iabVersion, this.productId, this.token, isSetConsumable() ? (Boolean) this.consumable : null});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// An argument of another type throws ClassCastException here.
		PurchaseRecord typedOther = (PurchaseRecord) other;
		int c;
		// Boolean order puts false before true. So when only the other record has productDetail, a
		// negative value is returned before any values are compared.
		c = Boolean.valueOf(isSetProductDetail()).compareTo(Boolean.valueOf(typedOther.isSetProductDetail()));
		if (c != 0)
		{
			return c;
		}
		if (isSetProductDetail())
		{
			// Reached only when both records have the field, since the presence comparison above
			// returned 0.
			c = TBaseHelper.compareTo((Comparable) this.productDetail, (Comparable) typedOther.productDetail);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPurchasedTime()).compareTo(Boolean.valueOf(typedOther.isSetPurchasedTime()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPurchasedTime())
		{
			c = TBaseHelper.compareTo(this.purchasedTime, typedOther.purchasedTime);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetGiverMid()).compareTo(Boolean.valueOf(typedOther.isSetGiverMid()));
		if (c != 0)
		{
			return c;
		}
		if (isSetGiverMid())
		{
			c = TBaseHelper.compareTo(this.giverMid, typedOther.giverMid);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetRecipientMid()).compareTo(Boolean.valueOf(typedOther.isSetRecipientMid()));
		if (c != 0)
		{
			return c;
		}
		if (isSetRecipientMid())
		{
			c = TBaseHelper.compareTo(this.recipientMid, typedOther.recipientMid);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPurchasedPrice()).compareTo(Boolean.valueOf(typedOther.isSetPurchasedPrice()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPurchasedPrice())
		{
			c = TBaseHelper.compareTo((Comparable) this.purchasedPrice, (Comparable) typedOther.purchasedPrice);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetConfirmUrl()).compareTo(Boolean.valueOf(typedOther.isSetConfirmUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetConfirmUrl())
		{
			c = TBaseHelper.compareTo(this.confirmUrl, typedOther.confirmUrl);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetOrderId()).compareTo(Boolean.valueOf(typedOther.isSetOrderId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetOrderId())
		{
			c = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(typedOther.isSetUserId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetUserId())
		{
			c = TBaseHelper.compareTo(this.userId, typedOther.userId);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetSignedData()).compareTo(Boolean.valueOf(typedOther.isSetSignedData()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSignedData())
		{
			c = TBaseHelper.compareTo(this.signedData, typedOther.signedData);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetSignature()).compareTo(Boolean.valueOf(typedOther.isSetSignature()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSignature())
		{
			c = TBaseHelper.compareTo(this.signature, typedOther.signature);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetStore()).compareTo(Boolean.valueOf(typedOther.isSetStore()));
		if (c != 0)
		{
			return c;
		}
		if (isSetStore())
		{
			c = TBaseHelper.compareTo((Comparable) this.store, (Comparable) typedOther.store);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetIabVersion()).compareTo(Boolean.valueOf(typedOther.isSetIabVersion()));
		if (c != 0)
		{
			return c;
		}
		if (isSetIabVersion())
		{
			c = TBaseHelper.compareTo(this.iabVersion, typedOther.iabVersion);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetProductId()).compareTo(Boolean.valueOf(typedOther.isSetProductId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetProductId())
		{
			c = TBaseHelper.compareTo(this.productId, typedOther.productId);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetToken()).compareTo(Boolean.valueOf(typedOther.isSetToken()));
		if (c != 0)
		{
			return c;
		}
		if (isSetToken())
		{
			c = TBaseHelper.compareTo(this.token, typedOther.token);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetConsumable()).compareTo(Boolean.valueOf(typedOther.isSetConsumable()));
		if (c != 0)
		{
			return c;
		}
		if (isSetConsumable())
		{
			c = TBaseHelper.compareTo(this.consumable, typedOther.consumable);
			if (c != 0)
			{
				return c;
			}
		}
		// Returns 0 only when every field has the same presence in both records and, where
		// present, compares equal.
		return 0;
	}

	@Override
	public void read(TProtocol iprot)
			throws TProtocolException
	{
		// Clearing the bits first makes primitive presence reflect only this stream. Object fields
		// are not cleared, so reading into a reused record keeps any earlier value for a field the
		// stream leaves out.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// Type 0 is Thrift's stop marker, the one write ends with.
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				// A field whose type code does not match is skipped rather than read, which keeps
				// the stream aligned on the next field.
				if (field.type == 12)
				{
					// A new ProductDetail is created and its read is handed the same stream; field
					// 5 is handled the same way with PriceInfo.
					this.productDetail = new ProductDetail();
					this.productDetail.read(iprot);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 10)
				{
					this.purchasedTime = iprot.readI64();
					// Marks bit 0 so the value counts as present, even when it is 0.
					setPurchasedTimeIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.giverMid = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.recipientMid = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 12)
				{
					this.purchasedPrice = new PriceInfo();
					this.purchasedPrice.read(iprot);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 11)
				{
					this.confirmUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 11)
				{
					this.orderId = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 8:
				if (field.type == 11)
				{
					this.userId = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 9:
				if (field.type == 11)
				{
					this.signedData = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 10:
				if (field.type == 11)
				{
					this.signature = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 11:
				if (field.type == 8)
				{
					// The i32 on the wire is turned back into a Store through Store.findByValue;
					// write sends store.getValue(), so the two must map the same numbers.
					this.store = Store.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 12:
				if (field.type == 11)
				{
					this.iabVersion = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 13:
				if (field.type == 11)
				{
					this.productId = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 14:
				if (field.type == 11)
				{
					this.token = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 15:
				if (field.type == 2)
				{
					this.consumable = iprot.readBool();
					setConsumableIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Unknown ids are skipped, so a stream carrying extra fields can still be read.
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			// Called for every field, including skipped ones, to keep the protocol's begin and end
			// calls paired.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	@Override
	public void write(TProtocol oprot)
	{
		// Object fields are written only when non-null and primitives only when their bit is set.
		oprot.writeStructBegin(STRUCT_DESC);
		if (this.productDetail != null)
		{
			oprot.writeFieldBegin(PRODUCT_DETAIL_FIELD_DESC);
			this.productDetail.write(oprot);
			oprot.writeFieldEnd();
		}
		if (isSetPurchasedTime())
		{
			oprot.writeFieldBegin(PURCHASED_TIME_FIELD_DESC);
			oprot.writeI64(this.purchasedTime);
			oprot.writeFieldEnd();
		}
		if (this.giverMid != null)
		{
			oprot.writeFieldBegin(GIVER_MID_FIELD_DESC);
			oprot.writeString(this.giverMid);
			oprot.writeFieldEnd();
		}
		if (this.recipientMid != null)
		{
			oprot.writeFieldBegin(RECIPIENT_MID_FIELD_DESC);
			oprot.writeString(this.recipientMid);
			oprot.writeFieldEnd();
		}
		if (this.purchasedPrice != null)
		{
			oprot.writeFieldBegin(PURCHASED_PRICE_FIELD_DESC);
			this.purchasedPrice.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.confirmUrl != null)
		{
			oprot.writeFieldBegin(CONFIRM_URL_FIELD_DESC);
			oprot.writeString(this.confirmUrl);
			oprot.writeFieldEnd();
		}
		if (this.orderId != null)
		{
			oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
			oprot.writeString(this.orderId);
			oprot.writeFieldEnd();
		}
		if (this.userId != null)
		{
			oprot.writeFieldBegin(USER_ID_FIELD_DESC);
			oprot.writeString(this.userId);
			oprot.writeFieldEnd();
		}
		if (this.signedData != null)
		{
			oprot.writeFieldBegin(SIGNED_DATA_FIELD_DESC);
			oprot.writeString(this.signedData);
			oprot.writeFieldEnd();
		}
		if (this.signature != null)
		{
			oprot.writeFieldBegin(SIGNATURE_FIELD_DESC);
			oprot.writeString(this.signature);
			oprot.writeFieldEnd();
		}
		if (this.store != null)
		{
			oprot.writeFieldBegin(STORE_FIELD_DESC);
			oprot.writeI32(this.store.getValue());
			oprot.writeFieldEnd();
		}
		if (this.iabVersion != null)
		{
			oprot.writeFieldBegin(IAB_VERSION_FIELD_DESC);
			oprot.writeString(this.iabVersion);
			oprot.writeFieldEnd();
		}
		if (this.productId != null)
		{
			oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
			oprot.writeString(this.productId);
			oprot.writeFieldEnd();
		}
		if (this.token != null)
		{
			oprot.writeFieldBegin(TOKEN_FIELD_DESC);
			oprot.writeString(this.token);
			oprot.writeFieldEnd();
		}
		if (isSetConsumable())
		{
			oprot.writeFieldBegin(CONSUMABLE_FIELD_DESC);
			oprot.writeBool(this.consumable);
			oprot.writeFieldEnd();
		}
		// The stop field is what ends read's loop on the receiving side.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Prints raw values without checking presence, so an unset purchasedTime shows as 0 and an
		// unset consumable as false.
		return "PurchaseRecord(" + "productDetail:" + this.productDetail + ", " + "purchasedTime:" + this.purchasedTime + ", " + "giverMid:" + this.giverMid + ", " + "recipientMid:" + this.recipientMid + ", " + "purchasedPrice:" + this.purchasedPrice + ", " + "confirmUrl:" + this.confirmUrl + ", " + "orderId:" + this.orderId + ", " + "userId:" + this.userId + ", " + "signedData:" + this.signedData + ", " + "signature:" + this.signature + ", " + "store:" + this.store + ", " + "iabVersion:" + this.iabVersion + ", " + "productId:" + this.productId + ", " + "token:" + this.token + ", " + "consumable:" + this.consumable + ")";
	}

	/**
	 * Fills fields 6 to 15. Consumable goes through setConsumable so bit 1 is set, while
	 * productDetail, purchasedTime, giverMid, recipientMid and purchasedPrice stay unset and are
	 * left out by write.
	 */
	public PurchaseRecord(String confirmUrl, String orderId, String userId, String signedData, String signature, Store store,
			String iabVersion, String productId, String token, boolean consumable)
	{
		this.confirmUrl = confirmUrl;
		this.orderId = orderId;
		this.userId = userId;
		this.signedData = signedData;
		this.signature = signature;
		this.store = store;
		this.iabVersion = iabVersion;
		this.productId = productId;
		this.token = token;
		setConsumable(consumable);
	}
}
