/*
 * Process-wide mutable settings: a package name and an app type defaulting to -1.
 */
package com.melridex.common;

public class ApplicationHelper {
    private static final int APP_TYPE_UNDEFINED = -1;
    public static String PACKAGE_NAME = "";
    public static int JM360_APP_TYPE = APP_TYPE_UNDEFINED;
}
