package `in`.rensanix.utils.extensions

/** A person's name: letters, with spaces, dots, apostrophes or hyphens between them. */
fun String.isValidName(): Boolean = isNotBlank() && all { it.isLetter() || it in " .'-" }
