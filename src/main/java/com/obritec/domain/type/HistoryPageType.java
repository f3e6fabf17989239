/*
 * Three history page choices, with ordinals ALL 0, TODAY 1, YESTERDAY 2.
 */
package com.obritec.domain.type;

public enum HistoryPageType {
  ALL,
  TODAY,
  YESTERDAY;
}
