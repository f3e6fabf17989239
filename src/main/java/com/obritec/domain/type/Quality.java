/*
 * Five quality levels, declared AUTO, FHD, HD, SDP, SD.
 */
package com.obritec.domain.type;

public enum Quality {
  AUTO,
  FHD,
  HD,
  SDP,
  SD;
}
