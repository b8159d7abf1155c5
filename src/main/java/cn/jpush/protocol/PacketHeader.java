package cn.jpush.protocol;

import com.ali.fixHelper;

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

    public PacketHeader(boolean compressed, int type, int flags, int size, long sessionId, int version, long position) {
    }

    public PacketHeader(boolean compressed, int type, int flags, long position) {
    }

    public PacketHeader(boolean compressed, byte[] buf) {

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

    public final native long b();

    public final native Long a();

    @Override
    public final native String toString();
}
