package com.lib.smartlib.tcp.utils

import com.lib.smartlib.tcp.model.IntPair
import com.lib.smartlib.tcp.model.TcpPacket
import com.lib.smartlib.tcp.protocol.ProtocolConstants

/**
 * 消息帧与TcpPacket之间的转换
 * 帧: 标识7E | 消息ID(2) | 属性(1) | 长度(2) | 编号BCD(10) | 消息体 | 校验码(1) | 标识7E
 */
class MessageFormatter {

    companion object companion {

        /**
         * TcpPacket转成未转义的帧
         */
        fun format(message: TcpPacket): ByteArray {
            val hex = StringBuilder(ByteUtils.byteToHexString(message.type!!))
                .append(String.format(ProtocolConstants.hexShortFormat, message.sequence))
                .append(message.content)
                .append(String.format(ProtocolConstants.hexShortFormat, message.length))
                .append(ByteUtils.encodePrimary(message.timestamp))
                .append(message.deviceId)
                .append(ByteUtils.byteToHexString(message.flag!!))
                .append(ByteUtils.byteToHexString(message.status))
            return ByteUtils.hexStringToBytes(hex.toString())
        }

        /**
         * 收到的一帧（首尾为7E，中间已转义）转成TcpPacket，消息体以十六进制字符串放在deviceId
         */
        fun parse(frame: ByteArray): TcpPacket {
            val bs = ArrayList<Byte>(frame.size)
            var i = 0
            while (i < frame.size) {
                val b = frame[i]
                // 7D 02 → 7E, 7D 01 → 7D
                if (b == ProtocolConstants.frameStart && i + 1 < frame.size - 1 && i > 0) {
                    bs.add(if (frame[i + 1] == ProtocolConstants.versionMajor) ProtocolConstants.frameEnd else ProtocolConstants.frameStart)
                    i += 2
                } else {
                    bs.add(b)
                    i++
                }
            }
            val bytes = bs.toByteArray()
            if (bytes.size < ProtocolConstants.headerLength) {
                throw IllegalStateException()
            }
            val n = bytes.size
            val message = TcpPacket()
            message.type = bytes[0]
            message.sequence = (bytes[1].toInt() and 0xff shl 8) or (bytes[2].toInt() and 0xff)
            message.content = ByteUtils.byteToHexString(bytes[3])
            message.length = (bytes[4].toInt() and 0xff shl 8) or (bytes[5].toInt() and 0xff)
            val idEnd = 6 + ProtocolConstants.getMaxLength() / 2
            message.timestamp = ByteUtils.decodePrimary(ByteUtils.bytesToHexString(bytes, 6, idEnd))
            message.deviceId = ByteUtils.bytesToHexString(bytes, idEnd, n - 2)
            message.flag = bytes[n - 2]
            message.setStatus(bytes[n - 1])
            return message
        }

        /**
         * 通用应答的消息体: 应答的消息ID(2) + 结果，如 "0004C350" → (4, 50000)
         */
        fun parse(body: String): IntPair {
            if (body.length < 4) {
                return IntPair(0, 0)
            }
            val result = body.substring(4)
            return IntPair(body.substring(0, 4).toInt(16), if (result.isEmpty()) 0 else result.toLong(16).toInt())
        }
    }
}
