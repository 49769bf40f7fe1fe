/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.melvavex.maintenance2.tools;

public class ToolbarCaptureActivity  {
}
