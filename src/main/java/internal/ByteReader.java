package internal;

/**
 * Reads a byte array from a position that each read moves on.
 */
public final class ByteReader {
    public final byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Gives 0 to 255; a read past the array end throws ArrayIndexOutOfBoundsException.
     */
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /**
     * Reads four bytes, big-endian.
     */
    public int readInt() {
        // Bytes 12 34 56 78 (hex) give 0x12345678; a first byte of 0x80 or more gives a negative
        // int.
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public void read(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
