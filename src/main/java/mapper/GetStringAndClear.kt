package mapper

import io.github.aakira.napier.Napier

/**
 * With no '{' in the text, indexOf gives -1 and substring throws; every caller catches Exception.
 */
fun parseStringAndClear(byteArray: ByteArray) : String {
    val raw = byteArray.decodeToString().trim()
    // Keep only the JSON object between the first '{' and the last '}'
    val response = raw.substring(raw.indexOf('{'), raw.lastIndexOf('}') + 1)
    Napier.d("raw: $raw")
    Napier.d("response: $response")
    return response.trim()
}
