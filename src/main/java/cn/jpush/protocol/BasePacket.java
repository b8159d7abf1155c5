/*
 * Base of the protocol packets, each pairing a PacketHeader with a ByteBuffer body. A received
 * packet keeps the given header and buffer, and its constructor calls the subclass's b() to parse
 * the body. A packet to send gets a new uncompressed header, and buffer stays null until b() fills
 * it. readString and writeString share the string layout that every body uses: a 2-byte length
 * followed by the bytes.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class BasePacket {
    private static String[] strings = null;
    private boolean closed = false;
    protected PacketHeader header;
    protected ByteBuffer buffer;

    static {
        fixHelper.fixfunc(new int[]{172, 173, 174, 175, 176, 177});
        decodeStrings();
    }

    /**
     * A received packet: its body is parsed at once, through b().
     */
    public BasePacket(final boolean closed, final PacketHeader header, final ByteBuffer buffer) {
        this.closed = closed;
        this.header = header;
        this.buffer = buffer;
        // The subclass override runs while the subclass is still under construction. Any subclass
        // field that b() sets must therefore have no initializer, or the initializer would run
        // after this and overwrite the parsed value.
        b();
    }

    /**
     * A packet to send: b() writes its body.
     */
    public BasePacket(final boolean closed, final int version, final int type, final long sessionId) {
        this(closed, version, type, sessionId, 0, 0);
    }

    public BasePacket(final boolean closed, final int version, final int type, final long sessionId,
                      final int flags, final long length) {
        this.closed = closed;
        // length becomes the header's size, narrowed to int. position starts at 0, and buffer
        // stays null.
        this.header = new PacketHeader(false, type, flags, (int) length, sessionId, version, 0);
    }

    /** Reads a string written as a 2-byte length and its UTF-8 bytes. */
    protected static String readString(ByteBuffer in) {
        // Masking makes the prefix read as 0 to 65535, so 0x8000 means 32768 bytes, not a negative
        // size. If fewer bytes remain than the prefix says, this throws BufferUnderflowException.
        byte[] bytes = new byte[in.getShort() & 0xffff];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    protected static void writeString(ByteBuffer out, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.putShort((short) bytes.length).put(bytes);
    }

    // Fills the string table used by the native methods.
    static void decodeStrings() {
        String[] decoded = new String[4];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        strings = decoded;
    }

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        while (index < chars.length) {
            chars[index] = (char) (keyAt(index) ^ chars[index]);
            index++;
        }
        return new String(chars).intern();
    }

    private static int keyAt(int index) {
        switch (index % 5) {
            case 0:
                return 124;
            case 1:
                return 69;
            case 2:
                return 71;
            case 3:
                return 26;
            default:
                return 10;
        }
    }

    protected abstract void b();

    /** The packet's type, from its header. */
    public final int d() {
        return header.type;
    }

    public final PacketHeader e() {
        return header;
    }

    @Override
    public String toString() {
        // A packet to send shows 0 here until b() has set buffer.
        return strings[0] + closed + strings[1] + header + strings[2] + (buffer == null ? 0 : buffer.limit())
                + strings[3];
    }
}
