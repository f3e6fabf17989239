/*
 * One shared instance: every throw reuses it and its single stack trace.
 */
package com.obritec.common.exception

object NetworkException : Exception()
