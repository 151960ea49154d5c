/*
 * Holds the three arguments of a changePassword call, two RSAEncryptedPassword structs and an auth
 * token string, and converts them to and from a Thrift protocol. read and write choose a standard
 * or tuple scheme through SCHEMES by the protocol's scheme class. That scheme reads or fills the
 * public fields directly. Java serialization goes through the same write and read over a compact
 * protocol. Each field is present exactly when it is non-null, and equals, compareTo and the
 * schemes all walk the fields in id order: currentPassword, newPassword, authToken.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class ChangePasswordArgs implements Serializable, Cloneable, Comparable, TBase  {

	
	
	/**
	 * The descriptors give ids 1, 2 and 3; the passwords use struct type 12 and the token uses
	 * string type 11, matching the type checks in the standard reader.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("changePassword_args");
	static final org.apache.thrift.protocol.TField CURRENT_PASSWORD_FIELD_DESC = new org.apache.thrift.protocol.TField("currentPassword", (byte)12, (short)1);
	static final org.apache.thrift.protocol.TField NEW_PASSWORD_FIELD_DESC = new org.apache.thrift.protocol.TField("newPassword", (byte)12, (short)2);
	static final org.apache.thrift.protocol.TField AUTH_TOKEN_FIELD_DESC = new org.apache.thrift.protocol.TField("authToken", (byte)11, (short)3);
	
	
	/**
	 * Maps each scheme class to its factory and is filled once at class load; a protocol whose
	 * scheme class is missing here causes a NullPointerException in read or write.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		
		SCHEMES.put(StandardScheme.class, new ChangePasswordArgsStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class, new ChangePasswordArgsTupleSchemeFactory((byte) 0));
	}
	
	
	/**
	 * Each field is unset when null; the standard scheme writes only the set ones, and the tuple
	 * scheme sends values only for them.
	 */
	public RSAEncryptedPassword currentPassword;
	public RSAEncryptedPassword newPassword;
	public String authToken;
	
	
	public static final Map<ChangePasswordArgsField, FieldMetaData> metaDataMap;
	static {
		Map<ChangePasswordArgsField, FieldMetaData> tmpMap = new EnumMap<ChangePasswordArgsField, FieldMetaData>(ChangePasswordArgsField.class);
		// Metadata for all three fields is made unmodifiable and registered with FieldMetaData
		// under this class.
		tmpMap.put(ChangePasswordArgsField.CURRENT_PASSWORD, new FieldMetaData("currentPassword", (byte)3, new StructMetaData(RSAEncryptedPassword.class)));
		tmpMap.put(ChangePasswordArgsField.NEW_PASSWORD, new FieldMetaData("newPassword", (byte)3, new StructMetaData(RSAEncryptedPassword.class)));
		tmpMap.put(ChangePasswordArgsField.AUTH_TOKEN, new FieldMetaData("authToken", (byte)3, new FieldValueMetaData((byte)11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		
		FieldMetaData.addStructMetaDataMap(ChangePasswordArgs.class, metaDataMap);
	}
	
	
	

	
	@Override
	public int compareTo(Object obj) {	
		
		// Any argument that is not this type fails the cast with ClassCastException.
		ChangePasswordArgs other = (ChangePasswordArgs) obj;
		int lastComparison = 0;
		
		if (!getClass().equals(other.getClass()))
			return getClass().getName().compareTo(other.getClass().getName());
		
		
		// Fields are compared in id order and the first difference decides. For each field, unset
		// sorts before set: an object missing only currentPassword sorts before one that has it,
		// whatever the other fields hold.
		lastComparison = Boolean.valueOf(this.isSetCurrentPassword()).compareTo(other.isSetCurrentPassword());
		if (lastComparison != 0)
			return lastComparison;
		if (this.isSetCurrentPassword()) {
			lastComparison = TBaseHelper.compareTo(this.currentPassword, other.currentPassword);
			if (lastComparison != 0)
				return lastComparison;
		}
		
		
		lastComparison = Boolean.valueOf(this.isSetNewPassword()).compareTo(other.isSetNewPassword());
		if (lastComparison != 0)
			return lastComparison;
		if (this.isSetNewPassword()) {
			lastComparison = TBaseHelper.compareTo(this.newPassword, other.newPassword);
			if (lastComparison != 0)
				return lastComparison;
		}
		
		lastComparison = Boolean.valueOf(this.isSetAuthToken()).compareTo(other.isSetAuthToken());
		if (lastComparison != 0)
			return lastComparison;
		if (this.isSetAuthToken()) {
			lastComparison = TBaseHelper.compareTo(this.authToken, other.authToken);
			if (lastComparison != 0)
				return lastComparison;
		}
		// Reached only when every field matches in both presence and value.
		return 0;
	}

		

	public final boolean isSetCurrentPassword() {
		return this.currentPassword != null;
	}

	
	
	public final boolean isSetNewPassword() {
		return this.newPassword != null;
	}

	
	
	public final boolean isSetAuthToken() {
		return this.authToken != null;
	}

	
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == null || !(obj instanceof ChangePasswordArgs))
			return false;
		
		ChangePasswordArgs tmp = (ChangePasswordArgs) obj;
		
		if (tmp == null)
			return false;
		
		
		boolean this_present_currentPassword = true && this.isSetCurrentPassword();
		boolean that_present_currentPassword = true && tmp.isSetCurrentPassword();
		// Returns false at the first field whose presence differs, or whose two present values are
		// not deepEquals.
		if (this_present_currentPassword!= that_present_currentPassword || (this_present_currentPassword && that_present_currentPassword && !this.currentPassword.deepEquals(tmp.currentPassword)))
			return false;
		
		
		boolean this_present_newPassword = true && this.isSetNewPassword();
		boolean that_present_newPassword = true && tmp.isSetNewPassword();
		if (this_present_newPassword!= that_present_newPassword || (this_present_newPassword && that_present_newPassword && !this.newPassword.deepEquals(tmp.newPassword)))
			return false;
		
		boolean this_present_authToken = true && this.isSetAuthToken();
		boolean that_present_authToken = true && tmp.isSetAuthToken();
		// Token strings are compared with String.equals once both are present; both absent counts
		// as equal.
		return !(this_present_authToken!= that_present_authToken || (this_present_authToken && that_present_authToken && !this.authToken.equals(tmp.authToken)));
	}

	
	
	@Override
	public int hashCode() {
		// Every instance hashes to 0, so equal objects always share a hash code.
		return 0;
	}

	
	
	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
		
		// Delegates to a new scheme object built by the factory registered for the protocol's
		// scheme class.
		SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	
	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot) {
		
		SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	
	
	@Override
	public String toString() {
		
		StringBuilder tmp = new StringBuilder("changePassword_args(");
		
		tmp.append("currentPassword:");
		// Each field prints as the text null when unset; the authToken value is printed as it is
		// stored.
		if (this.currentPassword == null)
			tmp.append("null");
		else
			tmp.append(this.currentPassword);

		tmp.append(", ");
		
		tmp.append("newPassword:");
		if (this.newPassword == null)
			tmp.append("null");
		else
			tmp.append(this.newPassword);

		tmp.append(", ");
		
		tmp.append("authToken:");
		if (this.authToken == null)
			tmp.append("null");
		else
			tmp.append(this.authToken);
		
		tmp.append(")");
		
		return tmp.toString();
	}

	
	
	/**
	 * Calls the static RSAEncryptedPassword.validate once for each password field that is set;
	 * authToken is not checked. The standard scheme calls this after reading and before writing.
	 */
	public final void validate() {
		
		if (this.currentPassword != null)
			RSAEncryptedPassword.validate();
		
		if (this.newPassword != null)
			RSAEncryptedPassword.validate();
	}

	
	private void writeObject(ObjectOutputStream oos) throws IOException {
		
		try {
			// write() declares no checked exception; this keeps the catch clause legal
			if (false) {
				throw (TException) null;
			}
			// Writes the Thrift form into the object stream, so Java serialization and Thrift
			// share one encoding.
			write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
		} 
		catch (TException te) {
			throw new IOException(te);
		}
	}
	
	
	private void readObject(ObjectInputStream ois) throws IOException {
		
		try {			
			// Thrift decoding errors surface as IOException, the checked type readObject may
			// throw.
			read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
		} 
		catch (TException te) {
			throw new IOException(te);
		}
	}

}
