package cn.qualelor.cartoon.common;

public class EncryptMD5CustomAES extends EncryptMD5Custom
{
    @Override
    protected String customEncode(byte[] value, String key)
    {
        try
        {
            return CryptAES.AES_Encrypt(key, new String(value));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return new String(value);
        }
    }

    @Override
    public byte[] customDecode(String value, String key)
    {
        try
        {
            return CryptAES.AES_Decrypt(key, value).getBytes();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return value.getBytes();
        }
    }
}
