package com.volcengine.version;

/**
 * The Version class contains information of current sdk package version
 **/
public class Version {

    /**
     * sdk version
     */
    public final static String SDK_VERSION = "0.2.16";
    /**
     * sdk name
     */
    public final static String SDK_NAME = "volcengine-java-sdk";

}
