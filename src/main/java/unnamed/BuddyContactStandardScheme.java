/*
 * Reads and writes a BuddyContact field by field, tagging each written value with its field
 * descriptor. read loops over incoming fields until the end marker and dispatches on field.c. It
 * stores a value only when field.b holds the code that case expects. write emits the five
 * string-like fields and origin only when they are non-null, but always emits favorite and rank.
 * Both methods call BuddyContact.validate: read calls it after the loop, and write calls it before
 * any output.
 */
package unnamed;

final class BuddyContactStandardScheme extends StandardScheme {

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase base) {
        BuddyContact struct = (BuddyContact) base;
        protocol.f();

        while (true) {
            org.apache.thrift.protocol.TField field = protocol.h();
            // type 0 marks the end of the struct
            if (field.b == 0) {
                break;
            }

            // Cases 1 to 5 expect code 11, case 6 expects 2, and cases 7 and 8 expect 8. On a
            // mismatch or an unknown case, the field is handed to TProtocolUtil.a, and the struct
            // member keeps whatever value it had before.
            switch (field.c) {
                case 1:
                    if (field.b == 11) {
                        struct.mid = protocol.r();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 11) {
                        struct.displayName = protocol.r();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;
                case 3:
                    if (field.b == 11) {
                        struct.pictureUrl = protocol.r();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;
                case 4:
                    if (field.b == 11) {
                        struct.statusMessage = protocol.r();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;
                case 5:
                    if (field.b == 11) {
                        struct.thumbnailUrl = protocol.r();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;
                case 6:
                    if (field.b == 2) {
                        struct.favorite = protocol.l();
                        // favorite and rank are primitives, so their isset flags are raised
                        // explicitly. Without this, isSetFavorite would report false after a
                        // successful read, and the tuple writer would leave the value out.
                        struct.setFavoriteIsSet();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;
                case 7:
                    if (field.b == 8) {
                        struct.rank = protocol.o();
                        struct.setRankIsSet();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;
                case 8:
                    if (field.b == 8) {
                        // origin is an object reference, so no separate isset flag is raised. The
                        // raw number that was read is mapped to a BeaconOrigin through
                        // findByValue.
                        struct.origin = BeaconOrigin.findByValue(protocol.o());
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;

                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
        }
        protocol.g();

        // Runs only after the whole struct has been read, so any check sees every field that
        // arrived.
        BuddyContact.validate();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase base) {
        BuddyContact struct = (BuddyContact) base;
        BuddyContact.validate();

        org.apache.thrift.protocol.TStruct structDesc = BuddyContact.STRUCT_DESC;
        protocol.a();

        if (struct.mid != null) {
            protocol.a(BuddyContact.MID_FIELD_DESC);
            protocol.a(struct.mid);
        }
        if (struct.displayName != null) {
            protocol.a(BuddyContact.DISPLAY_NAME_FIELD_DESC);
            protocol.a(struct.displayName);
        }
        if (struct.pictureUrl != null) {
            protocol.a(BuddyContact.PICTURE_URL_FIELD_DESC);
            protocol.a(struct.pictureUrl);
        }
        if (struct.statusMessage != null) {
            protocol.a(BuddyContact.STATUS_MESSAGE_FIELD_DESC);
            protocol.a(struct.statusMessage);
        }
        if (struct.thumbnailUrl != null) {
            protocol.a(BuddyContact.THUMBNAIL_URL_FIELD_DESC);
            protocol.a(struct.thumbnailUrl);
        }
        // favorite and rank have no null or isset guard, so they are always written. A contact
        // built with only mid still emits whatever favorite and rank hold, for example false and 0
        // if they were never assigned.
        protocol.a(BuddyContact.FAVORITE_FIELD_DESC);
        protocol.a(struct.favorite);
        protocol.a(BuddyContact.RANK_FIELD_DESC);
        protocol.a(struct.rank);
        if (struct.origin != null) {
            protocol.a(BuddyContact.ORIGIN_FIELD_DESC);
            // origin goes out as its numeric getValue, the same kind of number that read passes to
            // findByValue.
            protocol.a(struct.origin.getValue());
        }

        protocol.c();
        protocol.b();
    }
}
