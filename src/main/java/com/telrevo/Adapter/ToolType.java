package com.telrevo.Adapter;

/**
 * Enum representing tool to be used for doing basic image
 * manipulation.
 */
public enum ToolType {
  /**
   * The tools available for basic image editing.
   */
  BRUSH, TEXT, ERASER, CROP
}
