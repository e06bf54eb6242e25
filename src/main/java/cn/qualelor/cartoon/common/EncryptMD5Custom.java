/*
 * Variant of the base scrambler whose swap stage exchanges three fixed byte pairs; because the
 * swap is its own inverse, decoding reuses it directly.
 */
package cn.qualelor.cartoon.common;

public class EncryptMD5Custom extends EncryptMD5
{
    // Swaps the bytes at fixed position pairs; applying it twice restores the input
    @Override
    protected byte[] randomEncodeEnd(byte[] string)
    {
        // Arrays of 23 bytes or fewer pass through unchanged, since index 23 would be out of
        // range.
        if (string.length > 23)
        {
            byte change = string[1];
            string[1] = string[13];
            string[13] = change;

            change = string[5];
            string[5] = string[17];
            string[17] = change;

            change = string[7];
            string[7] = string[23];
            string[23] = change;
        }
        return string;
    }

    @Override
    protected byte[] randomDecodeEnd(byte[] string)
    {
        return randomEncodeEnd(string);
    }
}
