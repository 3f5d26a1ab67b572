/*
 * Holds the version name as a mutable static string readable app-wide.
 */
package com.dratatia.doublecolo;

public class Const {
	public static String versionName = "1.9.0";
}
