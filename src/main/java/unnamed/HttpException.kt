package unnamed

import java.io.IOException

/** The POS server answered with an error: the HTTP status and the reason code from its body, if any. */
class HttpException(val statusCode: Int, val reason: String?) :
    IOException("HTTP $statusCode" + if (reason != null) " $reason" else "")
