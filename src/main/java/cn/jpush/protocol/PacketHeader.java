/*
 * Holds a packet header and converts it to and from bytes. The byte[] constructor reads a
 * big-endian layout, and toBytes writes the same layout. A compressed header leaves out the
 * trailing sessionId, so a round trip needs the same compressed flag on both sides. Packets reach
 * the values through the fields, a() and b().
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class PacketHeader {
    private static String[] strings = null;
    private boolean compressed = false;
    int type;
    int flags;
    int size;
    long position;
    Long sessionId;
    int version;

    static {
        fixHelper.fixfunc(new int[]{230, 231, 232, 233, 234, 235});
        decodeStrings();
    }

    /**
     * Header bytes, big-endian: size (2, unsigned), version (1), type (1), position (8), flags (4),
     * then, unless compressed, sessionId (8).
     */
    static final int LENGTH = 24;
    /**
     * This is LENGTH without the 8-byte sessionId: 2 + 1 + 1 + 8 + 4 = 16.
     */
    static final int COMPRESSED_LENGTH = 16;

    public PacketHeader(boolean compressed, int type, int flags, int size, long sessionId, int version, long position) {
        this.compressed = compressed;
        this.type = type;
        this.flags = flags;
        this.size = size;
        // A compressed header carries no session id, so null is kept whatever value was passed.
        this.sessionId = compressed ? null : sessionId;
        this.version = version;
        this.position = position;
    }

    /**
     * This constructor leaves size and version at 0 and sessionId null. toBytes then writes 0 for
     * the id.
     */
    public PacketHeader(boolean compressed, int type, int flags, long position) {
        this.compressed = compressed;
        this.type = type;
        this.flags = flags;
        this.position = position;
    }

    public PacketHeader(boolean compressed, byte[] buf) {
        this.compressed = compressed;
        // buf needs at least 24 bytes, or 16 when compressed, or the reads below throw
        // BufferUnderflowException.
        ByteBuffer in = ByteBuffer.wrap(buf);
        // Masks make these fields read as unsigned, so a size of 0xFFFF is 65535 and a type byte
        // of 0x80 is 128.
        size = in.getShort() & 0xffff;
        version = in.get() & 0xff;
        type = in.get() & 0xff;
        position = in.getLong();
        flags = in.getInt();
        if (!compressed) {
            sessionId = in.getLong();
        }
    }

    /** The header's bytes, in the layout the byte[] constructor reads. */
    byte[] toBytes() {
        ByteBuffer out = ByteBuffer.allocate(compressed ? COMPRESSED_LENGTH : LENGTH);
        // Narrowing keeps only the low bits: size 33 is written as 0x0021, and version and type
        // keep their low byte.
        out.putShort((short) size).put((byte) version).put((byte) type).putLong(position).putInt(flags);
        if (!compressed) {
            out.putLong(sessionId == null ? 0 : sessionId);
        }
        return out.array();
    }

    // Fills the string table used by the native methods.
    static void decodeStrings() {
        String[] decoded = new String[6];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        decoded[4] = decode("");
        decoded[5] = decode("");
        strings = decoded;
    }

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        while (index < chars.length) {
            // Each char is XORed with a key picked by its index mod 5, so the keys repeat every
            // five chars.
            chars[index] = (char) (keyAt(index) ^ chars[index]);
            index++;
        }
        return new String(chars).intern();
    }

    private static int keyAt(int index) {
        switch (index % 5) {
            case 0:
                return 63;
            case 1:
                return 123;
            case 2:
                return 54;
            case 3:
                return 120;
            default:
                return 58;
        }
    }

    /** The request position this packet answers. */
    public final long b() {
        return position;
    }

    /** The session id; null in a compressed header. */
    public final Long a() {
        return sessionId;
    }

    @Override
    public final String toString() {
        return strings[0] + type + strings[1] + flags + strings[2] + size + strings[3] + position + strings[4]
                + sessionId + strings[5] + version;
    }
}
