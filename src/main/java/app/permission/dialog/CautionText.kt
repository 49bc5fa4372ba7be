/*
 * Holds the shared HTML text that CautionDialog shows on API 24 and above. It is empty until
 * something sets it.
 */
package app.permission.dialog

class CautionText {
    companion object {
        @JvmField
        var text = ""
    }
}
