/*
 * Three source formats, declared in the order HLS, MP4, AUTO.
 */
package com.obritec.domain.type;

public enum SourceType {
  HLS,
  MP4,
  AUTO;
}
