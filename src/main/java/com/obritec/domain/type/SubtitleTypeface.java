/*
 * Five subtitle typeface choices, with no fields or behaviour of their own.
 */
package com.obritec.domain.type;

public enum SubtitleTypeface {
  DEFAULT,
  DEFAULT_BOLD,
  SANS_SERIF,
  SERIF,
  MONOSPACE;
}
