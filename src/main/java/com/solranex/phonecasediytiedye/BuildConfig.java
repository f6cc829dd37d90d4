package com.solranex.phonecasediytiedye;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.solranex.phonecasediytiedye";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "GPProduction";
    public static final int VERSION_CODE = 1350;
    public static final String VERSION_NAME = "1.3.5";
}
