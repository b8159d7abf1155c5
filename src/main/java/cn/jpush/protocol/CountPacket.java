/*
 * Parses a response whose body holds a count, a time and a name, after the code and optional
 * message that ResponsePacket reads. a(), c() and f() return these three values. They are set
 * during construction, through BasePacket calling b().
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class CountPacket extends ResponsePacket {
    private static String[] strings = null;
    /**
     * These fields have no initializer because b() assigns them inside the superclass constructor.
     * An initializer would run afterwards and reset them.
     */
    int count;
    long time;
    String name;

    static {
        fixHelper.fixfunc(new int[]{902, 903, 904, 905, 906, 907});
        decodeStrings();
    }

    public CountPacket(PacketHeader header, ByteBuffer buffer) {
        super(header, buffer);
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
                return 88;
            case 1:
                return 14;
            case 2:
                return 3;
            case 3:
                return 39;
            default:
                return 34;
        }
    }

    public final int a() {
        return count;
    }

    /** Code and message, then count (4), time (8) and name. */
    @Override
    public final void b() {
        // This call must come first, since it consumes the code and message. With code 0, the
        // count starts 2 bytes after where parsing began.
        super.b();
        count = buffer.getInt();
        time = buffer.getLong();
        name = readString(buffer);
    }

    public final long c() {
        return time;
    }

    public final String f() {
        return name;
    }

    @Override
    public final String toString() {
        return strings[0] + count + strings[1] + time + strings[2] + name + strings[3] + super.toString();
    }
}
