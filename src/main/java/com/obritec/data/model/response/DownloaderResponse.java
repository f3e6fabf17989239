/*
 * Declares no fields or methods; it is an empty type.
 */
package com.obritec.data.model.response;

public final class DownloaderResponse {
}
