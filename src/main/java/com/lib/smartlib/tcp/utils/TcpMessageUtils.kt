/*
 * Builds outgoing TcpPacket objects and turns them into wire bytes. createMessage fills the
 * fields, then stores in flag an XOR checksum over sequence, content, length, timestamp and
 * deviceId. toBytes recomputes that checksum and refuses a packet whose fields changed since. It
 * then serializes the packet with MessageFormatter.format and escapes every inner frame byte, so a
 * frame can be found by its edge bytes.
 */
package com.lib.smartlib.tcp.utils

import com.lib.smartlib.tcp.TcpConfig
import com.lib.smartlib.tcp.model.MessageType
import com.lib.smartlib.tcp.model.TcpPacket
import com.lib.smartlib.tcp.protocol.ProtocolConstants
import java.nio.charset.Charset

/**
 * TCP消息工具类
 */
class TcpMessageUtils {

    /**
     * 消息构建
     */
    companion object builder{



        private fun formatHexString(orderHex: String):String{
            return when (orderHex){
                "" -> throw NullPointerException()
                else -> escapeHex(ByteUtils.hexStringToBytes(orderHex))
            }
        }


        /**
         * Writes a serialized frame as uppercase hex with byte stuffing: the first and last byte
         * pass through unchanged, each inner frameEnd becomes frameStart followed by versionMajor,
         * each inner frameStart becomes frameStart followed by versionMinor, and other bytes are
         * copied. Inner bytes [a, frameEnd, b] thus come out as a, frameStart, versionMajor, b,
         * one byte longer. Null input or input shorter than headerLength throws
         * IllegalStateException.
         */
        private fun escapeHex(bs: ByteArray?):String{
            return when(bs){
                null -> throw java.lang.IllegalStateException()
                else -> {
                    when{
                        bs.size >= ProtocolConstants.headerLength -> {
                            val length = bs.size
                            val sb = StringBuffer()
                            run {
                                //消息头赋值
                                val firstByte = bs[0]
                                val firstHex: String =
                                    ByteUtils.byteToHexString(firstByte)
                                sb.append(firstHex)
                            }
                            // 消息/校验字节拼接
                            for (i in 1 until length - 1) {
                                val current = bs[i]
                                var realVal = current
                                //消息体中若存在帧头/帧尾，需要进行数据转义
                                if (current == ProtocolConstants.frameEnd) {
                                    val end: String =
                                        ByteUtils.byteToHexString(
                                            ProtocolConstants.frameStart
                                        )
                                    sb.append(end)
                                    realVal = ProtocolConstants.versionMajor
                                } else if (current == ProtocolConstants.frameStart) {
                                    val start: String =
                                        ByteUtils.byteToHexString(
                                            ProtocolConstants.frameStart
                                        )
                                    sb.append(start)
                                    realVal =
                                        ProtocolConstants.versionMinor
                                }
                                sb.append(ByteUtils.byteToHexString(realVal))
                            }
                            //消息尾赋值
                            run {
                                val lastByte = bs[length - 1]
                                val lastHex: String =
                                    ByteUtils.byteToHexString(lastByte)
                                sb.append(lastHex)
                            }
                            sb.toString().toUpperCase()
                        }
                        else -> {
                            throw java.lang.IllegalStateException()
                        }
                    }

                }
            }
        }
        /**
         * TCP类转成 hex字符串
         */
        private fun toHexString(message: TcpPacket?): String {
            if (message == null) throw NullPointerException()
            // Serializes first, then escapes; the checksum is computed from the fields, not from
            // these bytes.
            return escapeHex(MessageFormatter.format(message))
        }

        /**
         * 计算消息校验码
         * 校验码 = 流水号、消息内容、长度、时戳编码与mac地址逐字节异或
         */
        private fun calculateChecksum(message: TcpPacket?): Byte {
            if (message == null) throw NullPointerException()
            //1、拼接流水号、消息内容、长度与时戳
            val checksumHexStr = buildChecksumInput(message)
            //拼接mac地址
            val mac = message.deviceId
            // deviceId is appended as hex text after the other parts, so the whole string is
            // converted to bytes once and its bytes, including those from deviceId, are folded
            // into one XOR byte.
            val bxorInput = StringBuffer(checksumHexStr)
                .append(mac).toString()
            //计算 ank = 流水号⊕消息内容⊕长度⊕编码⊕mac地址
            val ank = ByteUtils.bytesXor(
                ByteUtils.hexStringToBytes(bxorInput)
            )
            return ank
        }

        private fun buildChecksumInput(message: TcpPacket?): String {
            if (message == null) throw NullPointerException()
            //处理流水号
            val sequenceHex =
                String.format(ProtocolConstants.hexShortFormat, message.sequence).toUpperCase()
            //处理长度
            val contentLengthHex =
                String.format(ProtocolConstants.hexShortFormat, message.length).toUpperCase()

            val checksumStr =
                StringBuffer(sequenceHex)
                    .append(message.content)
                    .append(contentLengthHex)
                    .append(
                        ByteUtils.encodePrimary(message.timestamp)
                    ).toString()
            return checksumStr.toUpperCase()
        }


        /**
         * 创建消息体
         */
        fun createMessage(
            sequence: Int, timestamp: Long,
            msgType: MessageType, messageBody: String
        ): TcpPacket {
            //流水号校验
            if(sequence <= 0){
                // A sequence of zero or less is rejected with NullPointerException; a timestamp of
                // zero or less is replaced below by defaultTimestamp.
                throw NullPointerException()
            }
            //时戳无效则使用默认时戳
            val finalTimestamp = if (timestamp <= 0L) ProtocolConstants.defaultTimestamp else timestamp
            //构建消息
            val message = TcpPacket()
            /**
             * Message的基础字段赋值
             * 1、固定字段
             * 2、长度
             * 3、时戳
             */
            message.type = ProtocolConstants.frameEnd
            message.sequence = sequence
            val messageContent =
                messageBody.toByteArray(Charset.forName(TcpConfig.charset) )
            // length counts bytes in TcpConfig.charset, not characters: with UTF-8, "AB" gives 2
            // while a two-character Chinese body gives 6.
            val contentLength = messageContent.size
            message.length = contentLength
            message.timestamp = (finalTimestamp)
            //消息内容字段赋值
            message.content = when(msgType){
                MessageType.DEVICE_MSG -> {
                    "01"
                }else ->{
                "00"
            }
            }
            // deviceId is the uppercased body itself, and the checksum reads it as hex text.
            messageBody.toUpperCase().also { message.deviceId = it }
            //计算消息校验码
            val checksumByte: Byte = calculateChecksum(message)
            message.flag = checksumByte
            message.status = ProtocolConstants.frameEnd

            return message
        }

         /**
         * 消息对象转成字节数组
         */
        fun toBytes(message: TcpPacket): ByteArray{
            // A packet whose flag was never set fails here with NullPointerException.
            val flag = message.flag!!
            val bxor = calculateChecksum(message)
            if(flag != bxor){
                throw java.lang.IllegalStateException()
            }
            // The escaped hex string is converted back to bytes, so the result holds the stuffed
            // frame that MessageDecoder splits on frameEnd.
            return ByteUtils.hexStringToBytes(toHexString(message))
        }
    }

}
