package bytes;

import java.util.Arrays;

/** Stand-in for a crypto-envelope library's byte-array helpers: copies, so callers own their arrays. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copy(byte[] bytes) {
        return bytes.clone();
    }

    /** The bytes from index {@code from} up to, not including, {@code to}. */
    public static byte[] copyRange(int from, int to, byte[] bytes) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
