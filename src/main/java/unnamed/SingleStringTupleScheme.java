/*
 * Encodes the locale of GetSuggestSettingsArgs for tuple protocols as a one-bit presence set. The
 * string follows when bit 0 is set.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class SingleStringTupleScheme extends TupleScheme {
	private SingleStringTupleScheme() {
	}

	/** Package-level constructor; the argument is ignored. */
	SingleStringTupleScheme(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public void read(final TProtocol prot,
			final TBase struct) {
		GetSuggestSettingsArgs args = (GetSuggestSettingsArgs) struct;
		TTupleProtocol iprot = (TTupleProtocol) prot;
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			args.locale = iprot.readString();
		}
	}

	/** {@inheritDoc} */
	@Override
	public void write(final TProtocol prot,
			final TBase struct) {
		GetSuggestSettingsArgs args = (GetSuggestSettingsArgs) struct;
		TTupleProtocol oprot = (TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		// Presence comes from isSetLocale, and the reader uses the same single bit to decide
		// whether a string follows. For example, a set locale writes bit 0 and then the string.
		if (args.isSetLocale()) {
			optionals.set(0);
		}
		oprot.writeBitSet(optionals, 1);
		if (args.isSetLocale()) {
			oprot.writeString(args.locale);
		}
	}
}
