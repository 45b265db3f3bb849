package unnamed

/** The POS server's answer to a pairing code: this device's id and the token it sends from then on. */
class PairingResult(val deviceId: Long, val token: String, val storeName: String?)
