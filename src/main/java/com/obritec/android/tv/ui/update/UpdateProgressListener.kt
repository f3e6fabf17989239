/*
 * Gives DownloadListener a type in this package; it declares no members of its own.
 */
package com.obritec.android.tv.ui.update

import progress.DownloadListener

interface UpdateProgressListener : DownloadListener
