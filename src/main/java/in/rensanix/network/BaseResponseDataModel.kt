package `in`.rensanix.network

/** The envelope of API replies read without Moshi (see safeApiRequest): the payload under "data". */
data class BaseResponseDataModel<T>(val data: T)
