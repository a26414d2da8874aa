/*
 * Starts phone calls, checks the format of phone numbers and masks digits for display.
 */
package app.util2

object PhoneUtils {

    /** Calls the number at once (the caller holds CALL_PHONE). */
    fun dial(context: android.content.Context, phone: String) {
        context.startActivity(android.content.Intent(android.content.Intent.ACTION_CALL, android.net.Uri.parse("tel:$phone")))
    }

    fun isValidPhone(phone: String?): Boolean {
        if(StringUtils.isNotBlank(phone)){
            // matches requires the whole string to fit the pattern: eleven digits, the first of
            // which is 1.
            val pattern = Regex("[1][0123456789]\\d{9}")
            if(pattern.matches(phone!!)){
                return true
            }
        }
        return false
    }

    fun maskPhone(phone: String?): String? {
        // Blank text or text shorter than seven characters is returned unchanged; an
        // eleven-character input keeps its first three and last three characters, so 12345678901
        // becomes 123*****901.
        if(StringUtils.isNotBlank(phone) && phone!!.length >= 7){
            val sb = StringBuilder()
            // characters at positions 3 to 7 are hidden
            for(i in phone.indices){
                if(i in 3..7){
                    sb.append('*')
                }else{
                    sb.append(phone[i])
                }
            }
            return sb.toString()
        }
        return phone
    }
}
