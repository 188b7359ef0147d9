/*
 * Converts text to the uppercase hex of its encoded bytes and back, using TcpConfig.charset unless
 * another charset name is passed; an empty charset name falls back to UTF-8.
 */
package com.lib.smartlib.tcp.utils

import android.util.Log
import com.lib.smartlib.tcp.TcpConfig
import org.apache.commons.codec.DecoderException
import org.apache.commons.codec.binary.Hex
import java.nio.charset.Charset

/**
 * 十六进制字符串处理类
 */
 class HexStrings {

    companion object coder{
        fun toHex(string: String):String{
            return toHexWithCharset(string, TcpConfig.charset)
        }

        fun toHexWithCharset(string: String, charsetName:String) : String{
            // Input must be non-empty: an empty string leaves hexString null and the !! below
            // throws NullPointerException. Example: "AB" in UTF-8 gives bytes 0x41 0x42, then
            // "4142".
            val hexString:String? = if (string.isNotEmpty()) {
                val charset = charsetName.takeIf { it.isNotEmpty() }
                val data:ByteArray = when(charset){
                    null -> string.toByteArray(Charsets.UTF_8)
                    else -> string.toByteArray(Charset.forName(charset))
                }
                String(Hex.encodeHex(data))
            }else {
                null
            }
            return hexString!!.toUpperCase()
        }

        fun fromHex(hexString: String):String{
            return fromHexWithCharset(hexString, TcpConfig.charset)
        }

        fun fromHexWithCharset(hexString: String, charsetName:String):String{
            if(hexString.isNotEmpty()){
                try{
                    val hexChars = hexString.toCharArray()
                    val data = Hex.decodeHex(hexChars)
                    return when(val charset = charsetName.takeIf { it.isNotEmpty() }){
                        null -> String(data, Charsets.UTF_8)
                        else -> String(data, Charset.forName(charset))
                    }
                }catch(e: DecoderException){
                    Log.e("EncodeError", e.message)
                }
            }
            return ""
        }
    }

}
