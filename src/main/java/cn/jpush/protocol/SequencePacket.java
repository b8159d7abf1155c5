/*
 * Parses a response that carries an 8-byte sequence and a length-prefixed token, after the code
 * and message. a() and c() return these two values. They are set during construction, through
 * BasePacket calling b().
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class SequencePacket extends ResponsePacket {
    private static String[] strings = null;
    /**
     * These fields have no initializers, which would run after the superclass constructor and
     * clear what b() read.
     */
    long sequence;
    String token;

    static {
        fixHelper.fixfunc(new int[]{45, 46, 47, 48, 49});
        decodeStrings();
    }

    public SequencePacket(PacketHeader header, ByteBuffer buffer) {
        super(header, buffer);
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
                return 25;
            case 1:
                return 12;
            case 2:
                return 49;
            case 3:
                return 38;
            default:
                return 127;
        }
    }

    /** Code and message, then sequence (8) and token. */
    @Override
    public final void b() {
        super.b();
        sequence = buffer.getLong();
        // For example, with code 0 and a 4-byte token, counted from where parsing began: the code
        // takes bytes 0-1, the sequence 2-9, the prefix 10-11 and the token 12-15.
        token = readString(buffer);
    }

    public final long a() {
        return sequence;
    }

    public final String c() {
        return token;
    }

    @Override
    public final String toString() {
        return strings[0] + sequence + strings[1] + token + strings[2] + super.toString();
    }
}
