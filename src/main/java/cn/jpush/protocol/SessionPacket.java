/*
 * Parses a response that carries an 8-byte id and four length-prefixed strings, after the code and
 * message: host, title, key and path. a(), c(), f() and g() return id, host, title and key. path
 * is read but only toString shows it. All are set during construction, through BasePacket calling
 * b().
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class SessionPacket extends ResponsePacket {
    private static String[] strings = null;
    /**
     * These fields have no initializers, so the values b() assigns inside the superclass
     * constructor survive.
     */
    long id;
    String host;
    String title;
    String key;
    String path;

    static {
        fixHelper.fixfunc(new int[]{860, 861, 862, 863, 864, 865, 866});
        decodeStrings();
    }

    public SessionPacket(PacketHeader header, ByteBuffer buffer) {
        super(header, buffer);
    }

    // Fills the string table used by the native methods.
    static void decodeStrings() {
        String[] decoded = new String[7];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        decoded[4] = decode("");
        decoded[5] = decode("");
        decoded[6] = decode("");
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
                return 8;
            case 1:
                return 66;
            case 2:
                return 17;
            case 3:
                return 68;
            default:
                return 126;
        }
    }

    public final long a() {
        return id;
    }

    /** Code and message, then id (8), host, title, key and path. */
    @Override
    protected final void b() {
        super.b();
        // The order of these reads must match the body, because each readString consumes its own
        // prefix and bytes. Reordering them would put each string in the wrong field. Four empty
        // strings still take 2 bytes each, 8 bytes after the id.
        id = buffer.getLong();
        host = readString(buffer);
        title = readString(buffer);
        key = readString(buffer);
        path = readString(buffer);
    }

    public final String c() {
        return host;
    }

    public final String f() {
        return title;
    }

    public final String g() {
        return key;
    }

    @Override
    public final String toString() {
        return strings[0] + id + strings[1] + host + strings[2] + title + strings[3] + key + strings[4] + path
                + strings[5] + super.toString();
    }
}
