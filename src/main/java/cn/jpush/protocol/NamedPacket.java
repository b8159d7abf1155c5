/*
 * Builds an outgoing packet with version 0 and type 0, whose body is two length-prefixed strings:
 * title, then value. b() writes the body into a new buffer and records the whole packet's size in
 * the header. a() returns value.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class NamedPacket extends TimedPacket {
    private static String[] strings = null;
    String value;
    String title;

    static {
        fixHelper.fixfunc(new int[]{842, 843, 844, 845});
        decodeStrings();
    }

    public NamedPacket(final long sessionId, final String title, final String value) {
        // This constructor path never calls b(), so buffer stays null. b() needs title and value,
        // so it must run after construction.
        super(0, 0, sessionId);
        this.title = title;
        this.value = value;
    }

    // Fills the string table used by the native methods.
    static void decodeStrings() {
        String[] decoded = new String[3];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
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
                return 34;
            case 1:
                return 40;
            case 2:
                return 109;
            case 3:
                return 114;
            default:
                return 98;
        }
    }

    public final String a() {
        return value;
    }

    /** Writes the body, title then value, and sets the header's size to header and body. */
    @Override
    public final void b() {
        // The 4 extra bytes hold the two 2-byte prefixes. For example, title "ab" and value "xyz"
        // give 4 + 2 + 3 = 9 bytes.
        buffer = ByteBuffer.allocate(4 + title.getBytes(StandardCharsets.UTF_8).length
                + value.getBytes(StandardCharsets.UTF_8).length);
        writeString(buffer, title);
        writeString(buffer, value);
        // flip sets the limit to the bytes written and rewinds to 0, so the body reads from its
        // start. Here header.size becomes 24 + 9 = 33.
        buffer.flip();
        header.size = PacketHeader.LENGTH + buffer.limit();
    }

    @Override
    public final String toString() {
        return strings[0] + title + strings[1] + value + strings[2] + super.toString();
    }
}
