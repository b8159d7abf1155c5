/*
 * Parses a response whose body holds status, length, subCode and timestamp, after the code and
 * message that ResponsePacket reads. a() returns status. All fields are set during construction,
 * through BasePacket calling b().
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class ReplyPacket extends ResponsePacket {
    private static String[] strings = null;
    /**
     * These fields take no initializer, since it would run after the superclass constructor and
     * undo what b() read.
     */
    int status;
    int length;
    int subCode;
    long timestamp;

    static {
        fixHelper.fixfunc(new int[]{21, 22, 23, 24});
        decodeStrings();
    }

    public ReplyPacket(PacketHeader header, ByteBuffer buffer) {
        super(header, buffer);
    }

    // Fills the string table used by the native methods.
    static void decodeStrings() {
        String[] decoded = new String[5];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        decoded[4] = decode("");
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
                return 114;
            case 1:
                return 51;
            case 2:
                return 108;
            case 3:
                return 92;
            default:
                return 38;
        }
    }

    /** Code and message, then status (4), length (4), subCode (4) and timestamp (8). */
    @Override
    public final void b() {
        // With code 0 there is no message, so these fields take 4 + 4 + 4 + 8 = 20 bytes right
        // after the 2-byte code. That makes 22 bytes in all.
        super.b();
        status = buffer.getInt();
        length = buffer.getInt();
        subCode = buffer.getInt();
        timestamp = buffer.getLong();
    }

    public final int a() {
        return status;
    }

    @Override
    public final String toString() {
        return strings[0] + status + strings[1] + length + strings[2] + subCode + strings[3] + timestamp
                + super.toString();
    }
}
