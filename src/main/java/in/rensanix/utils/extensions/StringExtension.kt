/*
 * Text helpers for signing and suffixing number strings.
 */
package `in`.rensanix.utils.extensions

fun String.withPlusIfPositive(): String {
    // A '-' anywhere, not only at the start, counts as negative; an empty string becomes "+".
    for(element in this) {
        if (element == '-') return this
    }
    return "+$this"
}

fun String.addPrefix(prefix: String): String {
    return "$prefix$this"
}

fun String.formatPercent(addPositiveSign:Boolean = false): String = if(addPositiveSign){
    withPlusIfPositive() + "%"
}else{
    this + "%"
}

/**
 * Keeps digits, dots and minus signs, so "$-1,234.5" becomes "-1234.5".
 */
fun String.stripNonNumeric(): String {
    return this.replace(Regex("[^0-9-.]"), "")
}
