/*
 * An exception carrying the message it is given, which may be null.
 */
package com.obritec.common.exception

class ApiException(message: String?) : Exception(message)
