package unnamed

object CryptoKeys {
    // 轉為 UTF-8 的 bytes（注意是 UTF-8，不是 ISO-8859-1）
    val keyBytes: ByteArray = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER".toByteArray(Charsets.UTF_8)
    val ivBytes: ByteArray  = "IV_PLACEHOLDER16".toByteArray(Charsets.UTF_8)

    // ChicTripApp reads them under these names.
    val key: ByteArray get() = keyBytes
    val iv: ByteArray get() = ivBytes
}
