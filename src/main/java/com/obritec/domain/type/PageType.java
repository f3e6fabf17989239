/*
 * Three page kinds, with ordinals LATEST 0, TRENDING 1, POPULAR 2.
 */
package com.obritec.domain.type;

public enum PageType {
  LATEST,
  TRENDING,
  POPULAR;
}
