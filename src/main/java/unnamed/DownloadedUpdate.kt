package unnamed

import java.io.File

/** A downloaded and checked update, ready to install: the APK, its version code and version name. */
data class DownloadedUpdate(val file: File, val code: Int, val version: String)
