/*
 * Converts between TcpPacket objects and raw bytes for an Apache MINA filter chain, with one
 * encoder and one decoder shared by every session. Outgoing packets become bytes through
 * TcpMessageUtils.toBytes and are written as one buffer. Incoming bytes are scanned for a frame
 * that closes at the second frameEnd byte, and that frame is handed to MessageFormatter.parse.
 */
package com.lib.smartlib.tcp.codec

import com.lib.smartlib.tcp.model.TcpPacket
import com.lib.smartlib.tcp.protocol.ProtocolConstants
import com.lib.smartlib.tcp.utils.MessageFormatter
import com.lib.smartlib.tcp.utils.TcpMessageUtils
import org.apache.mina.core.buffer.IoBuffer
import org.apache.mina.core.session.IoSession
import org.apache.mina.filter.codec.CumulativeProtocolDecoder
import org.apache.mina.filter.codec.ProtocolCodecFactory
import org.apache.mina.filter.codec.ProtocolDecoder
import org.apache.mina.filter.codec.ProtocolDecoderOutput
import org.apache.mina.filter.codec.ProtocolEncoder
import org.apache.mina.filter.codec.ProtocolEncoderAdapter
import org.apache.mina.filter.codec.ProtocolEncoderOutput
import java.util.LinkedList

/**
 * 数据编解码的工厂类
 */
class TcpCodecFactory: ProtocolCodecFactory {
    /**
     * Created once and returned for every session; the decoder can be shared because
     * CumulativeProtocolDecoder keeps each session's pending bytes with that session.
     */
    private val encoder: MessageEncoder
    private val decoder: MessageDecoder

    init {
        encoder = MessageEncoder()
        decoder = MessageDecoder()
    }

    override fun getDecoder(session: IoSession?): ProtocolDecoder {
        return decoder
    }

    override fun getEncoder(session: IoSession?): ProtocolEncoder {
        return encoder
    }

    /**
     * 消息编码器
     */
    class MessageEncoder: ProtocolEncoderAdapter() {
        override fun encode(session: IoSession?, message: Any?, output: ProtocolEncoderOutput?) {
            val packet = message as TcpPacket
            try{
                // Throws IllegalStateException when the stored checksum no longer matches; it is
                // passed on to MINA below and nothing is written.
                val encodedBytes = TcpMessageUtils.toBytes(packet)
                // The buffer grows past 256 bytes as needed, and flip sets the limit to the bytes
                // put, so exactly the encoded frame is sent.
                val autoExpand = IoBuffer.allocate(256)
                autoExpand.setAutoExpand(true)
                autoExpand.put(encodedBytes)
                autoExpand.flip()
                output?.write(autoExpand)
                output?.flush()
                autoExpand.free()
            }catch(e: Exception){
                e.printStackTrace()
                throw e
            }
        }
    }

    /**
     * 消息解码器
     */
    class MessageDecoder: CumulativeProtocolDecoder() {
        override fun doDecode(
            session: IoSession?,
            buffer: IoBuffer?,
            output: ProtocolDecoderOutput?
        ): Boolean {
            //消息解码
            if (buffer != null && buffer.remaining() >= ProtocolConstants.headerLength) {
                val bytes: MutableList<Byte> = LinkedList<Byte>()
                var flag = 0
                buffer.mark()
                while(buffer.hasRemaining()){
                    val readByte = buffer.get()
                    bytes.add(readByte)
                    // A frame counts as complete once frameEnd has been seen twice; escapeHex
                    // rewrites every inner frameEnd, so in frames built by TcpMessageUtils only
                    // the first and last byte can match.
                    if(readByte == ProtocolConstants.frameEnd){
                        flag++
                    }
                    if(flag == 2){
                        break
                    }
                }

                if(flag != 2){
                    // Rewinding to the mark keeps an incomplete frame in the session's cumulative
                    // buffer, so it is rescanned together with the next chunk.
                    buffer.reset()
                    return false
                }else{
                    val buf = ByteArray(bytes.size)
                    run {
                        var i = 0
                        val len = bytes.size
                        while (i < len) {
                            buf[i] = bytes[i]
                            i++
                        }
                    }

                    val message = MessageFormatter.parse(buf)
                    output?.write(message)
                    // Bytes after the second frameEnd stay unread; returning true makes
                    // CumulativeProtocolDecoder call doDecode again, so one chunk holding several
                    // frames yields several messages.
                    return true
                }

            }
            return false
        }

    }

}
