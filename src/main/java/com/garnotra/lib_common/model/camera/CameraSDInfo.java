/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.garnotra.lib_common.model.camera;

public class CameraSDInfo {
}
