/*
 * RC4 stream cipher: the constructor runs the key schedule into sBox, and crypt XORs each input
 * byte with the next keystream byte, so the same call both encrypts and decrypts.
 */
package app.ads;

import checks.Preconditions;

public final class Rc4Cipher {
    public final byte[] sBox = new byte[256];
    public final byte[] keyBox = new byte[256];
    public final int keyLength;

    public Rc4Cipher(byte[] passwordBytes) {
        // Keys of 1 to 256 bytes are accepted. keyBox repeats the key to fill 256 slots, so a
        // 3-byte key puts key[1] at slot 4.
        if (!(passwordBytes.length >= 1 && passwordBytes.length <= 256)) {
            throw new IllegalArgumentException(Preconditions.decode(""));
        }
        this.keyLength = passwordBytes.length;
        for (int index = 0; index < 256; index++) {
            this.sBox[index] = (byte) index;
            this.keyBox[index] = passwordBytes[index % this.keyLength];
        }
        int swapIndex = 0;
        for (int index = 0; index < 256; index++) {
            // Java bytes are signed, but & 255 keeps the sum in 0..255, which matches unsigned
            // arithmetic.
            swapIndex = ((this.sBox[index] + swapIndex) + this.keyBox[index]) & 255;
            byte temp = this.sBox[swapIndex];
            this.sBox[swapIndex] = this.sBox[index];
            this.sBox[index] = temp;
        }
    }

    public final byte[] crypt(byte[] data) {
        byte[] out = new byte[data.length];
        int i = 0;
        // i and j restart at 0 on every call while sBox keeps the swaps from earlier calls, so the
        // output depends on the order of calls on one instance.
        int position = 0;
        int j = 0;
        while (position < data.length) {
            i = (i + 1) & 255;
            j = (j + this.sBox[i]) & 255;
            byte temp = this.sBox[j];
            this.sBox[j] = this.sBox[i];
            this.sBox[i] = temp;
            out[position] = (byte) (data[position] ^ this.sBox[(this.sBox[i] + this.sBox[j]) & 255]);
            position++;
        }
        return out;
    }
}
