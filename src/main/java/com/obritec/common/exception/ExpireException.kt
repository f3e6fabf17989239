package com.obritec.common.exception

import java.io.IOException

/**
 * The session has expired: the user must log in again. An IOException, so OkHttp passes it to the
 * caller when the authenticator throws it.
 */
object ExpireException : IOException()
